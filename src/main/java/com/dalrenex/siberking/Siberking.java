/*
 * Application object that holds state shared across screens: player names, the sound flag, game
 * statistics and references to live activities. onCreate fills the names from string resources,
 * then overrides them and the other values with whatever is stored in the "general" preferences
 * file. Screens read and write these fields through getInstance and save their changes back to the
 * same file.
 */
package com.dalrenex.siberking;

import android.app.Application;
import android.content.SharedPreferences;

public class Siberking extends Application {

    public SharedPreferences prefs;
    private static Siberking instance;
    public Boolean sounds = true;
    /**
     * Activity references are assigned by the activities themselves, as ConfigurationActivity,
     * HelpActivity and StatsActivity do in onCreate, so that other screens can call into them.
     */
    public ConfigurationActivity configurationActivity;
    public GameActivity gameActivity;
    public StatsActivity statsActivity;
    public HelpActivity helpActivity;
    public ResultActivity resultActivity;
    public int[] playstt = new int [5];
    public int[] playedList = new int[11];
    public int[][] resultList = new int[5][21];
    // Player names
    public String player1, player2, player3, player4;
    // Total points
    public int TotalPoint;
    // Games played
    public int GameCount;
    /**
     * StatsActivity shows GameCount minus LostCount as the number of wins.
     */
    public int LostCount;
    // Koz point data
    public int KozSayisi;
    /**
     * Each Sayisi and Puani pair below is read by StatsActivity, which divides Puani by Sayisi to
     * average one game type's points.
     */
    public int KozPuani;
    // Kupa point data
    public int KupaSayisi;
    public int KupaPuani;
    // Son2 point data
    public int Son2Sayisi;
    public int Son2Puani;
    // Rifki point data
    public int RifkiSayisi;
    public int RifkiPuani;
    // Kiz point data
    public int KizSayisi;
    public int KizPuani;
    // Erkek point data
    public int ErkekSayisi;
    public int ErkekPuani;
    // El point data
    public int ElSayisi;
    public int ElPuani;

    //==============================================================================
    // Creates the single instance of application
    //==============================================================================
    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;

        // Default names of players
        player1 = getString(R.string.DefaultNameOfPlayer1);
        player2 = getString(R.string.DefaultNameOfPlayer2);
        player3 = getString(R.string.DefaultNameOfPlayer3);
        player4 = getString(R.string.DefaultNameOfPlayer4);

        // Get stored user preferences
        prefs = getSharedPreferences("general", MODE_PRIVATE);

        // The resource names were set first so they act as the fallback when a key has never been
        // saved.
        player1 = prefs.getString("player1", player1);
        player2 = prefs.getString("player2", player2);
        player3 = prefs.getString("player3", player3);
        player4 = prefs.getString("player4", player4);
        sounds = prefs.getBoolean("sounds", sounds);

        // Counters default to 0 when never stored, which StatsActivity treats as no games played.
        GameCount = prefs.getInt("GameCount",0);
        LostCount = prefs.getInt("LostCount",0);
        TotalPoint = prefs.getInt("TotalPoint",0);
        KozSayisi = prefs.getInt("KozSayisi",0);
        KozPuani = prefs.getInt("KozPuani",0);
        KupaSayisi = prefs.getInt("KupaSayisi",0);
        KupaPuani = prefs.getInt("KupaPuani",0);
        Son2Sayisi = prefs.getInt("Son2Sayisi",0);
        Son2Puani = prefs.getInt("Son2Puani",0);
        RifkiSayisi = prefs.getInt("RifkiSayisi",0);
        RifkiPuani = prefs.getInt("RifkiPuani",0);
        KizSayisi = prefs.getInt("KizSayisi",0);
        KizPuani = prefs.getInt("KizPuani",0);
        ErkekSayisi = prefs.getInt("ErkekSayisi",0);
        ErkekPuani = prefs.getInt("ErkekPuani",0);
        ElSayisi = prefs.getInt("ElSayisi",0);
        ElPuani = prefs.getInt("ElPuani",0);

    }

    //==============================================================================
    // Return single instance of the application
    //==============================================================================
    public static synchronized Siberking getInstance() {

        // If this is called before onCreate has set instance, a plain object is built here whose
        // onCreate has not run, so its names stay null and its counters zero.
        if(instance==null) {
            instance = new Siberking();
        }
        return instance;

    }

}
