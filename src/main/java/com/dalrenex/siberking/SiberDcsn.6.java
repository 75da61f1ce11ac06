package com.dalrenex.siberking;

/**
 * MyCards rows are hand slots 1 to 13, each holding suit, rank and a flag that is 1 while the card
 * is still in hand. SCardsPlayed is indexed by turn, then seat 1 to 4, then suit and rank. Ranks
 * run 1 to 13, with 1 the ace.
 */
public class SiberDcsn {
    public int SCompletedTurns;
    public int STurnStarter;
    public int SWhoWillPlay;
    public GameActivity parent;
    public int[][][] SCardsPlayed;
    public int[][] MyCards;

    // Returns the chosen card encoded as suit * 100 + decision code + rank
    public int siberdcsnkoz(int strumpSuit) {

        // Every decision code is a multiple of 10000, so a result v splits back as rank = v % 100
        // and suit = (v / 100) % 100. For example, suit 2 with code 110000 and rank 9 gives
        // 110209. A suit of 0 in the result means no card of that kind was found.
        int ONE = 1;
        int ELEVEN = 11;
        int TWELVE = 12;
        int THIRTEEN = 13;

        // Both refreshes must run before MyCards and SCardsPlayed are read below.
        parent.populateCards();

        populateMyCards();

        int[] isThisTrumpPlayed = new int[THIRTEEN + 1];

        for (int i = 1; i <= THIRTEEN; i++) {
            isThisTrumpPlayed[i] = 0;
        }

        boolean anyTrumpPlayed = false;

        // Mark the trump ranks played so far, the current turn included
        for (int i = 1; i <= SCompletedTurns + 1; i++) {
            for (int j = 1; j <= 4; j++) {
                if (SCardsPlayed[i][j][0] == strumpSuit) {
                    isThisTrumpPlayed[SCardsPlayed[i][j][1]] = 1;
                    anyTrumpPlayed = true;
                }
            }
        }

        // My position in this turn, 1 for the leader
        int pos = SWhoWillPlay - STurnStarter;

        if (pos < 0) pos += 4;
        pos += 1;

        int leadSuit = SCardsPlayed[SCompletedTurns + 1][STurnStarter][0];

        // Ace of the lead suit if held, else my lowest card of that suit
        int leadTopCard = 0;

        for (int i = 1; i <= THIRTEEN; i++) {
            if ((MyCards[i][2] == 1) &&
                    (MyCards[i][0] == leadSuit) &&
                    (MyCards[i][1] == ONE)) {
                leadTopCard = ONE;
            }
        }

        if (leadTopCard == 0) {
            for (int i = 13; i >= 1; i--) {
                for (int j = 1; j <= THIRTEEN; j++) {
                    if ((MyCards[j][2] == 1) &&
                            (MyCards[j][0] == leadSuit) &&
                            (MyCards[j][1] == i)) {
                        leadTopCard = i;
                    }
                }
            }
        }

        // These are indexed by seat, not by play order.
        int cardPlayedByALS = SCardsPlayed[SCompletedTurns + 1][1][0];
        int cardPlayedByBLS = SCardsPlayed[SCompletedTurns + 1][2][0];
        int cardPlayedByCLS = SCardsPlayed[SCompletedTurns + 1][3][0];
        int cardPlayedByDLS = SCardsPlayed[SCompletedTurns + 1][4][0];
        int cardRankPlayedByALS = SCardsPlayed[SCompletedTurns + 1][1][1];
        int cardRankPlayedByBLS = SCardsPlayed[SCompletedTurns + 1][2][1];
        int cardRankPlayedByCLS = SCardsPlayed[SCompletedTurns + 1][3][1];
        int cardRankPlayedByDLS = SCardsPlayed[SCompletedTurns + 1][4][1];

        boolean isTrumpInLS;

        if ((cardPlayedByALS == strumpSuit) || (cardPlayedByBLS == strumpSuit) ||
                (cardPlayedByCLS == strumpSuit) || (cardPlayedByDLS == strumpSuit)) {
            isTrumpInLS = true;
        } else {
            isTrumpInLS = false;
        }

        // Highest lead-suit rank on the table, the ace counting highest
        int leadHighestRankPlayed = 0;

        // Seats are read by seat number, not play order. Once the ace is kept, no later card
        // replaces it: 12, then the ace, then 13 leaves the ace.
        if (cardPlayedByALS == leadSuit) {
            leadHighestRankPlayed = cardRankPlayedByALS;
        }

        if (cardPlayedByBLS == leadSuit) {
            if (((leadHighestRankPlayed != ONE) && (cardRankPlayedByBLS > leadHighestRankPlayed)) ||
                    (cardRankPlayedByBLS == ONE)) {
                leadHighestRankPlayed = cardRankPlayedByBLS;
            }
        }

        if (cardPlayedByCLS == leadSuit) {
            if (((leadHighestRankPlayed != ONE) && (cardRankPlayedByCLS > leadHighestRankPlayed)) ||
                    (cardRankPlayedByCLS == ONE)) {
                leadHighestRankPlayed = cardRankPlayedByCLS;
            }
        }

        if (cardPlayedByDLS == leadSuit) {
            if (((leadHighestRankPlayed != ONE) && (cardRankPlayedByDLS > leadHighestRankPlayed)) ||
                    (cardRankPlayedByDLS == ONE)) {
                leadHighestRankPlayed = cardRankPlayedByDLS;
            }
        }

        // Highest trump rank on the table, the ace counting highest
        int trumpHighestRankPlayed = 0;

        if (cardPlayedByALS == strumpSuit) {
            trumpHighestRankPlayed = cardRankPlayedByALS;
        }

        if (cardPlayedByBLS == strumpSuit) {
            if (((trumpHighestRankPlayed != ONE) && (cardRankPlayedByBLS > trumpHighestRankPlayed)) ||
                    (cardRankPlayedByBLS == ONE)) {
                trumpHighestRankPlayed = cardRankPlayedByBLS;
            }
        }

        if (cardPlayedByCLS == strumpSuit) {
            if (((trumpHighestRankPlayed != ONE) && (cardRankPlayedByCLS > trumpHighestRankPlayed)) ||
                    (cardRankPlayedByCLS == ONE)) {
                trumpHighestRankPlayed = cardRankPlayedByCLS;
            }
        }

        if (cardPlayedByDLS == strumpSuit) {
            if (((trumpHighestRankPlayed != ONE) && (cardRankPlayedByDLS > trumpHighestRankPlayed)) ||
                    (cardRankPlayedByDLS == ONE)) {
                trumpHighestRankPlayed = cardRankPlayedByDLS;
            }
        }

        // My lowest trump above the ace, else the trump ace, else 0
        int highestTrumpRank = 0;

        for (int i = 13; i >= 2; i--) {
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == strumpSuit) &&
                        (MyCards[j][1] == i)) {
                    highestTrumpRank = i;
                }
            }
        }

        if (highestTrumpRank == 0) {
            for (int i = 1; i <= THIRTEEN; i++) {
                if ((MyCards[i][2] == 1) &&
                        (MyCards[i][0] == strumpSuit) &&
                        (MyCards[i][1] == ONE)) {
                    highestTrumpRank = ONE;
                }
            }
        }

        // My lowest lead-suit card above the ace, else the lead-suit ace, else 0
        int highestCardNotInLS = 0;

        for (int i = 13; i >= 2; i--) {
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == leadSuit) &&
                        (MyCards[j][1] == i)) {
                    highestCardNotInLS = i;
                }
            }
        }

        if (highestCardNotInLS == 0) {
            for (int i = 1; i <= THIRTEEN; i++) {
                if ((MyCards[i][2] == 1) &&
                        (MyCards[i][0] == leadSuit) &&
                        (MyCards[i][1] == ONE)) {
                    highestCardNotInLS = ONE;
                }
            }
        }

        // My trumps beating the highest trump on the table
        boolean foundTrump = false;
        int startFrom = 0;
        int endAt = 0;

        if ((isTrumpInLS == true) && (trumpHighestRankPlayed != ONE)) {
            // The scan runs upward, so endAt ends as my lowest trump beating the table and
            // startFrom as my highest, with a held ace taking over startFrom. The search is
            // skipped when the table's top trump is the ace, since nothing beats it.
            for (int i = trumpHighestRankPlayed; i < 14; i++) {
                for (int j = 1; j <= THIRTEEN; j++) {
                    if ((MyCards[j][2] == 1) &&
                            (MyCards[j][0] == strumpSuit) &&
                            (MyCards[j][1] == i)) {
                        if (endAt == 0) {
                            endAt = i;
                            startFrom = endAt;
                        } else {
                            startFrom = i;
                        }
                        foundTrump = true;
                    }
                }
            }

            // An ACE in hand
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == strumpSuit) &&
                        (MyCards[j][1] == ONE)) {
                    if (endAt == 0) {
                        endAt = ONE;
                        startFrom = endAt;
                    } else {
                        startFrom = ONE;
                    }
                    foundTrump = true;
                }
            }
        }

        // My lead-suit cards beating the highest lead-suit card on the table
        boolean foundLeadCard = false;
        int startLeadFrom = 0;
        int endLeadAt = 0;

        if (leadHighestRankPlayed != ONE) {
            // This uses the same scheme for the lead suit. endLeadAt is my lowest beating card and
            // startLeadFrom my highest, with the ace taking over.
            for (int i = leadHighestRankPlayed; i < THIRTEEN + 1; i++) {
                for (int j = 1; j <= THIRTEEN; j++) {
                    if ((MyCards[j][2] == 1) &&
                            (MyCards[j][0] == leadSuit) &&
                            (MyCards[j][1] == i)) {
                        if (endLeadAt == 0) {
                            endLeadAt = i;
                            startLeadFrom = endLeadAt;
                        } else {
                            startLeadFrom = i;
                        }
                        foundLeadCard = true;
                    }
                }
            }

            // An ACE in hand
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == leadSuit) &&
                        (MyCards[j][1] == ONE)) {
                    if (endLeadAt == 0) {
                        endLeadAt = 1;
                    }
                    foundLeadCard = true;
                    startLeadFrom = 1;
                }
            }
        }

        if (leadSuit == strumpSuit) {

            if (foundTrump == true) {

                if (startFrom == ONE) {

                    return leadSuit * 100 + 40000 + ONE;

                } else {

                    int trumpCardsNotPlayedPlusMine[] = new int[THIRTEEN + 1];
                    for (int i = 1; i <= THIRTEEN; i++) {
                        trumpCardsNotPlayedPlusMine[i] = 1 - isThisTrumpPlayed[i];
                    }
                    for (int i = 1; i <= THIRTEEN; i++) {

                        if ((MyCards[i][2] == 1) &&
                                (MyCards[i][0] == strumpSuit) &&
                                (MyCards[i][1] == ONE)) {
                            trumpCardsNotPlayedPlusMine[i] = 0;
                        }
                    }
                    boolean higherTrumpCardsLeft = false;
                    if (trumpCardsNotPlayedPlusMine[1] == 1) {
                        higherTrumpCardsLeft = true;
                    }
                    for (int i = startFrom; i < THIRTEEN + 1; i++) {
                        if (trumpCardsNotPlayedPlusMine[i] == 1) {
                            higherTrumpCardsLeft = true;
                        }
                    }
                    if ((higherTrumpCardsLeft == false) && (pos != 4)) {

                        // Code 20000 plays my highest beating trump.
                        return leadSuit * 100 + 20000 + startFrom;

                    } else {

                        // Code 10000 plays my lowest beating trump.
                        return leadSuit * 100 + 10000 + endAt;

                    }
                }
            } else {

                // No trump of mine beats the table, so my lowest trump goes, the ace only if it is
                // my only trump.
                if (highestTrumpRank != 0) {
                    return leadSuit * 100 + 30000 + highestTrumpRank;
                } else {
                    // Lowest card of any suit, the aces last
                    for (int i = 2; i < 14; i++) {
                        for (int j = 1; j <= THIRTEEN; j++) {
                            if ((MyCards[j][2] == 1) &&
                                    (MyCards[j][1] == i)) {

                                return MyCards[j][0] * 100 + 50000 + i;
                            }
                        }
                    }

                    for (int i = 1; i < THIRTEEN + 1; i++) {
                        if ((MyCards[i][2] == 1) &&
                                (MyCards[i][1] == ONE)) {

                            return MyCards[i][0] * 100 + 60000 + ONE;
                        }
                    }
                }
            }

        }

        // Trump ranks: 2 not seen yet, 1 mine, 0 played
        int AlreadyPlayed[] = new int[THIRTEEN + 1];
        for (int i = 1; i <= THIRTEEN; i++) AlreadyPlayed[i] = 0;

        for (int i = 1; i <= THIRTEEN; i++) {
            AlreadyPlayed[i] = (1 - isThisTrumpPlayed[i]) * 2;
        }

        for (int i = 1; i <= THIRTEEN; i++) {
            if ((MyCards[i][2] == 1) && (MyCards[i][0] == strumpSuit)) {
                int rank = MyCards[i][1];
                AlreadyPlayed[rank] = 1;
            }
        }

        int tcount = 0;
        int opponentHigh = 0;

        for (int i = 1; i <= THIRTEEN; i++) {
            if (AlreadyPlayed[i] == 2) {
                tcount = tcount + 1;
            } else {
                opponentHigh = AlreadyPlayed[i];
            }
        }

        // Shift down one place so that the ace sits at the top
        for (int i = 1; i <= THIRTEEN; i++) {
            AlreadyPlayed[i - 1] = AlreadyPlayed[i];
        }
        AlreadyPlayed[THIRTEEN] = AlreadyPlayed[0];

        // Count my unbroken run of top trumps and remember its lowest rank
        int M = 0;
        int S = 0;
        // Played trumps (0) are passed over without ending the run, so the run reaches past cards
        // already out. The first unseen trump (2) ends the loop by setting i to 0.
        for (int i = THIRTEEN; i > 0; i--) {

            if (AlreadyPlayed[i] == 1) {
                if (S == 0) {
                    // S is set by the first card of mine met from the top, turning the index back
                    // into a rank. Index 13 gives 14, which maps to the ace.
                    S = i + 1;
                    if (S == 14) S = 1;
                }
                M = M + 1;
            }
            if (AlreadyPlayed[i] == 2) {
                i = 0;
            }
        }

        boolean longstrump = false;
        if (M > 2) {
            longstrump = true;
        }

        boolean dualrun = false;
        if (M == 2) {
            dualrun = true;
        }

        boolean singlerun = false;
        if (M >= 1) {
            singlerun = true;
        }

        boolean shredded = false;
        if (longstrump == true) {
            shredded = true;
        }

        // A top run of three or more always counts. A run of two counts only while fewer than 6
        // trumps are unseen, and a run of one only while fewer than 3 are. singlerun is also true
        // for longer runs.
        if ((dualrun == true) && (tcount < 6)) shredded = true;
        if ((singlerun == true) && (tcount < 3)) shredded = true;

        int suitToCutR[] = new int[5];
        int suitToCutR1[] = new int[5];
        int Mcount[][] = new int[14][5];
        boolean singlet[] = new boolean[5];
        boolean duplet[] = new boolean[5];
        boolean triplet[] = new boolean[5];
        int topRank[] = new int[5];
        boolean isCRPresent[] = new boolean[5];
        boolean isQPresent[] = new boolean[5];
        boolean isJPresent[] = new boolean[5];

        boolean isACHPresent[] = new boolean[5];

        for (int j = 1; j < 5; j++) {
            suitToCutR[j] = 0;
            suitToCutR1[j] = 0;
            singlet[j] = false;
            duplet[j] = false;
            triplet[j] = false;
            topRank[j] = 0;
            isACHPresent[j] = false;

            isCRPresent[j] = false;
            isQPresent[j] = false;
            isJPresent[j] = false;

        }

        for (int s = 1; s < 5; s++) {
            for (int r = 1; r < 14; r++) {
                Mcount[r][s] = 0;
            }
        }

        for (int i = 1; i <= SCompletedTurns + 1; i++) {
            for (int j = 1; j <= 4; j++) {
                // A suit of 0 marks a seat that has not played yet, and it is skipped.
                if (SCardsPlayed[i][j][0] != 0) {
                    Mcount[SCardsPlayed[i][j][1]][SCardsPlayed[i][j][0]] = -1;
                }
            }
        }

        for (int i = 1; i <= THIRTEEN; i++) {

            if (MyCards[i][2] == 1) {
                Mcount[MyCards[i][1]][MyCards[i][0]] = 1;
            }
        }

        // Per suit and rank: 2 not seen yet, 1 mine, 0 played
        for (int s = 1; s < 5; s++) {
            for (int r = 1; r < 14; r++) {
                if (Mcount[r][s] == 0) {
                    Mcount[r][s] = 2;
                    // suitToCutR counts the unseen cards of the suit, and suitToCutR1 counts my
                    // own cards in it.
                    suitToCutR[s] = suitToCutR[s] + 1;
                }
                if (Mcount[r][s] == -1) {
                    Mcount[r][s] = 0;
                }
                if (Mcount[r][s] == 1) {
                    suitToCutR1[s] = suitToCutR1[s] + 1;
                    // Ranks are scanned upward, so topRank ends as my highest rank in the suit.
                    // The exception is an ace met at r = 1, which is then kept.
                    if (topRank[s] != ONE) {
                        topRank[s] = r;
                    }
                }
            }
        }

        // Shift down one place so that the ace sits at the top
        for (int s = 1; s < 5; s++) {
            // This is the same shift as for trumps. Mcount[13] is the ace, Mcount[12] is rank 13
            // and Mcount[11] is rank 12, and the checks below read these indexes.
            for (int r = 1; r < 14; r++) {
                Mcount[r - 1][s] = Mcount[r][s];
            }
            Mcount[THIRTEEN][s] = Mcount[0][s];

        }

        // Length of my unbroken run of top cards in each suit
        for (int s = 1; s < 5; s++) {
            int trun = 0;
            for (int r = THIRTEEN; r > 0; r--) {
                if (Mcount[r][s] == 1) trun = trun + 1;
                if (Mcount[r][s] == 2) r = 0;
            }
            if (trun > 2) triplet[s] = true;
            if (trun == 2) duplet[s] = true;
            if (trun == 1) singlet[s] = true;
        }

        for (int s = 1; s < 5; s++) {
            if ((Mcount[THIRTEEN][s] == 1) &&
                    (Mcount[ELEVEN][s] == 1)) {
                isACHPresent[s] = true;
            }
        }

        for (int q = 1; q < 5; q++) {
            if (Mcount[12][q] == 1) isQPresent[q] = true;

            if (Mcount[THIRTEEN][q] == 1) isCRPresent[q] = true;

            if (Mcount[11][q] == 1) isJPresent[q] = true;

        }

        // Suits in a random order starting point
        int Suit1 = (int) ((float) Math.random() * 4.0F);

        if (Suit1 == 0) Suit1 = 1;

        // Each step moves to the next suit and wraps 4 back to 1, so starting from 3 the order is
        // 3, 4, 1, 2.
        int Suit2 = (Suit1 + 1) % 5;
        if (Suit2 == 0) Suit2 = 1;

        int Suit3 = (Suit2 + 1) % 5;
        if (Suit3 == 0) Suit3 = 1;

        int Suit4 = (Suit3 + 1) % 5;
        if (Suit4 == 0) Suit4 = 1;

        // Lowest non-trump card to throw away
        int XAORQAWTKOSuit = 0;
        int possibleRank = 0;
        // Shifted indexes 1 to 12 are ranks 2 to 13, lowest first, so the first hit in suit order
        // is my lowest non-trump card. The + 1 below turns the index into its rank, e.g. index 1
        // into a 2.
        for (int i = 1; i < 13; i++) {

            if ((Suit1 != strumpSuit) && (Mcount[i][Suit1] == 1) && (XAORQAWTKOSuit == 0)) {
                XAORQAWTKOSuit = Suit1;
                possibleRank = i;

            }
            if ((Suit2 != strumpSuit) && (Mcount[i][Suit2] == 1) && (XAORQAWTKOSuit == 0)) {
                possibleRank = i;
                XAORQAWTKOSuit = Suit2;
            }

            if ((Suit3 != strumpSuit) && (Mcount[i][Suit3] == 1) && (XAORQAWTKOSuit == 0)) {
                XAORQAWTKOSuit = Suit3;
                possibleRank = i;
            }
            if ((Suit4 != strumpSuit) && (Mcount[i][Suit4] == 1) && (XAORQAWTKOSuit == 0)) {
                possibleRank = i;
                XAORQAWTKOSuit = Suit4;
            }
        }

        if (possibleRank != 0) {
            possibleRank = possibleRank + 1;
        }

        // Only non-trump aces left
        if (XAORQAWTKOSuit == 0) {
            // Only index 13, the ace, is checked here. If every card left is a trump, both suit
            // and rank stay 0.
            for (int i = THIRTEEN; i < THIRTEEN + 1; i++) {
                if ((Suit1 != strumpSuit) && (Mcount[i][Suit1] == 1) && (XAORQAWTKOSuit == 0)) {
                    XAORQAWTKOSuit = Suit1;
                    possibleRank = 1;
                }

                if ((Suit2 != strumpSuit) && (Mcount[i][Suit2] == 1) && (XAORQAWTKOSuit == 0)) {
                    XAORQAWTKOSuit = Suit2;
                    possibleRank = 1;
                }

                if ((Suit3 != strumpSuit) && (Mcount[i][Suit3] == 1) && (XAORQAWTKOSuit == 0)) {
                    XAORQAWTKOSuit = Suit3;
                    possibleRank = 1;
                }
                if ((Suit4 != strumpSuit) && (Mcount[i][Suit4] == 1) && (XAORQAWTKOSuit == 0)) {
                    XAORQAWTKOSuit = Suit4;
                    possibleRank = 1;
                }

            }
        }

        if (pos == 4) {
            if (isTrumpInLS == true) {
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 70000 + highestCardNotInLS;
                } else {
                    if (foundTrump == true) {
                        return strumpSuit * 100 + 80000 + endAt;
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 90000 + highestTrumpRank;
                        } else {
                            return XAORQAWTKOSuit * 100 + 100000 + possibleRank;
                        }
                    }

                }

            } else {
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        return leadSuit * 100 + 110000 + endLeadAt;
                    } else {
                        return leadSuit * 100 + 120000 + highestCardNotInLS;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 130000 + highestTrumpRank;
                    } else {
                        return XAORQAWTKOSuit * 100 + 140000 + possibleRank;
                    }
                }
            }
        } else if (pos == 3) {
            if (isTrumpInLS == true) {
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 150000 + highestCardNotInLS;
                } else {
                    if (foundTrump == true) {
                        // With fewer than 4 unseen lead-suit cards, my highest beating trump goes,
                        // otherwise my lowest.
                        if (suitToCutR[leadSuit] < 4) {
                            return strumpSuit * 100 + 160000 + startFrom;
                        } else {
                            return strumpSuit * 100 + 170000 + endAt;
                        }
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 180000 + highestTrumpRank;
                        } else {
                            return XAORQAWTKOSuit * 100 + 190000 + possibleRank;
                        }
                    }

                }

            } else {
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        float random = (float) Math.random();
                        // The total is my lead-suit cards plus the unseen ones. Below 10 the
                        // highest winner always goes. At 10 or more it goes only when random
                        // exceeds 0.4, about 60 percent of the time, and otherwise the lowest
                        // winner goes as code 560000.
                        if ((singlet[leadSuit] == true) && (((suitToCutR1[leadSuit] + suitToCutR[leadSuit] > 9) && (random > 0.4)) || (suitToCutR1[leadSuit] + suitToCutR[leadSuit] < 10))) {
                            return leadSuit * 100 + 200000 + startLeadFrom;
                        } else if (singlet[leadSuit] == true) {
                            return leadSuit * 100 + 560000 + endLeadAt;

                        } else {
                            return leadSuit * 100 + 210000 + endLeadAt;
                        }
                    } else {
                        return leadSuit * 100 + 220000 + highestCardNotInLS;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 230000 + highestTrumpRank;
                    } else {
                        return XAORQAWTKOSuit * 100 + 240000 + possibleRank;
                    }
                }
            }
        } else if (pos == 2) {
            if (isTrumpInLS == true) {
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 250000 + highestCardNotInLS;
                } else {
                    if (foundTrump == true) {
                        // This is the same choice as in third position, with a threshold of 3
                        // unseen lead-suit cards.
                        if (suitToCutR[leadSuit] < 3) {
                            return strumpSuit * 100 + 260000 + startFrom;
                        } else {
                            return strumpSuit * 100 + 270000 + endAt;
                        }
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 280000 + highestTrumpRank;
                        } else {
                            return XAORQAWTKOSuit * 100 + 290000 + possibleRank;
                        }
                    }

                }

            } else {
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        float random = (float) Math.random();
                        // This is the same random choice as in third position, with code 550000
                        // for the lowest winner.
                        if ((singlet[leadSuit] == true) && (((suitToCutR1[leadSuit] + suitToCutR[leadSuit] > 9) && (random > 0.4)) || (suitToCutR1[leadSuit] + suitToCutR[leadSuit] < 10))) {

                            return leadSuit * 100 + 300000 + startLeadFrom;

                        } else if (singlet[leadSuit] == true) {
                            return leadSuit * 100 + 550000 + endLeadAt;

                        } else {
                            return leadSuit * 100 + 310000 + endLeadAt;
                        }
                    } else {
                        return leadSuit * 100 + 320000 + highestCardNotInLS;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 330000 + highestTrumpRank;
                    } else {
                        return XAORQAWTKOSuit * 100 + 340000 + possibleRank;
                    }
                }
            }

        } else if (pos == 1) {

            // Number of cards left in my hand
            int tras = suitToCutR1[1] + suitToCutR1[2] + suitToCutR1[3] +
                    suitToCutR1[4];

            if (parent.getAPKAB() == 1) {
                if (isCRPresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 600000 + ONE;
                }
                if (isQPresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 610000 + THIRTEEN;
                }
                if (isJPresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 620000 + TWELVE;
                }
            }

            // Lead trumps from my top run
            if (((anyTrumpPlayed == true) || (longstrump == true)) && ((shredded == true) ||
                    ((dualrun == true) && (tras == 3)) ||
                    ((singlerun == true) && (tras == 2)))) {
                // S is the top card of my trump run, so the lead comes from the run's head.
                return strumpSuit * 100 + 350000 + S;
            }

            int randInt = (int) ((float) Math.random() * 4.0F);
            for (int l = randInt + 1; l < randInt + 5; l++) {
                int ii = l % 5;
                if (ii == 0) ii = 1;

                if ((triplet[ii] == true) && (ii != strumpSuit)) {
                    // A non-trump suit with a top run of three or more leads its top card, the ace
                    // if held.
                    return ii * 100 + 360000 + topRank[ii];
                }
            }

            for (int l = 1; l < 5; l++) {
                int ii = l % 5;
                if (ii == 0) ii = 1;

                if ((duplet[ii] == true) && (ii != strumpSuit)) {
                    return ii * 100 + 370000 + topRank[ii];
                }
            }
            for (int l = 1; l < 5; l++) {
                int ii = l % 5;
                if (ii == 0) ii = 1;
                // A single top card is led only when the suit does not also hold both its ace and
                // its rank 12.
                if ((singlet[ii] == true) && (isACHPresent[ii] == false) && (ii != strumpSuit)) {
                    return ii * 100 + 380000 + topRank[ii];
                }
            }

            int aRand = (int) ((float) Math.random() * 4.0F);
            if (aRand == 0) aRand = 1;
            // Prefer suits with few unseen cards left
            for (int r = 1; r < 3; r++) {
                for (int js = aRand; js <= aRand + 4; js++) {
                    int ss;
                    if (js > 4) {
                        ss = js - 4;
                    } else {
                        ss = js;
                    }

                    if ((ss != strumpSuit) &&
                            (suitToCutR1[ss] > 0) &&
                            (suitToCutR[ss] == r) &&
                            (isACHPresent[ss] == false) &&
                            (isQPresent[ss] == false))
                    {
                        return ss * 100 + 390000 + topRank[ss];
                    }
                }
            }

            for (int r = 1; r < 5; r++) {
                float random = (float) Math.random();
                int s;
                if (random < 0.25) {
                    s = 1;
                } else if (random < 0.50) {
                    s = 2;

                } else if (random < 0.75) {
                    s = 3;
                } else {
                    s = 4;
                }
                if ((s != strumpSuit) && (suitToCutR1[s] > 0) &&
                        (isACHPresent[s] == false) &&
                        (isQPresent[s] == false))
                {
                    for (int ii = 1; ii < THIRTEEN + 1; ii++) {
                        if ((MyCards[ii][2] == 1) &&
                                (MyCards[ii][0] == s))
                        {
                            // This takes the first held card of suit s in MyCards slot order, not
                            // by rank.
                            return s * 100 + 400000 + MyCards[ii][1];
                        }
                    }
                }

                for (int s2 = 1; s2 < 5; s2++) {
                    if ((s2 != strumpSuit) && (suitToCutR1[s2] > 0) &&
                            (isACHPresent[s2] == false) &&
                            (isQPresent[s2] == false)) {
                        for (int i = 1; i < 14; i++) {
                            if ((MyCards[i][2] == 1) &&
                                    (MyCards[i][0] == s2)) {
                                return s2 * 100 + 410000 + MyCards[i][1];
                            }
                        }

                    }
                }

                for (int s2 = 1; s2 < 5; s2++) {
                    if (singlet[s2] == true &&
                            (isACHPresent[s2] == true) &&
                            (s2 != strumpSuit))
                    {
                        return s2 * 100 + 420000 + topRank[s2];
                    }
                }

                for (int s2 = 1; s2 < 5; s2++) {
                    if ((s2 != strumpSuit) && (suitToCutR1[s2] > 0) &&
                            (isQPresent[s2] == true)) {
                        for (int i = 1; i < 14; i++) {
                            if ((MyCards[i][2] == 1) &&
                                    (MyCards[i][0] == s2)) {
                                return s2 * 100 + 450000 + MyCards[i][1];
                            }
                        }

                    }
                }
                // Trumps are led only as a late choice, when no plain suit passed the checks
                // above.
                if (singlerun == true) {
                    return strumpSuit * 100 + 430000 + topRank[strumpSuit];
                }

                for (int i = 1; i < 14; i++) {
                    if (AlreadyPlayed[i] == 1) {
                        return strumpSuit * 100 + 440000 + (i + 1);
                    }
                }
            }
        }

        // This is reached only when no branch above returned. leadTopCard is my lead-suit ace,
        // else my lowest lead-suit card, else 0.
        return leadSuit * 100 + 3450000 + leadTopCard;

    }

}
