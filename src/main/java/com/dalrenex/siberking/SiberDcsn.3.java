package com.dalrenex.siberking;

/** Contains all the logic for picking a card to play.
 * Cards are indexed by suit (1-4, suit 1 is trumps) and strength (1 is the ace, 13 the king).
 * SCardsPlayed[trick][player][0 suit / 1 strength]; SCardsPlayed[trick][0][0] holds the player who started the trick.
 * MyCards[card][0 suit / 1 strength / 2 is 1 while the card is in hand].
 **/
public class SiberDcsn {
    public int SCompletedTurns;
    public int STurnStarter;
    public int SWhoWillPlay;
    public GameActivity parent;
    public int[][][] SCardsPlayed;
    public int[][] MyCards;

    /** Decision for the computer player.
     * The last four digits of the result are suit*100+strength of the chosen card,
     * the higher digits tell which rule picked it. 0 means no rule matched.
     **/
    public int siberdcsnrifki() {
        parent.populateCards();
        populateMyCards();
        int whoWillPlay=SWhoWillPlay;
        // Position in the current trick, the trick starter is position 1
        int myTrickPos = (whoWillPlay - STurnStarter < 0 ? whoWillPlay - STurnStarter + 4 : whoWillPlay - STurnStarter) + 1;
        int trickNo=SCompletedTurns;
        int leadSuit=SCardsPlayed[trickNo+1][STurnStarter][0];
        int card1Suit=SCardsPlayed[trickNo+1][1][0];
        int card2Suit=SCardsPlayed[trickNo+1][2][0];
        int card3Suit=SCardsPlayed[trickNo+1][3][0];
        int card4Suit=SCardsPlayed[trickNo+1][4][0];
        int card1Str=SCardsPlayed[trickNo+1][1][1];
        int card2Str=SCardsPlayed[trickNo+1][2][1];
        int card3Str=SCardsPlayed[trickNo+1][3][1];
        int card4Str=SCardsPlayed[trickNo+1][4][1];
        // Highest strength played so far in the lead suit in this trick; an ace beats everything
        int leadTopStr;
        if (card1Suit == leadSuit) {leadTopStr = card1Str;} else {leadTopStr = 0;}
        if (card2Suit == leadSuit && (leadTopStr != 1 && card2Str > leadTopStr || card2Str == 1)) {leadTopStr = card2Str;}
        if (card3Suit == leadSuit && (leadTopStr != 1 && card3Str > leadTopStr || card3Str == 1)) {leadTopStr = card3Str;}
        if (card4Suit == leadSuit && (leadTopStr != 1 && card4Str > leadTopStr || card4Str == 1)) {leadTopStr = card4Str;}
        int[] cardCount = new int[5]; // cards of each suit still held by the other players
        int[] myCount = new int[5];   // cards of each suit in my hand
        // cardAvail[strength][suit]: 3 played, 1 mine, 0 not seen, until step 2 recodes it.
        int[][] cardAvail = new int[14][5];
        int[] cardMax = new int[5];
        int[] cardMin = new int[5];
        int[] cardSecMax = new int[5];
        int[] cardSecMin = new int[5];
        for (int ii=1;ii<5;ii++) {
            myCount[ii] = 0;
            cardCount[ii] = 0;
            cardMax[ii] = 0;
            cardMin[ii] = 0;
            cardSecMax[ii] = 0;
            cardSecMin[ii] = 0;
        }
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                cardAvail[jj][ii]=0;} }
        // trickCutters[player][suit]: 1 if the player trumped a trick led in that suit, 4 if he later showed no trumps
        int[][] trickCutters=new int[5][5];
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<5;jj++) {
                trickCutters[ii][jj]=0;} }
        // trickBlind[player] is 1 once the player is known to be out of trumps
        int[] trickBlind=new int[5];
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<5;jj++) {
                trickBlind[ii]=0;} }
        int trumpPlayed=0;
        // Runs one past the completed tricks so the cards already on the table this trick count as
        // played.
        for (int trick=1;trick<=SCompletedTurns+1;trick++) {
            int trickLead=SCardsPlayed[trick][SCardsPlayed[trick][0][0]][0];
            for (int player=1;player<5;player++) {
                // Suit 0 marks a seat that has not played in this trick yet, and it is not marked
                // as played.
                if (SCardsPlayed[trick][player][0]!=0) {
                    cardAvail[SCardsPlayed[trick][player][1]][SCardsPlayed[trick][player][0]]=3;
                }
                // A player who cut a suit earlier and now, on a lead of that suit, plays neither
                // that suit nor a trump is taken to be out of trumps.
                if (trickCutters[player][trickLead]==1) {
                    if (SCardsPlayed[trick][player][0]!=1 && SCardsPlayed[trick][player][0]!=trickLead) {
                        trickCutters[player][trickLead]=4;
                        trickBlind[player]=1;
                    }
                }
                if (SCardsPlayed[trick][player][0]!=trickLead && SCardsPlayed[trick][player][0]==1) {
                    trickCutters[player][trickLead]=1;
                    trumpPlayed=1;
                }
                if (trickLead==1) {
                    trumpPlayed=1;
                }
            }
        }
        // After 4, (4+1)%5 gives 0, which becomes 1. For player 3 the next three are 4, 1 and 2.
        int nextPlayer1=(whoWillPlay+1)%5;
        if (nextPlayer1==0) nextPlayer1=1;
        int nextPlayer2=(nextPlayer1+1)%5;
        if (nextPlayer2==0) nextPlayer2=1;
        int nextPlayer3=(nextPlayer2+1)%5;
        if (nextPlayer3==0) nextPlayer3=1;
        //1. Update status in my cards
        for (int ii=1;ii<14;ii++) {
            if (MyCards[ii][2]==1) cardAvail[MyCards[ii][1]][MyCards[ii][0]]=1;
        }
        //2. Mark the cards still with the others (2), the played ones (0) and count my own (1)
        for (int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                if (cardAvail[jj][ii]==0) {
                    cardAvail[jj][ii]=2;
                    cardCount[ii]++;
                }
                // After this pass each entry is 0 played, 1 mine or 2 with the others. Unseen
                // cards count as the others', so cardCount per suit is 13 minus my cards minus
                // those played.
                if (cardAvail[jj][ii]==3){
                    cardAvail[jj][ii]=0;
                }
                if(cardAvail[jj][ii]==1) {
                    myCount[ii]++;
                    // Once an ace (1) is cardMax, later cards change neither cardMax nor
                    // cardSecMax. Without an ace, holding 5, 9 and 12 gives cardMax 12 and
                    // cardSecMax 9.
                    if (cardMax[ii]!=1) {
                        cardSecMax[ii]=cardMax[ii];
                        cardMax[ii]=jj;
                    }
                    // The ace is read first but is treated as high. With ace, 5 and 9, the ace
                    // becomes cardMin, then the 5 moves it to cardSecMin and takes cardMin, and
                    // the 9 replaces it, giving cardMin 5 and cardSecMin 9. With only ace and 5,
                    // cardSecMin stays 1.
                    if ((cardMin[ii]!=0) && (cardSecMin[ii]==0 || cardSecMin[ii]==1)) {
                        cardSecMin[ii]=jj;
                    }
                    if ((cardMin[ii]==0 || cardMin[ii]==1)) {
                        if (cardMin[ii]==1) cardSecMin[ii]=1;
                        cardMin[ii]=jj;
                    }
                }
            }
        }
        // Shift by one so that index 13 holds the ace and index 12 the king
        for (int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                // For example a 7 moves from index 7 to index 6 and the ace ends at 13, so every
                // strength derived from an index is written as index+1, as in lowWinStr=ii+1 or
                // ii+1+190100.
                cardAvail[jj-1][ii]=cardAvail[jj][ii];}
            cardAvail[13][ii]=cardAvail[0][ii];
        }
        int haveTrumpKing=cardAvail[12][1];
        int trumpKingOnTable;
        if (card1Suit == 1 && card1Str == 13) {trumpKingOnTable = 1;} else {trumpKingOnTable = 0;}
        if (card2Suit == 1 && card2Str == 13) {trumpKingOnTable = 1;}
        if (card3Suit == 1 && card3Str == 13) {trumpKingOnTable = 1;}
        if (card4Suit == 1 && card4Str == 13) {trumpKingOnTable = 1;}
        int trumpAceOnTable;
        if (card1Suit == 1 && card1Str == 1) {trumpAceOnTable = 1;} else {trumpAceOnTable = 0;}
        if (card2Suit == 1 && card2Str == 1) {trumpAceOnTable = 1;}
        if (card3Suit == 1 && card3Str == 1) {trumpAceOnTable = 1;}
        if (card4Suit == 1 && card4Str == 1) {trumpAceOnTable = 1;}
        // Per suit, from low to high: who holds the lowest remaining card (3 me, 2 others, 1 me with a higher card
        // with the others), the same for the next card, the owner of the top card and my highest card below the queen
        int[] lowestState=new int[5];
        for (int ii=1;ii<5;ii++) lowestState[ii]=0;
        int[] nextState=new int[5];
        for (int ii=1;ii<5;ii++) nextState[ii]=0;
        int[] topOwner=new int[5];
        for (int ii=1;ii<5;ii++) topOwner[ii]=0;
        int[] myHighBelowQueen=new int[5];
        for (int ii=1;ii<5;ii++) myHighBelowQueen[ii]=0;
        for (int ii=1;ii<5;ii++) {
            for (int jj=1;jj<14;jj++) {
                if (nextState[ii]==0 && lowestState[ii]>0 && cardAvail[jj][ii]==2) nextState[ii]=2;
                if (nextState[ii]==0 && lowestState[ii]>0 && cardAvail[jj][ii]==1) nextState[ii]=3;
                if (cardAvail[jj][ii]==2 && nextState[ii]==3) nextState[ii]=1;
                if (cardAvail[jj][ii]==2 && lowestState[ii]==0) lowestState[ii]=2;
                if (lowestState[ii]==0 && cardAvail[jj][ii]==1) lowestState[ii]=3;
                if (cardAvail[jj][ii]==2 && lowestState[ii]==3) lowestState[ii]=1;
                if (cardAvail[jj][ii]==2) topOwner[ii]=2;
                if (cardAvail[jj][ii]==1) topOwner[ii]=1;
                // Indices 12 and 13 are the king and the ace, so the stored strength is at most
                // 12.
                if (jj!=13 && jj!=12 && cardAvail[jj][ii]==1) myHighBelowQueen[ii]=jj+1;
            }
        }
        for (int ii=1;ii<5;ii++) {
            if (cardAvail[1][ii]==1) topOwner[ii]=1;
            if (cardAvail[1][ii]==2) topOwner[ii]=2;
        }
        // My cards in the lead suit that beat the table (count, lowest) and that don't (count, highest)
        int winCount=0;
        int lowWinStr=0;
        int loseCount=0;
        int highLoseStr=0;
        // Runs from the ace down, so lowWinStr ends at my lowest winning strength and highLoseStr
        // keeps the first, highest, losing one. My ace (index 13) always wins. With no lead-suit
        // card on the table (leadTopStr 0) every card wins, and with an ace on top every card
        // loses.
        for (int ii=13;ii>0;ii--) {
            if (cardAvail[ii][leadSuit]==1) {
                if (ii==13) {
                    winCount++;
                    lowWinStr=1;
                }
                if (ii!=13) {
                    if (ii+1>leadTopStr && leadTopStr!=1) {
                        winCount++;
                        lowWinStr=ii+1;
                    }
                }
                if (ii!=13 && ii+1<leadTopStr || leadTopStr==1) {
                    loseCount++;
                    if (highLoseStr==0) highLoseStr=ii+1;
                }
            }
        }
        int leadMax=cardMax[leadSuit];
        // Only one card of the lead suit: play it
        if (myCount[leadSuit]==1 && leadSuit!=0) {
            // Example: a lone queen of suit 3 gives 990312.
            return leadSuit*100+990000+leadMax;
        }
        int[] handLeadStrength=new int[5];
        int[] establishedStrength=new int[5];
        int[] handSaveStrength=new int[5];
        int myCardTotal=myCount[1]+myCount[2]+myCount[3]+myCount[4];
        for (int ii=1;ii<5;ii++) {
            handLeadStrength[ii]=0;
            establishedStrength[ii]=0;
            handSaveStrength[ii]=0;
            // handSaveStrength is set only when cardCount is 0 and establishedStrength only when
            // it is above 0, so at most one is non-zero and handLeadStrength never drops below 0.
            if (cardCount[ii]==0) handSaveStrength[ii]=myCount[ii];
            if ((lowestState[ii]==1||nextState[ii]==1)&&cardCount[ii]>0)
                establishedStrength[ii]=myCount[ii];
            if (myCount[ii]==1 && cardCount[ii]>4)
                establishedStrength[ii]=myCount[ii];
            if (myCount[ii]==2 && cardCount[ii]>8)
                establishedStrength[ii]=myCount[ii];
            handLeadStrength[ii]=myCount[ii]-handSaveStrength[ii]-establishedStrength[ii];
        }
        // True when the others hold only trumps, or nothing.
        boolean onlyTrumpsOut=(cardCount[2]==0)&&(cardCount[3]==0)&&(cardCount[4]==0);
        Math.random();
        boolean myTSAvail=false;
        // Example: holding 2 trumps, this needs more than 2 trumps with the others.
        if (myCount[1]==1 && cardCount[1]>0) myTSAvail=true;
        if (myCount[1]==2 && cardCount[1]>2) myTSAvail=true;
        if (myCount[1]==3 && cardCount[1]>5) myTSAvail=true;
        if (myCount[1]==4 && cardCount[1]>7) myTSAvail=true;
        boolean enSSAvail=false;
        for(int ii=2;ii<5;ii++) {
            if (myCount[ii]==1 && cardCount[ii]>5) enSSAvail=true;
            if (myCount[ii]==2 && cardCount[ii]>8) enSSAvail=true;
        }
        boolean releaseSuit=false;
        for(int ii=2;ii<5;ii++) {
            if (myCount[ii]>=3 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
            if (myCount[ii]==2 && cardCount[ii]<8 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
            if (myCount[ii]==1 && cardCount[ii]<4 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
        }
        boolean minorCutL=false;
        for(int ii=2;ii<5;ii++) {
            if (myCount[ii]>=3 && cardCount[ii]>0 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
            if (myCount[ii]==2 && cardCount[ii]>0 && cardCount[ii]<8 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
            if (myCount[ii]==1 && cardCount[ii]>0 && cardCount[ii]<4 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
        }
        if(myTrickPos==4) { //4th player in the trick
            if (myCount[leadSuit]>0) {
                if (trumpKingOnTable==1) {
                    return leadSuit*100+10000+cardMin[leadSuit];}
                // The product is 0 when at least one side suit gives no lead strength. 10101 is
                // the trump ace under rule 1.
                if (leadSuit==1 && trumpKingOnTable==0 && cardAvail[13][1]==1 && !onlyTrumpsOut && handLeadStrength[2]*handLeadStrength[3]*handLeadStrength[4]==0) {
                    return 10101;}
                if (leadSuit==1) {
                    // With the trump ace already on the table, my trump king goes out.
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+900000+13;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && cardAvail[13][1]==1) {
                        return 20101;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+30100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+40100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+50100;}
                    if (haveTrumpKing==1 && winCount!=0 && lowWinStr!=13) {
                        return lowWinStr+60100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+70100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+10000+cardMin[leadSuit];}
                    return leadSuit*100+110000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+80000+lowWinStr;}
                            return leadSuit*100+90000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+100000+lowWinStr;}
                        return leadSuit*100+110000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+120000+highLoseStr;}
                    return leadSuit*100+130000+leadMax;}
                if (releaseSuit || minorCutL) {
                    if (winCount!=0) {
                        return leadSuit*100+140000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+150000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+160000+highLoseStr;}
                return leadSuit*100+1160000+leadMax;}
            // Without a lead-suit card, the trump king cuts first, then the trump ace, then a low
            // trump.
            if (haveTrumpKing==1) {
                return 170113;}
            if (cardAvail[13][1]==1) {
                return 180101;}
            // Indices 1 to 11 are strengths 2 to 12. The king and the ace are dealt with above.
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+190100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+20100;}
            }
            if (releaseSuit) {
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                // A suit is kept when lowestState isn't 1 and, with 4 of its cards
                                // out, nextState isn't 1 either. The loops try my shortest
                                // holdings and the fewest outstanding cards first.
                                if ((jj>=4 || lowestState[kk]==1) && (jj<=3 || nextState[kk]==1 || lowestState[kk]==1)) continue;
                                if (!minorCutL || minorCutL && topOwner[kk]!=1) {
                                    return kk*100+210000+cardMax[kk];}
                            }
                        }
                    }
                }
            }
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+220000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+230000+cardMax[ii];}
            }
        } //end 4th player
        if(myTrickPos==3) { //3rd player in the trick
            if (myCount[leadSuit]>0) {
                if (trumpKingOnTable==1) {
                    return leadSuit*100+240000+cardMin[leadSuit];}
                if (leadSuit==1) {
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+910000+13;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+250100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+260100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+270100;}
                    if (haveTrumpKing==1 && winCount!=0 && myCardTotal>5 && leadMax!=13) {
                        return leadMax+280100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+290100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+300000+cardMin[leadSuit];}
                    return leadSuit*100+1300000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+310000+leadMax;}
                            return leadSuit*100+320000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+330000+leadMax;}
                        return leadSuit*100+340000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+350000+highLoseStr;}
                    return leadSuit*100+360000+leadMax;}
                if (releaseSuit || minorCutL) {
                    if (winCount!=0 && myCardTotal>5) {
                        return leadSuit*100+370000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+380000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+390000+highLoseStr;}
                return leadSuit*100+1300000+leadMax;}
            if (haveTrumpKing==1) {
                return 400113;}
            if (cardAvail[13][1]==1) {
                return 410101;}
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+420100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+430100;}
            }
            if (releaseSuit) {
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                if ((jj>=4 || lowestState[kk]==1) && (jj<=3 || nextState[kk]==1 || lowestState[kk]==1)) continue;
                                if (!minorCutL || minorCutL && topOwner[kk]!=1) {
                                    return kk*100+440000+cardMax[kk];}
                            }
                        }
                    }
                }
            }
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+450000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+460000+cardMax[ii];}
            }
        } //end 3rd player
        if(myTrickPos==2) { //2nd player in the trick
            if (myCount[leadSuit]>0) {
                if (trumpKingOnTable==1) {
                    return leadSuit*100+470000+cardMin[leadSuit];}
                if (leadSuit==1) {
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+920000+13;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+480100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+490100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+500100;}
                    if (haveTrumpKing==1 && winCount!=0 && (leadMax!=13 && myCardTotal>5)) {
                        return leadMax+510100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+520100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+530000+cardMin[leadSuit];}
                    return leadSuit*100+1530000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+540000+leadMax;}
                            return leadSuit*100+550000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+560000+leadMax;}
                        return leadSuit*100+570000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+580000+highLoseStr;}
                    return leadSuit*100+590000+leadMax;}
                if (releaseSuit || minorCutL) {
                    if (winCount!=0 && myCardTotal>5) {
                        return leadSuit*100+600000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+610000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+620000+highLoseStr;}
                return leadSuit*100+1600000+leadMax;}
            if (haveTrumpKing==1) {
                return 630113;}
            if (cardAvail[13][1]==1) {
                return 640101;}
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+650100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+660100;}
            }
            if (releaseSuit) {
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            // Same suit test as in the other positions, written as one condition.
                            if (myCount[kk]==ii && cardCount[kk]==jj
                                    && (jj<4 && lowestState[kk]!=1 || jj>3 && nextState[kk]!=1 && lowestState[kk]!=1)
                                    && (!minorCutL || minorCutL && topOwner[kk]!=1)) {
                                return kk*100+670000+cardMax[kk];
                            }
                        }
                    }
                }
            }
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+680000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+690000+cardMax[ii];}
            }
        } //end 2nd player
        if (myTrickPos != 1) {
            return 0;
        }
        // Leading the trick
        if (haveTrumpKing==1) {
            // Only one trump is out, and it is the ace.
            if (cardCount[1]==1 && cardAvail[13][1]==2) {
                return 700113;}
            // Two trumps are out, the ace among them, and fewer than two of the next three players
            // are known to be out of trumps.
            if (cardCount[1]==2 && cardAvail[13][1]==2 && trickBlind[nextPlayer1]+trickBlind[nextPlayer2]+trickBlind[nextPlayer3]<2) {
                return 710113;}
            if (trumpPlayed!=0) {
                for (int ii=1;ii<4;ii++) {
                    for(int jj=3;jj<5;jj++) {
                        for (int kk=2;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                if (cardSecMax[kk]!=0) {
                                    return kk*100+720000+cardSecMax[kk];}
                                return kk*100+730000+cardMax[kk];
                            }
                        }
                    }
                }
            }
            if (myTSAvail) {
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0 && cardCount[kk]==0) {
                        return kk*100+740000+cardMax[kk];
                    }
                    if (myCount[kk]>0) {
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer2][kk]==1 && trickCutters[nextPlayer3][kk]==1) {
                            return kk*100+750000+cardMax[kk];}
                        if (myCount[kk]>0 && cardCount[kk]==1) {
                            return kk*100+760000+cardMax[kk];}
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer2][kk]==1) {
                            return kk*100+770000+cardMax[kk];}
                        if (trickCutters[nextPlayer3][kk]==1 && trickCutters[nextPlayer2][kk]==1) {
                            return kk*100+780000+cardMax[kk];}
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer3][kk]==1) {
                            return kk*100+790000+cardMax[kk];}
                    }
                    if (myCount[kk]>0 && cardCount[kk]==2) {
                        return kk*100+800000+cardMax[kk];}
                }
            }
            for (int ii=1;ii<4;ii++) {
                for(int jj=3;jj<5;jj++) {
                    for (int kk=2;kk<5;kk++) {
                        if (myCount[kk]==ii && cardCount[kk]==jj) {
                            if (cardSecMax[kk]!=0) {
                                return kk*100+810000+cardSecMax[kk];}
                            return kk*100+820000+cardMax[kk];
                        }
                    }
                }
            }
            // Low side-suit leads are skipped when trumps have been played and either
            // lowestState[1] is 1 with fewer than 3 trumps out or nextState[1] is 1 with fewer
            // than 5. The method then falls through to the last return.
            if (!(trumpPlayed==1 && (lowestState[1]==1 && cardCount[1]<3 || nextState[1]==1 && cardCount[1]<5))) {
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>1 && cardCount[kk]>0 && cardSecMin[kk]>0) {
                        return kk*100+830000+cardSecMin[kk];}
                }
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0 && cardCount[kk]>0) {
                        return kk*100+830000+cardMin[kk];}
                }
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0) {
                        return kk*100+840000+cardMin[kk];}
                }
            }
        }
        else {
            if (haveTrumpKing==1) {
                return 0;
            }
            // Suits where my lowest card lies under an outstanding one, fewest cards out first,
            // then fewest known cutters among the next three players.
            for (int ii=1;ii<3;ii++) {
                for (int jj=0;jj<3;jj++) {
                    for (int kk=2;kk<5;kk++) {
                        if (lowestState[kk]==1 && cardCount[kk]==ii && trickCutters[nextPlayer1][kk]+trickCutters[nextPlayer2][kk]+trickCutters[nextPlayer3][kk]==jj) {
                            return kk*100+850000+cardMin[kk];}
                    }
                }
            }
            if (myCount[1]==myCardTotal) { //only trumps left in hand
                if (myHighBelowQueen[1]!=0) {
                    return myHighBelowQueen[1]+860100;}
                return 870101;
            }
            if (trumpPlayed==1 && releaseSuit && cardMin[1]!=1 && myHighBelowQueen[1]!=0) {
                return myHighBelowQueen[1]+880100;}
            int outLimit=3;
            if (myCardTotal>7) {
                // Only with more than 7 cards in hand. Suits with the most cards out, from 10 down
                // to 4, are tried first.
                for (int jj=10;jj>3;jj--) {
                    for (int kk=0;kk<2;kk++) {
                        for (int mm=2;mm<5;mm++) {
                            if (lowestState[mm]==1 && cardCount[mm]==jj
                                    && trickCutters[nextPlayer1][mm]+trickCutters[nextPlayer2][mm]+trickCutters[nextPlayer3][mm]==kk) {
                                return mm*100+1850000+cardMax[mm];}
                        }
                    }
                }
            }
            for (int jj=5;jj>2;jj--) {
                for (int kk=2;kk<5;kk++) {
                    if (cardCount[kk]>jj && myCount[kk]>0 && cardSecMin[kk]>0) {
                        return kk*100+890000+cardSecMin[kk];}
                }
            }
            // Tries suits with more than 3, then more than 2, then more than 1 card out.
            for (;outLimit>0;outLimit--) {
                for (int kk=2;kk<5;kk++) {
                    if (cardCount[kk]>outLimit && myCount[kk]>0) {
                        return kk*100+890000+cardMin[kk];}
                }
            }
            for (int kk=2;kk<5;kk++) {
                if (myCount[kk]>0) {
                    return kk*100+900000+cardMin[kk];}
            }
        }
        // A lead that no earlier rule picked ends here with my lowest trump.
        return cardMin[1]+840100;
    }
}
