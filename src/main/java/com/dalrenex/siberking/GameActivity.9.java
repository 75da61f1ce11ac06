package com.dalrenex.siberking;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

public class GameActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    int[][] card1;
    int[][] card2;
    boolean[][] card3;
    int WhoWillPlay;
    int[] AsPapazKizAtmayaBasladimDizi;
    SiberDcsn siberdcsn;
    int turnstarter;
    int CompletedTurns;
    int[][][] CardsPlayed;
    int ActiveGame;
    public void populateCards() {
        // Copies every round, turn and team entry, so CardsPlayed must be at least 14 by 5 by 2
        // and siberdcsn must be set.
        for (int roundno = 0; roundno < 14; roundno++) {
            for (int turnno = 0; turnno < 5; turnno++) {
                for (int team = 0; team < 2; team++) {
                    siberdcsn.UCardsPlayed(roundno, turnno, team, CardsPlayed[roundno][turnno][team]);
                }
            }
        }
    }


    public int getActiveGame() {
        return ActiveGame;
    }

    public void setActiveGame(int activeGame) {
        ActiveGame = activeGame;
    }

    public int getCompletedTurns() {
        return CompletedTurns;
    }

    public int getTurnStarter() {
        return turnstarter;
    }

    public int getWhoWillPlay() {
        return WhoWillPlay;
    }


    public int getAPKAB() {
        // Indexed by the current player, like the card arrays.
        return AsPapazKizAtmayaBasladimDizi[WhoWillPlay];
    }


    /**
     * The row is picked by WhoWillPlay. whatout 0 reads card1, 1 reads card2, and 2 reads card3 as
     * 0 or 1.
     */
    public int getCardsPp(int WhichOne, int whatout) {
        if (whatout == 0) {
            return card1[WhoWillPlay][WhichOne];
        } else if (whatout == 1) {
            return card2[WhoWillPlay][WhichOne];
        } else {
            // card3 is read before whatout is checked, so an out-of-range WhichOne throws even
            // when whatout is above 2. Any whatout above 2 returns 1.
            int to = card3[WhoWillPlay][WhichOne] ? 1 : 0;
            if (whatout == 2) {
                return to;
            } else
                return 1;
        }
    }



    public void increaseGameCount(int Pt) {
        prefs = getSharedPreferences("general", 0);
        SharedPreferences.Editor edit = prefs.edit();

        Siberking.getInstance().GameCount++;
        // Only a negative Pt counts as a loss; zero does not.
        if (Pt < 0) {
            Siberking.getInstance().LostCount++;
        }
        Siberking.getInstance().TotalPoint = Siberking.getInstance().TotalPoint + (Pt);
        edit.putInt("GameCount", Siberking.getInstance().GameCount);
        edit.putInt("LostCount", Siberking.getInstance().LostCount);
        edit.putInt("TotalPoint", Siberking.getInstance().TotalPoint);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();

    }

    public void FullFillStats() {
    }

    public void increaseRoundCount(int Type, int Pt) {
        prefs = getSharedPreferences("general", 0);
        SharedPreferences.Editor edit = prefs.edit();
        //Type 1=kupa 2=son2 3=rifki 4=kız 5=erkek 6=el >6=koz
        if (Type > 6) {
            Siberking.getInstance().KozPuani = Siberking.getInstance().KozPuani + Pt;
            Siberking.getInstance().KozSayisi++;
            edit.putInt("KozSayisi", Siberking.getInstance().KozSayisi);
            edit.putInt("KozPuani", Siberking.getInstance().KozPuani);
            edit.apply();

        }//koz oy
        if (Type == 1) {
            // Integer division truncates toward zero, so a Pt of -80 adds -2 here, not -3.
            Pt = Pt / 30;
            Siberking.getInstance().KupaPuani = Siberking.getInstance().KupaPuani + Pt;
            Siberking.getInstance().KupaSayisi++;
            edit.putInt("KupaSayisi", Siberking.getInstance().KupaSayisi);
            edit.putInt("KupaPuani", Siberking.getInstance().KupaPuani);
            edit.apply();

        }//kupa oy
        if (Type == 2) {
            Pt = Pt / 180;
            Siberking.getInstance().Son2Puani = Siberking.getInstance().Son2Puani + Pt;
            Siberking.getInstance().Son2Sayisi++;
            edit.putInt("Son2Sayisi", Siberking.getInstance().Son2Sayisi);
            edit.putInt("Son2Puani", Siberking.getInstance().Son2Puani);
            edit.apply();

        }//son2 oy
        if (Type == 3) {
            Pt = Pt / 320;
            Siberking.getInstance().RifkiPuani = Siberking.getInstance().RifkiPuani + Pt;
            Siberking.getInstance().RifkiSayisi++;
            edit.putInt("RifkiSayisi", Siberking.getInstance().RifkiSayisi);
            edit.putInt("RifkiPuani", Siberking.getInstance().RifkiPuani);
            edit.apply();

        }//rifki oy
        if (Type == 4) {
            Pt = Pt / 100;
            Siberking.getInstance().KizPuani = Siberking.getInstance().KizPuani + Pt;
            Siberking.getInstance().KizSayisi++;
            edit.putInt("KizSayisi", Siberking.getInstance().KizSayisi);
            edit.putInt("KizPuani", Siberking.getInstance().KizPuani);
            edit.apply();

        }//kiz oy
        if (Type == 5) {
            Pt = Pt / 60;
            Siberking.getInstance().ErkekPuani = Siberking.getInstance().ErkekPuani + Pt;
            Siberking.getInstance().ErkekSayisi++;
            edit.putInt("ErkekSayisi", Siberking.getInstance().ErkekSayisi);
            edit.putInt("ErkekPuani", Siberking.getInstance().ErkekPuani);
            edit.apply();

        }//erkek oy
        if (Type == 6) {
            Pt = Pt / 50;
            Siberking.getInstance().ElPuani = Siberking.getInstance().ElPuani + Pt;
            Siberking.getInstance().ElSayisi++;
            edit.putInt("ElSayisi", Siberking.getInstance().ElSayisi);
            edit.putInt("ElPuani", Siberking.getInstance().ElPuani);
            edit.apply();

        }//el oy
    }

    public void touchesBegan() {

    }
}
