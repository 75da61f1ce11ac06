package com.dalrenex.siberking;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class GameActivity extends AppCompatActivity {
    /**
     * Set to 1 to log the trick details in WhohastakenRifki.
     */
    int DebugMode=0;


    public void UpdateScores() {
        Log.d("","Update Scores");
        // Runs only once the round is over and KizlarEsitDagildi is 0; otherwise nothing is
        // recorded.
        if (RoundCompleted ==1 && KizlarEsitDagildi==0 ){
            int whoisstarter = roundstarter;

            int oldStt = resultPanel_getplaystt(whoisstarter);

            // oldStt packs two counters. Bits 0 to 2 count games below 7, and bits 3 and 4 count
            // games from 7 up. Any higher bits are dropped when the value is written back.
            int peopleCount=(oldStt & 0x07);
            int GameCount =(oldStt & 0x18);
            // These checks run from the highest value down, so each call moves peopleCount one
            // step only: 0 to 1 to 3 to 7, filling one more low bit each time. In the opposite
            // order a 0 would climb straight to 7 in a single call.
            if (ActiveGame<7&&(peopleCount == 3)) peopleCount = 7;
            if (ActiveGame<7&&(peopleCount == 1)) peopleCount = 3;
            if (ActiveGame<7&&(peopleCount == 0)) peopleCount = 1;
            // The high field follows the same one-step rule, 0 to 8 to 24, so 8 is tested before
            // 0.
            if (ActiveGame>6&&(GameCount == 8)) GameCount = 24;
            if (ActiveGame>6&&(GameCount == 0))  GameCount = 8;
            increaseRoundCount(ActiveGame,RoundPoints[4]);



            // The two fields share no bits, so the sum equals a bitwise OR. For example, oldStt 9
            // with ActiveGame 3 gives peopleCount 3 and GameCount 8, stored as 11.
            resultPanel_setplaystt(whoisstarter,((peopleCount +GameCount )));
            // Only games below 7 keep a per-game play count.
            if(ActiveGame<7) {
                int y = resultPanel_getplayedList(ActiveGame) + 1;
                resultPanel_setplayedList(ActiveGame,y);
            }



            // In column CompletedRounds of the result list, row 0 gets the game id and rows 1 to 4
            // get each seat's round points.
            resultPanel_setresultList(0,CompletedRounds,ActiveGame);   // Game Sembolünü Koy
            resultPanel_setresultList(1,CompletedRounds,RoundPoints[1]);
            resultPanel_setresultList(2,CompletedRounds,RoundPoints[2]);
            resultPanel_setresultList(3,CompletedRounds,RoundPoints[3]);
            resultPanel_setresultList(4,CompletedRounds,RoundPoints[4]);


        }

    }


    int koz;
    int[][] card5 ;
    int Donenkart,KizlarEsitDagildi;
    int[][][] CardsPlayed ;

    int WhoHasTakenThisTurn;



    int CompletedRounds ;

    int ActiveGame,CompletedTurns, RoundCompletedEarly,RoundCompleted;
    int[] RoundPoints;
    int roundstarter;


    /**
     * Resolves the current trick, row CompletedTurns + 1 of CardsPlayed, where index 0 is the suit
     * and index 1 the rank for seats 1 to 4. Each suit 1 card in the trick is worth 30 to the
     * taker.
     */
    public void WhohastakenKupa() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int isTherecard, BTakenmax; // Seri Tespiti
                                    // Seri Değilse Eşitsizliği için
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];
        isTherecard = 0;
        // Counts the suit 1 cards in this trick, 0 to 4, whatever their rank.
        if (playerID1 == 1) isTherecard = 1;
        if (playerID2 == 1) isTherecard = isTherecard + 1;
        if (playerID3 == 1) isTherecard = isTherecard + 1;
        if (playerID4 == 1) isTherecard = isTherecard + 1;


//--------------Once Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        // Seats are scanned 1 to 4, and only cards of the led suit Donenkart compete. Rank 1 beats
        // every other rank; among the rest the higher rank wins, and once a 1 is held nothing
        // replaces it. If nobody played Donenkart, taker stays 0 and the trick is only logged.
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }

        // Counts the suit 1 cards played in every trick so far, this one included. When all 13 are
        // out, the round ends early.
        int tempi = 0;
        for (int i = 1; i <= CompletedTurns + 1; i++)
            for (int ii = 1; ii < 5; ii++)
                if (CardsPlayed[i][ii][0] == 1) tempi++;
        if (tempi == 13) RoundCompletedEarly = 1;

        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + (isTherecard * 30);

            int tempX = 0;
            // Finds the last filled slot among 1 to 13, so the suit 1 ranks just taken are
            // appended after earlier ones, in seat order.
            for (int i = 1; i < 14; i++)
                if (card5[WhoHasTakenThisTurn][i] > 0) tempX = i;
            if (playerID1 == 1) {
                card5[WhoHasTakenThisTurn][tempX + 1] = cardID1;
                tempX = tempX + 1;
            }
            if (playerID2 == 1) {
                card5[WhoHasTakenThisTurn][tempX + 1] = cardID2;
                tempX = tempX + 1;
            }
            if (playerID3 == 1) {
                card5[WhoHasTakenThisTurn][tempX + 1] = cardID3;
                tempX = tempX + 1;
            }
            if (playerID4 == 1) {
                card5[WhoHasTakenThisTurn][tempX + 1] = cardID4;
                tempX = tempX + 1;
            }


        } else {
            Log.d("", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * Any card of suit koz beats the led suit, with the same rank order where 1 is highest. The
     * taker earns 1 point per trick.
     */
    public void WhohastakenKoz() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int BTakenmax;
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];


//--------------Once Kozu arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == koz) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == koz) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == koz) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == koz) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }
//------------------Koz yoksa Donenkarti arat
        int suitMax = 0, suitTaker = 0;
        if (playerID1 == Donenkart) {
            suitMax = (cardID1);
            suitTaker = 1;
        }
        if (playerID2 == Donenkart) {
            if (suitMax != 1 && cardID2 > suitMax) {
                suitMax = cardID2;
                suitTaker = 2;
            } else if (cardID2 == 1) {
                suitMax = cardID2;
                suitTaker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (suitMax != 1 && cardID3 > suitMax) {
                suitMax = cardID3;
                suitTaker = 3;
            } else if (cardID3 == 1) {
                suitMax = cardID3;
                suitTaker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (suitMax != 1 && cardID4 > suitMax) {
                suitMax = cardID4;
                suitTaker = 4;
            } else if (cardID4 == 1) {
                suitMax = cardID4;
                suitTaker = 4;
            }
        }
        // The led-suit winner counts only when no koz card was played.
        if (taker == 0) taker = suitTaker;
//--------------------------------


        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + 1;

            int tempX = 0;
            // Each trick taken leaves a 1, so the last 1 marks the end of the row and the next
            // slot gets the new mark.
            for (int i = 1; i < 14; i++)
                if (card5[WhoHasTakenThisTurn][i] == 1) tempX = i;
            card5[WhoHasTakenThisTurn][tempX + 1] = 1;

        } else {
            Log.d("", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * A trick holding suit 1 rank 13 is worth 320 and ends the round at once.
     */
    public void WhohastakenRifki() {              // RİFKİ will be controlled here Special
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int isTherecard, BTakenmax; // Seri Tespiti
        // Seri Değilse Eşitsizliği için
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];

        isTherecard = 0;
        if (playerID1 == 1 && cardID1 == 13) isTherecard = 320;
        if (playerID2 == 1 && cardID2 == 13) isTherecard = 320;
        if (playerID3 == 1 && cardID3 == 13) isTherecard = 320;
        if (playerID4 == 1 && cardID4 == 13) isTherecard = 320;


//--------------Sonra Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }

        if (isTherecard == 320) RoundCompletedEarly = 1;
        if (DebugMode == 1) Log.d("KING", "Rifki Bilgileri");
        if (DebugMode == 1) Log.d("KING", "----------------");
        if (DebugMode == 1) Log.d("", playerID1 + " " + playerID2 + " " + playerID3 + " " + playerID4);
        if (DebugMode == 1) Log.d("", cardID1 + " " + cardID2 + " " + cardID3 + " " + cardID4);
        if (DebugMode == 1) Log.d("", "RoundCompletedEarly ? :" + RoundCompletedEarly);
        if (DebugMode == 1) Log.d("", "SRIFKI");
        if (DebugMode == 1) Log.d("", Donenkart + " " + BTakenmax + " " + taker);


        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            if (DebugMode == 1) Log.d("KING", "WhoHastakenthisTurn " + WhoHasTakenThisTurn);
            // This is an assignment, not an addition: the taker's points become 320 with the card
            // and 0 without it.
            RoundPoints[WhoHasTakenThisTurn] = isTherecard;
            // Slot 1 of the taker's row flags that the card was taken.
            if (isTherecard == 320) card5[WhoHasTakenThisTurn][1] = 1; // Rifki Olmuş iŞaretle
        } else {
            Log.d("KING", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * Every trick is worth 50 to its taker.
     */
    public void WhohastakenEl() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int BTakenmax;
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];


//--------------Once Donenkarti arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }
//--------------------------------

        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + 50;
            int tempX = 0;
            for (int i = 1; i < 14; i++)
                if (card5[WhoHasTakenThisTurn][i] == 1) tempX = i;
            card5[WhoHasTakenThisTurn][tempX + 1] = 1;

        } else {
            Log.d("KING", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * Each rank 12 card in the trick, of any suit, gives the taker 100, and card5 keeps the suit
     * of each one taken.
     */
    public void WhohastakenKiz() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int isTherecard, BTakenmax; // Seri Tespiti
        // Seri Değilse Eşitsizliği için
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];


//--------------Once Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }

        isTherecard = 0;
        if (cardID1 == 12) isTherecard = 1;
        if (cardID2 == 12) isTherecard = isTherecard + 1;
        if (cardID3 == 12) isTherecard = isTherecard + 1;
        if (cardID4 == 12) isTherecard = isTherecard + 1;

        // Once all four rank 12 cards have been played, the round ends early.
        int tempi = 0;
        for (int i = 1; i <= CompletedTurns + 1; i++) {
            for (int ii = 1; ii < 5; ii++) {
                if (CardsPlayed[i][ii][1] == 12) tempi = tempi + 1;
            }

        }
        if (tempi == 4) RoundCompletedEarly = 1;


        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + (isTherecard * 100);     //100 ekle oyuncuya

            if (isTherecard > 0) {
                int tempX = 0;
                // At most four such cards exist, so only slots 1 to 3 are searched for the last
                // filled one, and writes land in slots 1 to 4.
                for (int i = 1; i < 4; i++) if (card5[WhoHasTakenThisTurn][i] > 0) tempX = i;
                if (cardID1 == 12) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = playerID1;               //Kazananýn Sýcký'ný , Atýlan Þaðansa o deðeri ekle
                    tempX = tempX + 1;
                }
                if (cardID2 == 12) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = playerID2;
                    tempX = tempX + 1;
                }
                if (cardID3 == 12) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = playerID3;
                    tempX = tempX + 1;
                }
                if (cardID4 == 12) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = playerID4;
                    tempX = tempX + 1;
                }
            }

        } else {
            Log.d("KING", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * Ranks 11 and 13 of any suit are worth 60 each. There are eight of them, and once all are out
     * the round ends early.
     */
    public void WhohastakenErkek() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int isTherecard, BTakenmax; // Seri Tespiti
        // Seri Değilse Eşitsizliği için
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];


//--------------Once Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }

        isTherecard = 0;
        if (cardID1 == 11 || cardID1 == 13) isTherecard = 1;
        if (cardID2 == 11 || cardID2 == 13) isTherecard = isTherecard + 1;
        if (cardID3 == 11 || cardID3 == 13) isTherecard = isTherecard + 1;
        if (cardID4 == 11 || cardID4 == 13) isTherecard = isTherecard + 1;

        int tempi = 0;
        for (int i = 1; i <= CompletedTurns + 1; i++) {
            for (int ii = 1; ii < 5; ii++) {
                if (CardsPlayed[i][ii][1] == 11 || CardsPlayed[i][ii][1] == 13) tempi = tempi + 1;
            }

        }
        if (tempi == 8) RoundCompletedEarly = 1;


        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + (isTherecard * 60);     //60 ekle oyuncuya

            if (isTherecard > 0) {
                int tempX = 0;
                // Up to eight codes are stored, so slots 1 to 7 are searched for the last filled
                // one.
                for (int i = 1; i < 8; i++) if (card5[WhoHasTakenThisTurn][i] > 0) tempX = i;
                if (cardID1 == 11 || cardID1 == 13) {
                    // Each card gets its own code: suit * 2 - 1 for rank 11 and suit * 2 for rank
                    // 13, since (11 - 11) / 2 is 0 and (13 - 11) / 2 is 1. Suit 3 rank 13 gives 6,
                    // and suits 1 to 4 give codes 1 to 8.
                    card5[WhoHasTakenThisTurn][tempX + 1] = (playerID1 * 2 - 1 + ((cardID1 - 11)) / 2);               //Kazananýn Sýcký'ný , Atýlan Þaðansa o deðeri ekle
                    tempX = tempX + 1;
                }
                if (cardID2 == 11 || cardID2 == 13) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = (playerID2 * 2 - 1 + ((cardID2 - 11)) / 2);
                    tempX = tempX + 1;
                }
                if (cardID3 == 11 || cardID3 == 13) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = (playerID3 * 2 - 1 + ((cardID3 - 11)) / 2);
                    tempX = tempX + 1;
                }
                if (cardID4 == 11 || cardID4 == 13) {
                    card5[WhoHasTakenThisTurn][tempX + 1] = (playerID4 * 2 - 1 + ((cardID4 - 11)) / 2);
                    tempX = tempX + 1;
                }
            }

        } else {
            Log.d("KING", "Something Wrong bluruptjgs ");
        }

    }

    /**
     * Only tricks 12 and 13 are worth points, 180 each, but the taker of every trick is still
     * recorded.
     */
    public void WhohastakenSon2() {
        int playerID1, playerID2, playerID3, playerID4, cardID1, cardID2, cardID3, cardID4;
        int isTherecard, BTakenmax; // Seri Tespiti
        // Seri Değilse Eşitsizliği için
        playerID1 = CardsPlayed[CompletedTurns + 1][1][0];
        playerID2 = CardsPlayed[CompletedTurns + 1][2][0];
        playerID3 = CardsPlayed[CompletedTurns + 1][3][0];
        playerID4 = CardsPlayed[CompletedTurns + 1][4][0];
        cardID1 = CardsPlayed[CompletedTurns + 1][1][1];
        cardID2 = CardsPlayed[CompletedTurns + 1][2][1];
        cardID3 = CardsPlayed[CompletedTurns + 1][3][1];
        cardID4 = CardsPlayed[CompletedTurns + 1][4][1];

//--------------Once Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        if (playerID2 == Donenkart) {
            if (BTakenmax != 1 && cardID2 > BTakenmax) {
                BTakenmax = cardID2;
                taker = 2;
            } else if (cardID2 == 1) {
                BTakenmax = cardID2;
                taker = 2;
            }
        }
        if (playerID3 == Donenkart) {
            if (BTakenmax != 1 && cardID3 > BTakenmax) {
                BTakenmax = cardID3;
                taker = 3;
            } else if (cardID3 == 1) {
                BTakenmax = cardID3;
                taker = 3;
            }
        }
        if (playerID4 == Donenkart) {
            if (BTakenmax != 1 && cardID4 > BTakenmax) {
                BTakenmax = cardID4;
                taker = 4;
            } else if (cardID4 == 1) {
                BTakenmax = cardID4;
                taker = 4;
            }
        }


        isTherecard = 0;
        if (CompletedTurns + 1 == 12 || CompletedTurns + 1 == 13) isTherecard = 180;


        // This is gated on the winning rank rather than the seat; the scan above sets both
        // together.
        if (BTakenmax != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + isTherecard;     //180 ekle oyuncuya

            if (isTherecard != 0) {
                int tempX = 0;
                // Only slot 1 is inspected, so the first scoring trick marks slot 1 and the second
                // marks slot 2.
                for (int i = 1; i < 2; i++) if (card5[WhoHasTakenThisTurn][i] == 1) tempX = i;
                card5[WhoHasTakenThisTurn][tempX + 1] = 1;
            }

        } else {
            Log.d("KING", "Something Wrong bluruptjgs ");
        }

    }
}
