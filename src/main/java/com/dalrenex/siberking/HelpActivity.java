/*
 * Shows a web help page chosen by the device's country and registers itself with Siberking.
 * Leaving by the back key clears the game screen's helpPanel_isShowing flag before finishing.
 */
package com.dalrenex.siberking;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.Button;

public class HelpActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    Button contin, newgame, stats, sounds, playerNames, contact;
    float height,width;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // Add reference to this class under Siberking class
        Siberking.getInstance().helpActivity = this;

        // Get device dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Choose help page by device country
        String helpUrl;
        // Compares only the region part of the locale: a device set to Turkey gets help-tr.asp,
        // and any other country, including none, gets help-en.asp, both under the helpServer
        // string resource.
        if("TR".equals(getResources().getConfiguration().locale.getCountry())) {
            helpUrl = getString(R.string.helpServer) + "/help-tr.asp";
        } else {
            helpUrl = getString(R.string.helpServer) + "/help-en.asp";
        }
        ((WebView) findViewById(R.id.webView)).loadUrl(helpUrl);

    }

    //==============================================================================
    // Close help and continue game
    //==============================================================================
    public void actContinue() {

        // Needs Siberking.gameActivity to be set; the flag is cleared first so the game knows the
        // panel is gone when it resumes.
        Siberking.getInstance().gameActivity.helpPanel_isShowing = false;
        finish();

    }

    //==============================================================================
    // Back button action
    //==============================================================================
    @Override
    public void onBackPressed() {
        actContinue();
    }

}
