/*
 * Lets the user edit the four player names held in Siberking. The edit boxes start with the names
 * in memory; save copies the text back into Siberking, writes it to the "general" preferences file
 * and updates the game screen's four labels, while cancel closes without changing anything.
 */
package com.dalrenex.siberking;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class PlayerNamesActivity extends AppCompatActivity {

    Button cancel, save;
    EditText p1, p2, p3 ,p4;
    float height,width;
    public SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playernames);

        // Get device dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;

        // Find buttons
        save = (Button) findViewById(R.id.buttonSave);
        cancel = (Button) findViewById(R.id.buttonCancel);

        // Shared user preferences file
        prefs = getSharedPreferences("general", MODE_PRIVATE);

        // Add events to buttons
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actSave();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actCancel();
            }
        });

        // Add old values to edit text boxes
        p1 = (EditText) findViewById(R.id.editPlayer1);
        p2 = (EditText) findViewById(R.id.editPlayer2);
        p3 = (EditText) findViewById(R.id.editPlayer3);
        p4 = (EditText) findViewById(R.id.editPlayer4);

        // Filled from the in-memory names, which Siberking loaded from preferences at startup and
        // actSave keeps in step with them.
        p1.setText(Siberking.getInstance().player1);
        p2.setText(Siberking.getInstance().player2);
        p3.setText(Siberking.getInstance().player3);
        p4.setText(Siberking.getInstance().player4);

    }

    //==============================================================================
    // Save player names and return to game activity
    //==============================================================================
    public void actSave() {

        // Text is copied exactly as typed, with no trimming or check, so an empty box stores and
        // shows an empty name.
        Siberking.getInstance().player1 = p1.getText().toString();
        Siberking.getInstance().player2 = p2.getText().toString();
        Siberking.getInstance().player3 = p3.getText().toString();
        Siberking.getInstance().player4 = p4.getText().toString();

        SharedPreferences.Editor editor = prefs.edit();
        // Keys player1 to player4 in the "general" file are the ones Siberking.onCreate reads, so
        // saved names survive a restart; apply saves in the background.
        editor.putString("player1", Siberking.getInstance().player1);
        editor.putString("player2", Siberking.getInstance().player2);
        editor.putString("player3", Siberking.getInstance().player3);
        editor.putString("player4", Siberking.getInstance().player4);
        editor.apply();

        // Send player names to game screen
        Siberking.getInstance().gameActivity.myLabel1.setText(Siberking.getInstance().player1);
        // The game screen's labels are updated directly from here; this needs
        // Siberking.gameActivity to be set, or the call throws.
        Siberking.getInstance().gameActivity.myLabel2.setText(Siberking.getInstance().player2);
        Siberking.getInstance().gameActivity.myLabel3.setText(Siberking.getInstance().player3);
        Siberking.getInstance().gameActivity.myLabel4.setText(Siberking.getInstance().player4);

        finish();

    }

    //==============================================================================
    // Return to game activity
    //==============================================================================
    public void actCancel() {
        // Discards edits: neither Siberking nor the preferences are touched.
        finish();
    }

}
