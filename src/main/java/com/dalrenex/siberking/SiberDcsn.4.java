package com.dalrenex.siberking;

public class SiberDcsn {
    public int SCompletedTurns;
    public int STurnStarter;
    public int SWhoWillPlay;
    public GameActivity parent;
    public int[][][] SCardsPlayed;
    public int[][] MyCards;

    /**
     * Chooses the card for seat SWhoWillPlay in the current trick. SCardsPlayed is read as
     * [trick][seat][0 = suit, 1 = value], with trick 1 first and [trick][0][0] holding the seat
     * that led. MyCards is read as [n][0 = suit, 1 = value, 2 = held flag]. The result is suit *
     * 100 + rule tag + card value, and every tag is a multiple of 10000. So the last two digits
     * give the value and the hundreds digit gives the suit: suit 3, tag 10000 and value 13 give
     * 10313.
     */
    public int siberdcsnerkek()
    {
        parent.populateCards();
        populateMyCards();
        int whoWillPlay = SWhoWillPlay;
        // Wraps the seat difference into 0..3 for seats 1..4. With starter 3 and player 1 this
        // gives -2 + 4 = 2, so this seat plays third.
        int relativePosition = whoWillPlay-STurnStarter; if(relativePosition<0) relativePosition = relativePosition+4;
        int index = 0;                                      // secondary (general purpose) indices
        int SCompletedTurnsModified = SCompletedTurns+1;    // turns are counted from 1 here

        // 1 means leading and 4 means playing last, and each block below handles one value.
        int playersTurnInCurrentGame = relativePosition + 1;

        // When this seat leads, the starter's slot is still empty and this is 0, which is why the
        // rules below test suitOfLowest != 0.
        int suitOfLowest = SCardsPlayed[SCompletedTurnsModified][STurnStarter][0];
        int suitOfSec =  SCardsPlayed[SCompletedTurnsModified][1][0];
        int suitOfThd =  SCardsPlayed[SCompletedTurnsModified][2][0];
        int suitOf4 =  SCardsPlayed[SCompletedTurnsModified][3][0];
        int suitOfHighest =  SCardsPlayed[SCompletedTurnsModified][4][0];
        int valueOfSec =  SCardsPlayed[SCompletedTurnsModified][1][1];
        int valueOfThd =  SCardsPlayed[SCompletedTurnsModified][2][1];
        int valueOf4 =  SCardsPlayed[SCompletedTurnsModified][3][1];
        int valueOfHighest =  SCardsPlayed[SCompletedTurnsModified][4][1];

        int SBiggestOnTable = 0; // highest value of the led suit on the table (1 beats every other value)

        if (suitOfSec == suitOfLowest) {
            SBiggestOnTable = valueOfSec;
        }
        if (suitOfThd == suitOfLowest) {
            // Once a 1 is stored the greater-than test is skipped, so a larger number never
            // replaces it.
            if (SBiggestOnTable != 1) {
                if (valueOfThd > SBiggestOnTable)
                    SBiggestOnTable = valueOfThd;
            }
            if (valueOfThd == 1)
                SBiggestOnTable = valueOfThd;
        }
        if (suitOf4 == suitOfLowest) {
            if (SBiggestOnTable != 1) {
                if (valueOf4 > SBiggestOnTable) {
                    SBiggestOnTable = valueOf4;
                }
            }
            if (valueOf4 == 1)
                SBiggestOnTable = valueOf4;
        }

        if (suitOfHighest == suitOfLowest) {
            if (SBiggestOnTable != 1) {
                if (valueOfHighest > SBiggestOnTable) {
                    SBiggestOnTable = valueOfHighest;
                }
            }
            if (valueOfHighest == 1)
                SBiggestOnTable = valueOfHighest;
        }


        // ----------------------------------------------------------------------- At this point we posses information about the cards that have been played and what card is in play


        int [] SX13 = new int[5];


        for (index = 1;index <5;index++){
            SX13[index] = 0;
        }

        int [] SX10 = new int [5];

        for (index = 1;index <5;index++){
            SX10[index] = 0;
        }

        int [] SN = new int[5];                 // cards of each suit still held by the others
        int [] SBirt = new int[5];              // my cards of each suit
        // Indexed [value][suit]. Slot 0 of each dimension stays unused until the shift below.
        int [][] SIK = new int[14][5];          // state of each card: 1 = mine, 2 = held by others, 0 = played
        int [] SK = new int[5];
        int [] SNO = new int[5];
        int [] SKL = new int[5];
        int [] SSpare1 = new int[5];
        int [] SSpare2 = new int[5];
        int SMax = 13;
        int SMax2 = 5;

        for (index = 1;index <5;index++){
            SBirt[index] = 0;
            SN[index] = 0;
            SK[index] = 0;
            SNO[index] = 0;
            SKL[index] = 0;
            SSpare1[index] = 0;
            SSpare2[index] = 0;
        }


        for (index = 1;index <5;index++){
            for (int index2 = 1;index2 <SMax+1;index2++){
                SIK[index2][index] = 0;
            }
        }


        // Sized 5 × 5 so that seats 1..4 and suits 1..4 index it directly.
        int [][]SSellThisSuit = new int[SMax2][SMax2];                  // [player][suit]: 1 = player threw an 11 or 13 onto another suit
        for(index  = 1;index<SMax2;index++){
            for(int index2 = 1;index2<SMax2;index2++){
                SSellThisSuit[index][index2] = 0;

            }
        }


        int SSuit = 0;

        int I,J,K,KK,L;


        // Walks every trick up to and including the current one, SCompletedTurns + 1. Played cards
        // are marked 3 here and turned into 0 further down.
        for (I = 1;I<SCompletedTurns+2;I++){
            SSuit = SCardsPlayed[I][SCardsPlayed[I][0][0]][0];

            for (J = 1;J <5;J++){

                // Suit 0 means that seat has not played in this trick.
                if(SCardsPlayed[I][J][0] != 0){
                    SIK[SCardsPlayed[I][J][1]][SCardsPlayed[I][J][0]] = 3;
                }

                // A later off-suit card other than 11 or 13 on the same led suit lowers a 1 to 2,
                // and a later 11 or 13 raises it back to 1.
                if ((SCardsPlayed[I][J][0] != SSuit) && (SSellThisSuit[J][SSuit] == 1) && (SCardsPlayed[I][J][1]!= 11) && (SCardsPlayed[I][J][1]!=13))
                    SSellThisSuit[J][SSuit] = 2;
                if (SCardsPlayed[I][J][1] == 11 || SCardsPlayed[I][J][1] == 13){
                    if (SCardsPlayed[I][J][0] != SSuit)
                        SSellThisSuit[J][SSuit] = 1;
                }

            }
        }

        // Runs after the played cards are marked, so a held card ends as 1 whatever the history
        // says.
        for (I = 1;I< SMax+1;I++){
            if(MyCards[I][2] == 1)
                SIK[MyCards[I][1]][MyCards[I][0]] = 1;
        }


        // The 0-to-2 test must come before the 3-to-0 test. Otherwise played cards would be
        // counted as held by others.
        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){


                if (SIK[I][J] == 0){
                    SIK[I][J] = 2;
                    SN[J]++;
                }
                if (SIK[I][J] == 3)
                    SIK[I][J] = 0;
                if (SIK[I][J] == 1){
                    SBirt[J]++;
                    // The first held card sets SK and later ones overwrite it unless it is 1. SK
                    // ends as my highest card with 1 ranked top: holding 1, 4, 9 gives 1, and
                    // holding 4, 9 gives 9.
                    if (SK[J] != 1)
                        SK[J] = I;
                    // SNO ends as my lowest card other than 1, or 1 if that is my only card:
                    // holding 1, 4, 9 gives 4.
                    if (SNO[J] == 0 || SNO[J] == 1)
                        SNO[J] = I;
                    if (I != 1 && I < 11)
                        SKL[J] = I;
                }

            }
        }

        // shift every card down by one so that value 1 ends up at the top (index 13)
        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){
                SIK[I-1][J] = SIK[I][J];
            }
            // SIK[0] was copied from SIK[1] on the first pass, so it still holds the state of
            // value 1 here.
            SIK[SMax][J] = SIK[0][J];
        }

        int [] SNext = new int [5];
        for (J = 1;J <5;J++)
            SNext[J] = 0;
        int [] SCur = new int[5];
        for (J = 1;J <5;J++)
            SCur[J] = 0;
        int [] SOK = new int[5];
        for (J = 1;J <5;J++)
            SOK[J] = 0;
        int [] SON = new int[5];
        for (J = 1;J <5;J++)
            SON[J] = 0;
        int [] SGyb = new int[5];
        for (J = 1;J <5;J++)
            SGyb[J] = 0;
        int [] supp = new int[5];
        for (J = 1;J <5;J++)
            supp[J] = 0;



        // Scans each suit in shifted order, from value 2 up to the 1. SNext describes the lowest
        // card still out: 2 means the others hold it, 3 means it is mine with none of theirs
        // above, and 1 means it is mine with at least one of theirs above. SCur reads SNext before
        // this pass sets it, so it describes the same thing from the next remaining card on. Mine
        // 3, mine 5, theirs 9 gives SNext 1 and SCur 1.
        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){
                if (SCur[J] == 0 && SNext[J] > 0 && SIK[I][J] == 2)
                    SCur[J] = 2;
                if (SCur[J] == 0 && SNext[J] > 0 && SIK[I][J] == 1)
                    SCur[J] = 3;
                if ((SIK[I][J] == 2) && (SCur[J] == 3))
                    SCur[J] = 1;
                if ((SIK[I][J] == 2) && (SNext[J] == 0))
                    SNext[J] = 2;
                if ((SNext[J] == 0) && (SIK[I][J] == 1))
                    SNext[J] = 3;
                if ((SIK[I][J] == 2) && (SNext[J] == 3))
                    SNext[J] = 1;
                // Indices below 10 are values 2..10. SGyb counts the 12, 13 and 1.
                if ((SIK[I][J] == 2) && (I < 10))
                    SON[J]++;
                if ((SIK[I][J] == 1) && (I < 10))
                    SOK[J]++;
                if ((SIK[I][J] == 1) && (I > 10))
                    SGyb[J]++;
            }
        }

        // 1 where my low cards outnumber half of the others' low cards
        for (J = 1;J <5;J++){
            // SOK 2 and SON 3 give 4 > 3, so the suit is marked.
            if (SOK[J] * 2.0f > SON[J])
                supp[J] = 1;
        }



        // SX10 is the state of the 11, at index 10 after the shift.
        SX10[1] = SIK[10][1];
        SX10[2] = SIK[10][2];
        SX10[3] = SIK[10][3];
        SX10[4] = SIK[10][4];

        // SX13 is the state of the 13, at index 12 after the shift.
        SX13[1] = SIK[12][1];
        SX13[2] = SIK[12][2];
        SX13[3] = SIK[12][3];
        SX13[4] = SIK[12][4];

        int SzCur = 0;
        for (index = 1;index < 5;index++){
            // With neither slot equal to 1, a sum above 0 means the others still hold the 11 or
            // the 13.
            if (supp[index] == 1 && SX10[index] != 1 && SX13[index] != 1 && SX10[index] + SX13[index] > 0)
                SzCur = 1;
        }



        //---------------------

        int SiUtk,SIUtkTetj;

        SiUtk = 0; SIUtkTetj = 0; KK = 0;

        // Walks my cards of the led suit from the 1 (index 13) down to value 2, and K + 1 is the
        // real value. KK ends as my lowest card that beats the table, with the 1 used only when
        // nothing lower beats it, and is 0 if none does. SiUtk is my highest card that loses to
        // the table, and SIUtkTetj counts such cards. With a table best of 9 and my 3, 7, 12: KK
        // is 12, SiUtk is 7 and SIUtkTetj is 2.
        for (K = 13;K > 0;K--){
            if (SIK[K][suitOfLowest] == 1){
                if (K == 13)
                    KK = 1;
                if (K != 13)
                {
                    int ssl = K+1;
                    boolean sslhsl = true;
                    if (ssl <= SBiggestOnTable)
                        sslhsl = false;
                    if (SBiggestOnTable == 1)
                        sslhsl = false;
                    if (sslhsl){
                        KK = ssl;
                    }
                }
                // && binds tighter than ||. A 1 on the table alone makes every card count as
                // losing.
                if (K != 13 && K+1 < SBiggestOnTable || SBiggestOnTable == 1)
                {
                    SIUtkTetj++;
                    if (SiUtk == 0)
                        SiUtk = K+1;
                }
            }
        }

        // This is my highest card in the led suit, with 1 ranked top.
        int SMaxCurrentDeclarerCard = SK[suitOfLowest];
        if (suitOfLowest != 0)         // I hold the 13 of the led suit: play it on a 1 already on the table
        {
            if (SX13[suitOfLowest] == 1)
            {
                if (suitOfSec == suitOfLowest){
                    if (valueOfSec == 1)
                        return suitOfLowest * 100 + 10000 + 13;
                }
                if (suitOfThd == suitOfLowest){
                    if (valueOfThd == 1)
                        return suitOfLowest * 100 + 20000 + 13;
                }
                if (suitOf4 == suitOfLowest){
                    if (valueOf4 == 1)
                        return suitOfLowest * 100 + 30000 + 13;
                }
                if (suitOfHighest == suitOfLowest){
                    if (valueOfHighest == 1)
                        return suitOfLowest * 100 + 40000 + 13;
                }
            }
        }

        if (suitOfLowest != 0)         // I hold the 11 of the led suit: play it on a 1, 12 or 13 already on the table
        {
            if (SX10[suitOfLowest] == 1)
            {
                if (suitOfSec == suitOfLowest) {
                    if (valueOfSec == 1 || valueOfSec == 12 || valueOfSec == 13)
                        return suitOfLowest * 100 + 50000 + 11;
                }
                if (suitOfThd == suitOfLowest) {
                    if (valueOfThd == 1 || valueOfThd == 12 || valueOfThd == 13)
                        return suitOfLowest * 100 + 60000 + 11;
                }
                if (suitOf4 == suitOfLowest) {
                    if (valueOf4 == 1 || valueOf4 == 12 || valueOf4 == 13)
                        return suitOfLowest * 100 + 70000 + 11;
                }
                if (suitOfHighest == suitOfLowest) {
                    if (valueOfHighest == 1 || valueOfHighest == 12 || valueOfHighest == 13)
                        return suitOfLowest * 100 + 80000 + 11;
                }
            }
        }

        // With a single card of the led suit there is no choice, and SK is that card.
        if (SBirt[suitOfLowest] == 1 && suitOfLowest != 0)
            return suitOfLowest * 100 + 90000 + SMaxCurrentDeclarerCard;


        int SBiggest = 0; // 1 if an 11 or a 13 is on the table


        // Values are checked whatever their suit, so off-suit discards count too.
        if (valueOfSec == 11 || valueOfSec == 13 || valueOfThd == 11 || valueOfThd == 13 || valueOf4 == 11 || valueOf4 == 13 || valueOfHighest == 11 || valueOfHighest == 13){
            SBiggest = 1;
        }
        else SBiggest = 0;


        float [] SSSul = new float[5];          // score of each suit
        float NWWW;
        int LL, LLkk, LLkk1, LLkk2, KL, KLKL, KLKLKL;


        if (playersTurnInCurrentGame == 4){
            if (SBirt[suitOfLowest] > 0){
                if (SBiggest == 1){
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 130000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    // Indices are shifted here: 13 is the 1, 11 is the 12, 12 is the 13 and 10 is
                    // the 11. Each return adds the matching real value.
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
                else if (SzCur == 1){

                    // Plays my highest card unless it is 11 or 13. Otherwise it scans from index
                    // 11 down, skipping the 13 and 11 slots, and K + 1 turns the index into a
                    // value.
                    if (SMaxCurrentDeclarerCard != 13 && SMaxCurrentDeclarerCard != 11)
                        return suitOfLowest * 100 + 140000 + SMaxCurrentDeclarerCard;

                    for (K = 11;K > 0; K--){
                        if (SIK[K][suitOfLowest] == 1){
                            if (K != 12 && K != 10)
                                return suitOfLowest * 100 + 150000 + K + 1;
                        }
                    }
                    if (SX13[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 160000 + 13;
                    if (SX10[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 170000 + 11;
                }
                else{
                    // Sheds the highest losing card, or else the lowest card that is not 11, 13 or
                    // 1. Index 13 is excluded so K + 1 never reaches 14.
                    if (SiUtk != 0)
                        return suitOfLowest * 100 + 180000 + SiUtk;
                    for (K = 1;K < 14;K++){
                        if (SIK[K][suitOfLowest] == 1){
                            if (K != 12 && K != 10 && K != 13)
                                return suitOfLowest * 100 + 190000 + K + 1;
                        }
                    }
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 200000 + 1;
                    if (SX13[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 200000 + 13;
                    if (SX10[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 210000 + 11;
                }
            }
            else if (SX13[1] != 1 && SX13[2] != 1  && SX13[3] != 1  && SX13[4] != 1  && SX10[1] != 1  && SX10[2] != 1  && SX10[3] != 1  && SX10[4] != 1 ){
                for (K = 1;K < 5;K++)
                    SSSul[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSSul[K] = SSSul[K] - 6;
                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSSul[K] = SSSul[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    // Subtracting 100 sinks suits the others no longer hold.
                    if (SN[K] == 0)
                        SSSul[K] = SSSul[K] - 100;
                }
                // The test is strict, so ties keep the lower suit number. Each later pick skips
                // the suits already chosen, and the fourth pick is whichever suit is left.
                L = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        NWWW = SSSul[J]; L = J;
                    }
                }
                // SBirt 0 means nothing to discard there, so the next-best suit is tried.
                if (SBirt[L] > 0)
                    return L * 100 + 300000 + SK[L];
                KL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L){
                            NWWW = SSSul[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 310000 + SK[KL];
                KLKL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L && J != KL){
                            NWWW = SSSul[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 320000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 330000 + SK[KLKLKL];
            }
            else {

                // Holding an 11 or 13 somewhere: ranks the suits and throws the 13, or else the
                // 11, from the best suit that has one.
                for (J = 1;J < 5;J++)
                    SSSul[J] = 0;

                for (J = 1;J < 5;J++){
                    // The casts keep the division fractional: SON 6 and SOK 2 give 36 / 4 - 4 = 5,
                    // and SON 5 gives 6.25.
                    SSSul[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSSul[J] = SSSul[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                //-------------------------------------
                NWWW = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        NWWW = SSSul[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 220000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 230000 + 11;
                NWWW = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL){
                            NWWW = SSSul[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 240000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 250000 + 11;
                NWWW = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL && K != LLkk){
                            NWWW = SSSul[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 260000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 270000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 280000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 290000 + 11;
            }

        }



        if (playersTurnInCurrentGame == 3){
            if (SBirt[suitOfLowest] > 0){
                // Steps to the next seat within 1..4: seat 4 gives 1 and seat 2 gives 3.
                int mellette = (whoWillPlay + 1) % 5;
                if (mellette == 0)
                    mellette = 1;
                // This branch applies only with no 11 or 13 on the table and the next seat not
                // seen throwing 11s or 13s on this suit.
                if (SBiggest != 1 && SSellThisSuit[mellette][suitOfLowest] != 1){
                    if (SzCur == 1 && SN[suitOfLowest] > 2){
                        // Plays the 1 only once the 11 and 13 of this suit are both gone, and the
                        // 12 once the 11 is gone.
                        if (SX10[suitOfLowest] == 0 && SX13[suitOfLowest] == 0 && SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 380000 + 1;
                        if (SX10[suitOfLowest] == 0 && SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 390000 + 12;
                        if (KK != 0 && KK < 11)
                            return suitOfLowest * 100 + 400000 + KK;
                        if (SiUtk != 0)
                            return suitOfLowest * 100 + 410000 + SiUtk;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 420000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 430000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 440000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 450000 + 13;
                    }
                    else{
                        if (SIUtkTetj != 0)
                            return suitOfLowest * 100 + 460000 + SiUtk;
                        if (KK < 11)
                            return suitOfLowest * 100 + 470000 + KK;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 480000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 490000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 500000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 510000 + 13;
                    }
                }
                else{
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 370000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
            }
            else if (SX13[1] != 1 && SX13[2] != 1  && SX13[3] != 1  && SX13[4] != 1 && SX10[1] != 1  && SX10[2] != 1  && SX10[3] != 1  && SX10[4] != 1 ){
                for (K = 1;K < 5;K++)
                    SSSul[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSSul[K] = SSSul[K] - 6;
                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSSul[K] = SSSul[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    if (SN[K] == 0)
                        SSSul[K] = SSSul[K] - 100;
                }
                L = 0; NWWW = -1000;

                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        NWWW = SSSul[J]; L = J;
                    }
                }
                if (SBirt[L] > 0)
                    return L * 100 + 600000 + SK[L];
                KL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L){
                            NWWW = SSSul[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 610000 + SK[KL];
                KLKL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L && J != KL){
                            NWWW = SSSul[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 620000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 630000 + SK[KLKLKL];
            }
            else{
                for (J = 1;J < 5;J++)
                    SSSul[J] = 0;

                for (J = 1;J < 5;J++){
                    SSSul[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSSul[J] = SSSul[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                //------------------------------
                NWWW = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        NWWW = SSSul[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 520000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 530000 + 11;
                NWWW = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL){
                            NWWW = SSSul[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 540000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 550000 + 11;
                NWWW = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL && K != LLkk){
                            NWWW = SSSul[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 560000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 570000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 580000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 590000 + 11;
            }
        }



        if (playersTurnInCurrentGame == 2){
            if (SBirt[suitOfLowest] > 0){
                int mellette = (whoWillPlay + 1) % 5;
                if (mellette == 0)
                    mellette = 1;
                int mellettemellette = (mellette + 1) % 5;
                if (mellettemellette == 0)
                    mellettemellette = 1;
                // Playing second, so both following seats are checked.
                if (SBiggest != 1 && SSellThisSuit[mellette][suitOfLowest] != 1 && SSellThisSuit[mellettemellette][suitOfLowest] != 1){
                    if (SzCur == 1 && SN[suitOfLowest] > 2){
                        if (SX10[suitOfLowest] == 0 && SX13[suitOfLowest] == 0 && SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 680000 + 1;
                        if (SX10[suitOfLowest] == 0 && SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 690000 + 12;
                        if (KK != 0 && KK < 11)
                            return suitOfLowest * 100 + 700000 + KK;
                        if (SiUtk != 0)
                            return suitOfLowest * 100 + 710000 + SiUtk;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 720000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 730000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 740000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 750000 + 13;
                    }
                    else{
                        if (SIUtkTetj != 0)
                            return suitOfLowest * 100 + 760000 + SiUtk;
                        if (KK < 11)
                            return suitOfLowest * 100 + 770000 + KK;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 780000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 790000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 800000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 810000 + 13;
                    }
                }
                else{
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 670000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
            }
            else if (SX13[1] == 1 || SX13[2] == 1  || SX13[3] == 1 ||  SX13[4] ==1 || SX10[1] == 1  || SX10[2] == 1 || SX10[3] == 1 || SX10[4] == 1){
                for (J = 1;J < 5;J++)
                    SSSul[J] = 0;

                for (J = 1;J < 5;J++){
                    SSSul[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSSul[J] = SSSul[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSSul[J] = SSSul[J] + 2;
                }
                //----------------------------
                NWWW = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if ((SSSul[K]) > NWWW){
                        NWWW = SSSul[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 820000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 830000 + 11;
                NWWW = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL){
                            NWWW = SSSul[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 840000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 850000 +11;
                NWWW = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSSul[K] > NWWW){
                        if (K != LL && K != LLkk){
                            NWWW = SSSul[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 860000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 870000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 880000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 890000 + 11;
            }
            else{
                for (K = 1;K < 5;K++)
                    SSSul[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSSul[K] = SSSul[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSSul[K] = SSSul[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSSul[K] = SSSul[K] - 6;

                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSSul[K] = SSSul[K] + 6;

                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSSul[K] = SSSul[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    if (SN[K] == 0)
                        SSSul[K] = SSSul[K] - 100;
                }
                L = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        NWWW = SSSul[J]; L = J;
                    }
                }
                if (SBirt[L] > 0)
                    return L * 100 + 900000 + SK[L];
                KL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L){
                            NWWW = SSSul[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 910000 + SK[KL];
                KLKL = 0; NWWW = -1000;
                for (J = 1;J < 5;J++){
                    if (SSSul[J] > NWWW){
                        if (J != L && J != KL){
                            NWWW = SSSul[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 920000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 930000 + SK[KLKLKL];
            }
        }




        if (playersTurnInCurrentGame == 1){
            for (K = 1;K < 5;K++){
                // && binds before ||. Either my lowest card is the lowest still out with theirs
                // above, or the same holds from the next card on and more than two are out.
                if (SN[K] > 0 && SNext[K] == 1 || SN[K] > 2 && SCur[K] == 1){
                    if (SX10[K] != 1 && SX13[K] != 1){
                        for (L = 1;L < 5;L++){
                            // L is a seat here, not a suit, and my own seat is skipped.
                            if (L != (whoWillPlay) && SSellThisSuit[L][K] == 1){
                                return K * 100 + 960000 + SNO[K];
                            }
                        }
                    }
                }
            }
            for (J = 1;J < 5;J++)
                SSSul[J] = 0;

            L = 0; NWWW = 1000;
            for (J = 1;J < 5;J++){
                if (SX10[J] == 2)
                    SSSul[J] = SSSul[J] - 8;
                if (SX10[J] == 1)
                    SSSul[J] = SSSul[J] + 8;
                if (SX13[J] == 2)
                    SSSul[J] = SSSul[J] - 10;
                if (SX13[J] == 1)
                    SSSul[J] = SSSul[J] + 10;
                if (SIK[13][J] == 2)
                    SSSul[J] = SSSul[J] - 2;
                if (SIK[13][J] == 1)
                    SSSul[J] = SSSul[J] + 2;
                if (SNext[J] == 1)
                    SSSul[J] = SSSul[J] + 5;
                SSSul[J] = SSSul[J] - 2.5f * SOK[J];
                SSSul[J] = SSSul[J] + SON[J];
                if (SN[J] == 0)
                    SSSul[J] = SSSul[J] + 70;
                if (SNO[J] > 10 || SNO[J] == 1)
                    SSSul[J] = SSSul[J] + 35;
                if (SBirt[J] > 0)
                    if (NWWW > SSSul[J]){
                        NWWW = SSSul[J]; L = J;
                    }
            }
            if (L != 0){
                // With more than four of the suit still out, leads my highest card from 2..10.
                // Otherwise leads my lowest card other than the 1.
                if (SKL[L] > 0 && SN[L] > 4)
                    return L * 100 + 940000 + SKL[L];
                return L * 100 + 950000 + SNO[L];
            }
        }

        // Returned when no rule picks a card.
        return 0;
    }
}
