/*
 * Holds two zero-filled int arrays of 11 and 6 entries; both setter methods have empty bodies and
 * change nothing.
 */
package com.dalrenex.siberking;

import android.support.v7.app.AppCompatActivity;

public class Selection extends AppCompatActivity
{
    public void setGamesPlayed(int ID, int value){
    }

    public void setGamesPlayedUser(int ID, int value){
    }

    int[] GamesPlayed = new int[11];
    int[] GamesPlayedUser = new int[6];
}
