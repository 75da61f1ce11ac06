/*
 * Shows a statistics screen built from counters held in Siberking: games played, games won,
 * average points per game, and the best and worst game type. Each of the seven game types gets a
 * score from its average points, and the highest and lowest scores choose the names put into the
 * last two lines. Every line comes from a string resource whose XX placeholder is replaced.
 * refresh is public, so it can be called again to redraw the screen.
 */
package com.dalrenex.siberking;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

public class StatsActivity extends AppCompatActivity {

    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        // Add reference to this class under Siberking class
        Siberking.getInstance().statsActivity = this;

        // Refresh form
        refresh();

        final Button back = (Button) findViewById(R.id.buttonBack);
        back.setOnClickListener(new View.OnClickListener(){
                                     public void onClick(View v) {
                                        // The back button only finishes; unlike the menu and help
                                        // screens, it touches no flag on the game screen.
                                        finish();
                                     }
                                 }
        );

    }

    //==============================================================================
    // Refresh game information
    //==============================================================================
    public void refresh() {

        prefs = getSharedPreferences("general", MODE_PRIVATE);

        int totalGamePlayed = Siberking.getInstance().GameCount;
        // Wins are derived, not stored: 10 games with 3 lost gives 7.
        int totalGameWon    = Siberking.getInstance().GameCount - Siberking.getInstance().LostCount;
        int point;
        if (totalGamePlayed > 0) {
            // Integer division truncates toward zero, so 250 points over 3 games shows 83; the
            // guard avoids dividing by zero when no game is recorded.
            point = Siberking.getInstance().TotalPoint/totalGamePlayed;
        }else{
            point = 0;
        }

        AppCompatTextView statsLine10 = (AppCompatTextView) findViewById(R.id.statsLine10);
        AppCompatTextView statsLine20 = (AppCompatTextView) findViewById(R.id.statsLine20);
        AppCompatTextView statsLine30 = (AppCompatTextView) findViewById(R.id.statsLine30);
        AppCompatTextView statsLine40 = (AppCompatTextView) findViewById(R.id.statsLine40);
        AppCompatTextView statsLine50 = (AppCompatTextView) findViewById(R.id.statsLine50);

        String stg10 = getString(R.string.statsLine10);
        String stg20 = getString(R.string.statsLine20);
        String stg30 = getString(R.string.statsLine30);
        String stg40 = getString(R.string.statsLine40);
        String stg50 = getString(R.string.statsLine50);

        // String.replace swaps every XX in the template, not just the first.
        stg10 = stg10.replace("XX", String.valueOf(totalGamePlayed));
        stg20 = stg20.replace("XX", String.valueOf(totalGameWon));
        stg30 = stg30.replace("XX", String.valueOf(point));

        double point1 = 0;
        if (Siberking.getInstance().KupaSayisi > 0) {
            // The average per game of this type is scaled by a fixed factor for the type; with no
            // games of the type, the value stays 0.
            point1 = 30.0*Siberking.getInstance().KupaPuani/Siberking.getInstance().KupaSayisi;
        }
        // Maps averages above -390 to (avg+390)/-390, so an average of 0 gives -1 and -195 gives
        // -0.5: values nearer -390 score higher. Averages of -390 or below score 0, and positive
        // averages fall below -1.
        if (point1 > -390) {
            point1 = (point1-(-390))/(-390);
        }else{
            point1 = 0;
        }

        double point2 = 0;
        if (Siberking.getInstance().Son2Sayisi > 0) {
            point2 = 180.0*Siberking.getInstance().Son2Puani/Siberking.getInstance().Son2Sayisi;
        }
        // The same mapping with -360: an average of -180 gives -0.5.
        if (point2 > -360) {
            point2 = (point2-(-360))/(-360);
        }else{
            point2 = 0;
        }

        double point3 = 0;
        if (Siberking.getInstance().RifkiSayisi > 0) {
            point3 = 320.0*Siberking.getInstance().RifkiPuani/Siberking.getInstance().RifkiSayisi;
        }
        if (point3 > -320) {
            point3 = (point3-(-320))/(-320);
        }else{
            point3 = 0;
        }

        double point4 = 0;
        if (Siberking.getInstance().KizSayisi > 0) {
            point4 = 100.0*Siberking.getInstance().KizPuani/Siberking.getInstance().KizSayisi;
        }
        if (point4 > -400) {
            point4 = (point4-(-400))/(-400);
        }else{
            point4 = 0;
        }

        double point5 = 0;
        if (Siberking.getInstance().ErkekSayisi > 0) {
            point5 = 60.0*Siberking.getInstance().ErkekPuani/Siberking.getInstance().ErkekSayisi;
        }
        if (point5 > -480) {
            point5 = (point5-(-480))/(-480);
        }else{
            point5 = 0;
        }

        double point6 = 0;
        if (Siberking.getInstance().ElSayisi > 0) {
            point6 = 50.0*Siberking.getInstance().ElPuani/Siberking.getInstance().ElSayisi;
        }
        if (point6 > -650) {
            point6 = (point6-(-650))/(-650);
        }else{
            point6 = 0;
        }

        double point7 = 0;
        if (Siberking.getInstance().KozSayisi > 0) {
            point7 = 50.0*Siberking.getInstance().KozPuani/Siberking.getInstance().KozSayisi;
        }
        if (point7 > -650) {
            // Koz is scored the other way: a positive average is divided by 650, so 13 points in 1
            // game averages 650 and gives 1.0. With no Koz games it scores 0, above the -1 that
            // the other six types get, so it is then chosen as best.
            point7 = point7/650;
        }else{
            point7 = 0;
        }

        // Check best score point for possible game
        int bestID = 1;
        double max;
        // Strict comparisons keep the earlier game type on ties, and equal point1 and point2 pick
        // type 1.
        if (point2>point1) {
            max = point2;
            bestID=2;
        }else{
            max = point1;
            bestID=1;
        }
        if (point3>max) {
            max = point3;
            bestID=3;
        }
        if (point4>max) {
            max = point4;
            bestID=4;
        }
        if (point5>max) {
            max = point5;
            bestID=5;
        }
        if (point6>max) {
            max = point6;
            bestID=6;
        }
        if (point7>max) {
            // max is not updated here because Koz is the last candidate.
            bestID=7;
        }

        // Check worst score point for possible game
        int worstID = 1;
        double min;
        // Mirrors the best search with strict less-than; with no games recorded, types 1 to 6 all
        // score -1, so worst falls to type 1.
        if (point2<point1) {
            min = point2;
            worstID=2;
        }else{
            min = point1;
            worstID=1;
        }
        if (point3<min) {
            min = point3;
            worstID=3;
        }
        if (point4<min) {
            min = point4;
            worstID=4;
        }
        if (point5<min) {
            min = point5;
            worstID=5;
        }
        if (point6<min) {
            min = point6;
            worstID=6;
        }
        if (point7<min) {
            worstID=7;
        }

        String g;
        g = getString(R.string.Game1);
        // IDs 1 to 6 map to Game1 through Game6 and 7 maps to GameKoz, with Game1 as the default.
        if (bestID == 2) {
            g = getString(R.string.Game2);
        }
        if (bestID == 3) {
            g = getString(R.string.Game3);
        }
        if (bestID == 4) {
            g = getString(R.string.Game4);
        }
        if (bestID == 5) {
            g = getString(R.string.Game5);
        }
        if (bestID == 6) {
            g = getString(R.string.Game6);
        }
        if (bestID == 7) {
            g = getString(R.string.GameKoz);
        }

        String gg;
        gg = getString(R.string.Game1);
        if (worstID == 2) {
            gg = getString(R.string.Game2);
        }
        if (worstID == 3) {
            gg = getString(R.string.Game3);
        }
        if (worstID == 4) {
            gg = getString(R.string.Game4);
        }
        if (worstID == 5) {
            gg = getString(R.string.Game5);
        }
        if (worstID == 6) {
            gg = getString(R.string.Game6);
        }
        if (worstID == 7) {
            gg = getString(R.string.GameKoz);
        }

        // The chosen game names fill the XX placeholders of the statsLine40 and statsLine50
        // templates, after which all five lines are pushed to their views.
        stg40 = stg40.replace("XX", g);
        stg50 = stg50.replace("XX", gg);

        statsLine10.setText(stg10);
        statsLine20.setText(stg20);
        statsLine30.setText(stg30);
        statsLine40.setText(stg40);
        statsLine50.setText(stg50);

    }

}
