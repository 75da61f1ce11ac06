/*
 * Shows the in-game options menu and sends each of its six buttons to an action. Continue, new
 * game and the back key clear the game screen's configurationPanel_isShowing flag and close the
 * menu, and new game also restarts play through gamebegin. The sound button flips the shared
 * Siberking.sounds flag and stores it in the "general" preferences file that Siberking reads at
 * startup. Stats, player names and contact open their own activities on top of this one.
 */
package com.dalrenex.siberking;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

public class ConfigurationActivity extends AppCompatActivity {

    /**
     * Opened on the same "general" file that Siberking and PlayerNamesActivity use, so values
     * written here are read by them.
     */
    public SharedPreferences prefs;
    Button contin, newgame, stats, sounds, playerNames, contact;
    float height, width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);

        // Add reference to this class under Siberking class
        Siberking.getInstance().configurationActivity = this;

        // Get device dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Find buttons
        contin = (Button) findViewById(R.id.buttonContinue);
        newgame = (Button) findViewById(R.id.buttonNew);
        stats = (Button) findViewById(R.id.buttonStats);
        sounds = (Button) findViewById(R.id.buttonSound);
        playerNames = (Button) findViewById(R.id.buttonNames);
        contact = (Button) findViewById(R.id.buttonContact);

        // Shared user preferences file
        prefs = getSharedPreferences("general", MODE_PRIVATE);

        // Set sound button label according to the current sound setting
        if (Siberking.getInstance().sounds) {
            sounds.setText(R.string.soundOn);
        } else {
            sounds.setText(R.string.soundOff);
        }

        // Add events to buttons
        contin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actContinue();
            }
        });
        newgame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actNewGame();
            }
        });
        stats.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actStats();
            }
        });
        sounds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actSounds();
            }
        });
        playerNames.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actPlayerNames();
            }
        });
        contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actContact();
            }
        });
    }

    //==============================================================================
    // Cancel menu and continue game
    //==============================================================================
    public void actContinue() {

        // Depends on Siberking.gameActivity having been set; if it is null, this line throws
        // before finish runs.
        Siberking.getInstance().gameActivity.configurationPanel_isShowing = false;
        finish();

    }

    //==============================================================================
    // Cancel menu and start new game
    //==============================================================================
    public void actNewGame() {

        Siberking.getInstance().gameActivity.configurationPanel_isShowing = false;
        // The flag is cleared and the game restarted on the game activity before finish, so the
        // game screen is already reset when it comes back to the front.
        Siberking.getInstance().gameActivity.gamebegin();
        finish();

    }

    //==============================================================================
    // Set sound preferences
    //==============================================================================
    public void actSounds() {

        // Toggles the shared flag in place, so any screen reading Siberking.sounds sees the new
        // value without reloading preferences.
        Siberking.getInstance().sounds = !Siberking.getInstance().sounds;

        // Set sound button label
        if (Siberking.getInstance().sounds) {
            sounds.setText(R.string.soundOn);
        } else {
            sounds.setText(R.string.soundOff);
        }

        // Save preferences
        SharedPreferences.Editor editor = prefs.edit();
        // Stored under the "sounds" key that Siberking.onCreate reads on the next launch; apply
        // writes in the background, so the method returns without waiting for the disk.
        editor.putBoolean("sounds", Siberking.getInstance().sounds);
        editor.apply();

    }

    //==============================================================================
    // View game statistics
    //==============================================================================
    public void actStats() {

        Intent i = new Intent(this, StatsActivity.class);
        // Started on top of this menu, so finishing StatsActivity returns here rather than to the
        // game.
        startActivity(i);

    }

    //==============================================================================
    // Set player names
    //==============================================================================
    public void actPlayerNames() {

        Intent i = new Intent(this, PlayerNamesActivity.class);
        // PlayerNamesActivity updates the game screen's labels itself when saving, so nothing is
        // refreshed here when it closes.
        startActivity(i);

    }

    //==============================================================================
    // Contact form
    //==============================================================================
    public void actContact() {
        Intent i = new Intent(this, ContactActivity.class);
        // The contact screen closes itself when any of its layouts is tapped.
        startActivity(i);
    }

    //==============================================================================
    // Back button action
    //==============================================================================
    @Override
    public void onBackPressed() {
        // Back behaves like Continue, so the game's panel flag is cleared instead of the menu just
        // closing.
        actContinue();
    }

}
