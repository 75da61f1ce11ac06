package com.dalrenex.siberking;

import java.lang.reflect.Array;

public class SiberDcsn {
    /**
     * Count of finished tricks; the trick in progress is SCardsPlayed[SCompletedTurns + 1].
     */
    public int SCompletedTurns;
    public int STurnStarter; // Stores the Turn Starter at Sibering Stage
    public int SWhoWillPlay; // Stores the Play which needs to offer card in Sibering Stage
    public GameActivity parent;
    /**
     * Indexed [trick][player 1..4][0 = color, 1 = value]. A color of 0 means the slot is still
     * empty.
     */
    public int [][][] SCardsPlayed; // Stores the Cards Played in Sibering Stage
    /**
     * Rows 1..13 hold [0] color, [1] value and [2] equal to 1 while the card is still in hand.
     */
    public int [][] MyCards; // Stores My Cards

    // Works out which card the player should play next, based on the cards already played and the player's hand.
    // The result is encoded as strategy code + color * 100 + card number, or 0 when nothing was chosen.
    public int siberdcsnel(){
        parent.populateCards();
        populateMyCards();
        int limit = 1; //First Card Played
        // limit is this player's position in the trick, from 1 for the starter to 4 for the last,
        // wrapping over four seats. Example: starter 3 and player 1 give 1 - 3 + 5 = 3.
        if ((SWhoWillPlay - STurnStarter) < 0) {
            limit = SWhoWillPlay - STurnStarter + 5;
        } else {
            limit = SWhoWillPlay - STurnStarter + 1;
        }
        //Identify the Leader in previous cards
        int leadcolor =0;
        // Read from the starter's slot of the trick in progress. It is only used when limit > 1,
        // because the limit 1 branch never reads it.
        leadcolor = SCardsPlayed[SCompletedTurns+1][STurnStarter][0];
        int P1color;
        int P2color;
        int P3color ;
        int P4color ;
        int P1Value ;
        int P2Value ;
        int P3Value ;
        int P4Value ;
        int Leaderval = 0;
        P1color = SCardsPlayed[SCompletedTurns+1][1][0];
        P2color = SCardsPlayed[SCompletedTurns+1][2][0];
        P3color = SCardsPlayed[SCompletedTurns+1][3][0];
        P4color = SCardsPlayed[SCompletedTurns+1][4][0];
        P1Value = SCardsPlayed[SCompletedTurns+1][1][1];
        P2Value = SCardsPlayed[SCompletedTurns+1][2][1];
        P3Value = SCardsPlayed[SCompletedTurns+1][3][1];
        P4Value = SCardsPlayed[SCompletedTurns+1][4][1];

        // The ace (value 1) beats every other value, and once Leaderval is 1 only another ace can
        // replace it.
        if (P1color == leadcolor) { Leaderval = P1Value; }
        if (P2color == leadcolor) {
            if (((Leaderval != 1) && (P2Value > Leaderval)) || (P2Value == 1)) {
                Leaderval = P2Value;
            }
        }
        if (P3color == leadcolor) {
            if (Leaderval == 1) {
            if (P3Value == 1) { Leaderval = P3Value; }
            } else {
                if ((P3Value > Leaderval) || (P3Value == 1)) { Leaderval = P3Value; }
            }
        }
        if (P4color == leadcolor) {
            if (Leaderval == 1) {
                if (P4Value == 1) { Leaderval = P4Value; }
            } else {
                if ((P4Value > Leaderval) || (P4Value == 1)) { Leaderval = P4Value; }
            }
        }
        //Identified Leader, and Leaderval till now above

        int[] pendingcards = new int [5];
        int[] mycards = new int[5];
        int[] rows={14,5};
        // Rows are card values 1..13 and columns are colors 1..4. Row 0 is used only by the shift
        // below.
        int recordtable[][] =  (int[][]) Array.newInstance (int.class,rows);
        int[] firstcolorcard = new int [5];
        int[] lastcolorcard = new int[5];

        //Initialize arrays
        for (int i = 1; i < 5; i++) {
            mycards[i] = 0;
            pendingcards[i] = 0;
            firstcolorcard[i] = 0;
            lastcolorcard[i] = 0;
        }

        for (int i=1; i < 5; i++) {
            for (int j=1; j < 14; j++) {
                recordtable[j][i] = 0;
            }
        }

        for (int i = 1; i <= SCompletedTurns+1; i++) {
            for (int j = 1; j < 5; j++) {
                if (SCardsPlayed[i][j][0] != 0) {
                    // Played cards are marked 3 first. The hand marks below run later, so a card
                    // that appears in both ends up marked as held.
                    recordtable[SCardsPlayed[i][j][1]][SCardsPlayed[i][j][0]] = 3;
                }
            }
        }

        for (int i=1; i < 14; i++) {
            if (MyCards[i][2] == 1){
                recordtable[MyCards[i][1]][MyCards[i][0]] = 1;
            }
        }

        for (int i=1; i < 5; i++) {
            for (int j=1; j < 14; j++) {
                // After this loop recordtable holds 1 for my cards, 2 for cards not yet seen and 0
                // for cards already played.
                if (recordtable[j][i] == 0) {
                    recordtable[j][i] = 2;
                    pendingcards[i]++;
                }
                if (recordtable[j][i] == 3) {
                    recordtable[j][i] = 0;
                }
                if (recordtable[j][i] == 1) {
                    mycards[i]++;
                    // Keeps the ace once it is found; otherwise it ends on the highest value held.
                    // So firstcolorcard is the strongest card of the color. Example: hand {1,5,9}
                    // gives 1, and hand {5,9} gives 9.
                    if (firstcolorcard[i] != 1) {
                        firstcolorcard[i] = j;
                    }
                    // Takes the first card held, but an ace there is replaced by the next card. So
                    // lastcolorcard is the lowest non-ace card, or the ace when it is the only
                    // one. Example: {1,5,9} gives 5.
                    if ((lastcolorcard[i] == 0) || (lastcolorcard[i] == 1)){
                        lastcolorcard[i] = j;
                    }
                }
            }
        }


        //Shift 1
        for (int i=1; i < 5; i++) {
            // Moves every row down by one, so row r now holds card value r + 1. Row 0 keeps a
            // spare copy of the ace, and the rank loops below never read it.
            for (int j = 1; j < 14; j++) {
                recordtable[j - 1][i] = recordtable[j][i];
            }
            // The ace goes to row 13, above the king, so rows 1 to 13 now run from lowest to
            // highest rank. Example: a held 7 sits in row 6 and a held ace in row 13.
            recordtable [13][i] = recordtable[0][i];
        }

        int matchcount = 0;
        int pcm = 0;
        int highercolor = 0;

        // Scans the held lead-color cards from the ace downwards. highercolor ends as the lowest
        // card that beats Leaderval, or the ace if no lower card does. matchcount counts the held
        // cards below Leaderval, and pcm is the highest of them. Example: leader 9 and hand
        // {3,7,11,1} give highercolor 11, matchcount 2 and pcm 7.
        for (int i = 13; i > 0; i--) {
            if (recordtable[i][leadcolor] == 1) {
                if (i == 13) { highercolor = 1; }
                if (i != 13) {
                    if ((i+1 > Leaderval) && (Leaderval != 1)) { highercolor = i+1; }
                }
                if ((i != 13) && (i+1 < Leaderval)) {
                    matchcount++;
                    if (pcm == 0) { pcm = i+1;}
                }
                if (Leaderval == 1) {
                    matchcount++;
                    if (pcm == 0) { pcm = i+1;}
                }
            }
        }

        int[] alone = new int[5];
        int[] pending = new int[5];
        float[] Psident = new float[5];
        int[] pendingsame = new int[5];
        int[] pendingsame2 = new int[5];

        for (int k = 1; k < 5; k++) {
             // The unseen cards of the color split across the three other hands, plus one.
             // Example: 6 unseen gives 3.0.
             Psident[k] = (((float)pendingcards[k])/3)+1;
             pendingsame[k] = 0;
             pendingsame2[k] = 0;
            alone[k] = 0;
            int sz = 0;
            int pz = 0;
            for (int i = 1; i < 14; i++) {
                if (recordtable[i][k] == 1) {
                    // The integer division happens before the float conversion, so 5 unseen cards
                    // below gives 1.0, not 1.67.
                    float ff = sz / 3;
                    pz++;
                    // A held card counts as alone when the unseen cards below it, split between
                    // the three other hands, outnumber my cards up to and including it. It also
                    // counts when no unseen card of the color lies above it.
                    if ((ff > pz) || (pendingcards[k] == sz)) {
                        alone[k]++;
                    }
                    if (pz == 1) {
                        // pendingsame is one more than the number of unseen cards below my lowest
                        // card of the color, so 1 means none lie below it. pendingsame2 does the
                        // same for the second card.
                        pendingsame[k] = sz+1; //First Card Number Added
                    }
                    if (pz == 2) {
                        pendingsame2[k] = sz+1; //Second Card Number Added
                    }
                } else if (recordtable[i][k] == 2) {
                    sz++;
                }
            }
            pending[k] = mycards[k] - alone[k];
        }

        //End of Cards Snapshot / Identification of Leader and Snapshot

        //Chose the Card Now.
        int madechoice = 0; // Stores the Card Selection

        // Last to play: when every held lead-color card beats the leader, the strongest is played.
        // Otherwise a losing card, pcm, is preferred.
        if (limit == 4) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) { madechoice = 10000+leadcolor*100 + firstcolorcard[leadcolor]; }
                if (matchcount == 1) {
                    boolean pprr = true;
                    if (pendingcards[leadcolor] == 0) { pprr = false; }
                    if (mycards[leadcolor] < 2) { pprr = false; }
                    if (pending[leadcolor] > Psident[leadcolor]) { pprr = false; }
                    if (pendingsame[leadcolor] > 3) { pprr = false; }

                    if (pprr == true ) {
                        madechoice = 40000 + leadcolor*100 + firstcolorcard[leadcolor];
                    } else {
                        madechoice = 30000 + leadcolor*100 + pcm;
                    }
                }
                if (matchcount > 1) { madechoice = 20000 + leadcolor*100 + pcm; }
            } else { // Leadcolor Nos Zero
                // Without the lead color, choices go in this order: a color with exactly one alone
                // card, then a short color with many unseen cards, then a singleton, then the
                // lowest alone count, and only then a random color.
                boolean sacrifice = false;
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 50000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 60000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 100000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }

                if (sacrifice == false) { // Another Safe Option
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 70000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }
                if (sacrifice == false) {
                    float random = (float) Math.random();
                    int chance = (int) (random*4); int n=chance+1;
                    // Tries each of the four colors once, starting at a random one, and takes the
                    // first color held. Example: chance 2 gives colors 4, 1, 2, 3. When no card is
                    // held at all, madechoice stays 0.
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //4 Cards were scanned
        if (limit == 3) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) {
                    if ((pendingsame[leadcolor] == 2) || (pendingsame[leadcolor] == 3)) {
                    madechoice = 90000 + leadcolor * 100 + highercolor;
                    } else if ((pendingsame[leadcolor] == 4 ) && (pendingsame2[leadcolor] == 5)) {
                        madechoice = 110000 + leadcolor * 100 + highercolor; // I have Blocker and Remains
                    } else {
                        madechoice = 120000 + leadcolor * 100 + firstcolorcard[leadcolor];
                    }
                }
                if (matchcount != 0) { madechoice = 130000 + leadcolor*100 + pcm; }
            } else {
                boolean sacrifice = false;
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 140000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 150000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 160000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Another Safe Option
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 170000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }
                if (sacrifice == false) {
                    float random = (float) Math.random();
                    int chance = (int) (random*4); int n=chance+1;
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //3 Cards were scanned

        if (limit == 2) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) {
                    if ((pendingsame[leadcolor] == 2) || (pendingsame[leadcolor] == 3) || (pendingsame[leadcolor] == 4) || (pendingsame[leadcolor] == 5)) {
                        madechoice = 190000 + leadcolor * 100 + highercolor;
                    } else {
                        madechoice = 200000 + leadcolor * 100 + firstcolorcard[leadcolor];
                    }
                }
                if (matchcount != 0) { madechoice = 660000 + leadcolor*100 + pcm; }
            } else {
                boolean sacrifice = false;
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 210000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 220000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 230000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Another Safe Option
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 240000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }

                if (sacrifice == false) {
                    float random = (float) Math.random();
                    int chance = (int) (random*4); int n=chance+1;
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //2 Cards were scanned

        if (limit == 1) {
            // Leading: first prefer a short color with no unseen card below my lowest card and
            // play that lowest card. Next, try a color with exactly one unseen card below it.
            boolean castle = false;
            for (int k = 1; k < 5; k++) {
                if (pendingcards[k] > 1) {
                    if ((mycards[k] > 0) && (mycards[k]+pendingcards[k] < 4)) {
                        if (pendingsame[k] == 1) {
                            madechoice = 260000 + k*100 + lastcolorcard[k];
                            castle = true;
                            break;
                        }
                    }
                }
            }

            if (castle == false) {
                for (int o = 1; o < 5; o++) {
                    if (pendingcards[o] > 2) {
                        if ((mycards[o] > 0) && (mycards[o]+pendingcards[o] < 6)) {
                            if ((pendingsame[o] == 2 )) {
                                madechoice = 280000 + o*100 + lastcolorcard[o];
                                castle = true;
                                break;
                            }
                        }
                    }
                }
            }

// minimumpendingcards starts at 10, so only colors with fewer than 10 alone cards qualify. Ties
// keep the lower color number.
int lowestColor = 0; int minimumpendingcards = 10;
            if (castle == false) {
                for (int i = 1; i < 5; i++) {
                    if (alone[i] < minimumpendingcards) {
                        if (mycards[i] > 0) {
                            if (pendingcards[i] > 0) {
                                minimumpendingcards = alone[i];
                                lowestColor = i;
                            }
                        }
                    }
                }
                if (lowestColor != 0) {
                    madechoice = 290000 + lowestColor * 100 + lastcolorcard[lowestColor];
                } else {
                    // Falls back to the highest-numbered color still held.
                    for (int i = 4; i > 0; i--) {
                        if (mycards[i] > 0) {
                            madechoice = 300000 + i * 100 + lastcolorcard[i];
                            break;
                        }
                    }
                }
            }
        } //1 Cards were scanned

        // Every code is a multiple of 10000, so color = madechoice / 100 % 100 and card =
        // madechoice % 100. Example: 30000 + 2*100 + 7 = 30207.
        return madechoice;
    }
}
