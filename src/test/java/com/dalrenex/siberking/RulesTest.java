package com.dalrenex.siberking;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game's rules, through the table's own methods with the state set directly.
 * Cards are written suit * 100 + rank (suit 1 hearts, 2 clubs, 3 diamonds, 4 spades; rank 1 ace).
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A started table whose timer ticks return at once, so only the methods called here run. */
    private static GameActivity quiet() {
        GameActivity g = Table.start();
        g.configurationPanel_isShowing = true;
        return g;
    }

    private static int[] h(int... cards) {
        return cards;
    }

    /** Seat s holds the cards in slots 1.. and nothing in the rest. */
    private static void hand(GameActivity g, int s, int... cards) {
        for (int i = 1; i < 14; i++) {
            boolean held = i <= cards.length;
            g.card3[s][i] = held;
            g.card1[s][i] = held ? cards[i - 1] / 100 : 0;
            g.card2[s][i] = held ? cards[i - 1] % 100 : 0;
        }
    }

    /** Fills the finished tricks 1.. with the cards, four a trick for seats 1-4. */
    private static void past(GameActivity g, int... cards) {
        g.CardsPlayed = new int[14][5][2];
        g.CompletedTurns = cards.length / 4;
        for (int i = 0; i < cards.length; i++) {
            g.CardsPlayed[i / 4 + 1][i % 4 + 1][0] = cards[i] / 100;
            g.CardsPlayed[i / 4 + 1][i % 4 + 1][1] = cards[i] % 100;
        }
    }

    /** Seats 1-4 play c in the current trick, seat lead leading; returns the taker. */
    private static int trick(GameActivity g, int contract, int lead, int... c) {
        g.ActiveGame = contract;
        g.koz = contract - 6;
        g.Donenkart = c[lead - 1] / 100;
        g.RoundPoints = new int[5];
        g.card5 = new int[5][14];
        for (int p = 1; p < 5; p++) {
            g.CardsPlayed[g.CompletedTurns + 1][p][0] = c[p - 1] / 100;
            g.CardsPlayed[g.CompletedTurns + 1][p][1] = c[p - 1] % 100;
        }
        g.EvaluateThisTurn();
        return g.WhoHasTakenThisTurn;
    }

    // Each contract's trick taker (led suit, ace high, trumps) and points, and the early round end
    @Test
    public void trickTakersPointsAndEarlyEnd() {
        GameActivity g = quiet();
        past(g);
        // tricks: the led suit's highest takes, the ace above the king; an ace of another suit does not count
        assertEquals(2, trick(g, 6, 1, 410, 401, 413, 101));
        assertEquals(50, g.RoundPoints[2]);
        // hearts: 30 a heart
        assertEquals(3, trick(g, 1, 1, 205, 113, 209, 102));
        assertEquals(60, g.RoundPoints[3]);
        // king of hearts: 320, and the round ends at once
        assertEquals(4, trick(g, 3, 2, 305, 307, 113, 312));
        assertEquals(320, g.RoundPoints[4]);
        assertEquals(1, g.RoundCompletedEarly);
        assertEquals(4, trick(g, 3, 2, 305, 307, 112, 312));
        assertEquals(0, g.RoundPoints[4] + g.RoundCompletedEarly);
        // queens: 100 each, any suit
        assertEquals(2, trick(g, 4, 1, 412, 401, 212, 405));
        assertEquals(200, g.RoundPoints[2]);
        // kings and jacks: 60 each
        assertEquals(2, trick(g, 5, 4, 211, 313, 302, 305));
        assertEquals(120, g.RoundPoints[2]);
        // trumps: the highest trump takes, else the led suit; 1 a trick
        assertEquals(3, trick(g, 8, 1, 401, 203, 212, 413));
        assertEquals(1, g.RoundPoints[3]);
        assertEquals(1, trick(g, 8, 1, 401, 303, 112, 413));
        assertEquals(3, trick(g, 7, 1, 401, 303, 112, 413));
        // last two: 180 for tricks 12 and 13 only
        int[] son2 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 180, 180};
        for (int t = 0; t < 13; t++) {
            g.CompletedTurns = t;
            assertEquals(1, trick(g, 2, 1, 301, 305, 113, 312));
            assertEquals("trick " + (t + 1), son2[t], g.RoundPoints[1]);
        }
        // the 13th heart ends the round
        past(g, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113);
        assertEquals(1, trick(g, 1, 1, 101, 202, 203, 204));
        assertEquals(30, g.RoundPoints[1]);
        assertEquals(1, g.RoundCompletedEarly);
        trick(g, 1, 1, 402, 202, 203, 204);
        assertEquals(0, g.RoundCompletedEarly);
        // the 4th queen
        past(g, 112, 202, 203, 204, 212, 302, 303, 304, 312, 402, 403, 404);
        trick(g, 4, 1, 412, 405, 406, 407);
        assertEquals(1, g.RoundCompletedEarly);
        trick(g, 4, 1, 408, 405, 406, 407);
        assertEquals(0, g.RoundCompletedEarly);
        // the 8th king or jack
        past(g, 111, 211, 311, 411, 113, 213, 313, 402);
        trick(g, 5, 1, 413, 405, 406, 407);
        assertEquals(1, g.RoundCompletedEarly);
        trick(g, 5, 1, 408, 405, 406, 407);
        assertEquals(0, g.RoundCompletedEarly);
    }

    /** Whether contract c may be chosen by seat, by its marks, the played list and the king-of-hearts rule. */
    private static boolean allowed(GameActivity g, int seat, int c) {
        Siberking app = Siberking.getInstance();
        int stt = app.playstt[seat];
        if (c < 1 || c > 10) return false;
        if (c > 6) return (stt & 24) != 24;
        return (stt & 7) != 7 && app.playedList[c] != 2 && !(c == 3 && loneTopHeart(g, seat));
    }

    /** The seat's only heart is the ace or the king. */
    private static boolean loneTopHeart(GameActivity g, int seat) {
        int hearts = 0;
        boolean top = false;
        for (int i = 1; i < 14; i++)
            if (g.card1[seat][i] == 1) {
                hearts++;
                top |= g.card2[seat][i] == 1 || g.card2[seat][i] == 13;
            }
        return hearts == 1 && top;
    }

    // A computer starter's SelectGame chooses only an allowed contract, -13 when the king of hearts rule leaves none
    @Test
    public void computerContractIsAlwaysAllowed() {
        GameActivity g = quiet();
        Siberking app = Siberking.getInstance();
        Random r = new Random(7);
        int[] low = {0, 1, 3, 7}, high = {0, 8, 24};
        for (int i = 0; i < 300; i++) {
            g.roundstarter = 1 + i % 4;
            app.playstt[g.roundstarter] = low[r.nextInt(4)] + high[r.nextInt(3)];
            for (int c = 1; c < 7; c++) app.playedList[c] = r.nextInt(3);
            g.DistributeCards();
            g.SelectGame();
            boolean any = false;
            for (int c = 1; c < 11; c++) any |= allowed(g, g.roundstarter, c);
            String state = "playstt " + app.playstt[g.roundstarter] + " played " + Arrays.toString(app.playedList);
            if (any) assertTrue(state + " chose " + g.ActiveGame, allowed(g, g.roundstarter, g.ActiveGame));
            else assertEquals(state, loneTopHeart(g, g.roundstarter) ? -13 : 0, g.ActiveGame);
        }
        // trumps marked twice, penalties other than 3 played twice: a lone king of hearts leaves nothing
        g.roundstarter = 2;
        app.playstt[2] = 24;
        app.playedList = new int[]{0, 2, 2, 0, 2, 2, 2, 0, 0, 0, 0};
        hand(g, 2, 113, 202, 203, 204, 205, 206, 207, 208, 209, 210, 302, 303, 304);
        g.SelectGame();
        assertEquals(-13, g.ActiveGame);
        hand(g, 2, 105, 113, 202, 203, 204, 205, 206, 207, 208, 209, 302, 303, 304);
        g.SelectGame();
        assertEquals(3, g.ActiveGame);
        // a hand without a void or singleton gets no void bonus: this 2-4-5-2 hand is too weak for trumps and avoids tricks
        app.playstt[2] = 0;
        app.playedList = new int[]{0, 2, 2, 2, 2, 2, 0, 0, 0, 0, 0};
        hand(g, 2, 106, 112, 205, 206, 210, 213, 301, 305, 306, 309, 313, 402, 407);
        g.SelectGame();
        assertEquals(6, g.ActiveGame);
    }

    // When the person starts, roundbeginme gates the picker the same way and enables its buttons to match
    @Test
    public void personsPickerFollowsTheGates() {
        GameActivity g = quiet();
        Siberking app = Siberking.getInstance();
        ViewGroup list = g.findViewById(R.id.horizontalGameListRL);
        // playstt of seat 4, then the contracts already played twice
        int[][] cases = {{0}, {1, 2, 5}, {24, 1, 4}, {3, 6}, {0}, {31}};
        for (int[] k : cases) {
            Arrays.fill(app.playedList, 0);
            for (int j = 1; j < k.length; j++) app.playedList[k[j]] = 2;
            app.playstt[4] = k[0];
            g.roundstarter = 3;
            g.roundbeginme();
            assertEquals(4, g.roundstarter);
            assertTrue(g.selectionPanel_isShowing);
            for (int c = 1; c < 11; c++)
                assertEquals("playstt " + k[0] + " game " + c, allowed(g, 4, c) ? 1 : 0, g.selection.GamesPlayed[c]);
            for (int i = 0; i < list.getChildCount(); i++) {
                Button b = list.getChildAt(i).findViewById(R.id.gameButton);
                assertEquals("button " + b.getTag(), allowed(g, 4, (Integer) b.getTag()), b.isEnabled());
            }
        }
        // all closed: the deal is redone while the person's only heart is the ace or king (about one deal in 80)
        for (int n = 0; n < 500; n++) {
            g.roundstarter = 3;
            g.roundbeginme();
            assertFalse(loneTopHeart(g, 4));
        }
    }

    /** The cards the person (seat 4) may play holding hand, after seats 4 - trick.length .. 3 played trick. */
    private static String legal(GameActivity g, int contract, int[] hand, int... trick) {
        hand(g, 4, hand);
        g.ActiveGame = contract;
        g.WhoWillPlay = 4;
        g.turnstarter = 4 - trick.length;
        g.Donenkart = trick.length > 0 ? trick[0] / 100 : 0;
        int[][] row = g.CardsPlayed[g.CompletedTurns + 1];
        for (int p = 1; p < 5; p++) row[p][0] = row[p][1] = 0;
        for (int i = 0; i < trick.length; i++) {
            row[g.turnstarter + i][0] = trick[i] / 100;
            row[g.turnstarter + i][1] = trick[i] % 100;
        }
        Arrays.fill(g.card4, false);
        g.AsPapazKiz = 0;
        g.AsPapazKizAtmayaBasladim = 0;
        g.PlayerTakeOneCard();
        StringBuilder s = new StringBuilder();
        for (int i = 1; i < 14; i++) if (g.card4[i]) s.append(' ').append(g.card1[4][i] * 100 + g.card2[4][i]);
        return s.toString().trim();
    }

    // The person may play only legal cards, and a tap on another plays nothing
    @Test
    public void personsLegalCards() {
        GameActivity g = quiet();
        past(g);
        g.kozcikti = 0;
        // follow suit when possible
        assertEquals("409 413", legal(g, 6, h(102, 409, 413, 301), 405));
        assertEquals("409", legal(g, 8, h(102, 409, 201), 405, 301));
        // void in the led suit
        assertEquals("102 301 113", legal(g, 6, h(102, 301, 113), 405));
        assertEquals("102 301 113", legal(g, 2, h(102, 301, 113), 405));
        assertEquals("102 113", legal(g, 1, h(102, 301, 113), 405));
        assertEquals("113", legal(g, 3, h(102, 301, 113), 405));
        assertEquals("102", legal(g, 3, h(102, 301), 405));
        assertEquals("312 212", legal(g, 4, h(102, 312, 212), 405));
        assertEquals("311 213", legal(g, 5, h(102, 311, 213, 312), 405));
        assertEquals("203", legal(g, 8, h(102, 203, 311), 405));
        // no heart lead before a heart is out, unless only hearts are held
        for (int c : new int[]{1, 3}) {
            past(g);
            assertEquals("305", legal(g, c, h(102, 305)));
            assertEquals("102 110", legal(g, c, h(102, 110)));
            past(g, 202, 105, 203, 204);
            assertEquals("102 305", legal(g, c, h(102, 305)));
        }
        // trumps: no trump lead before a trump is out, unless only trumps are held
        past(g);
        assertEquals("402", legal(g, 8, h(203, 402)));
        assertEquals("203 205", legal(g, 8, h(203, 205)));
        g.kozcikti = 1;
        assertEquals("203 402", legal(g, 8, h(203, 402)));
        // trump led: beat the highest trump when possible
        assertEquals("212 201", legal(g, 8, h(203, 212, 201, 402), 205, 209));
        assertEquals("203 204", legal(g, 8, h(203, 204, 402), 205, 209));
        assertEquals("205", legal(g, 8, h(205, 402), 201, 203));
        assertEquals("402 305", legal(g, 8, h(402, 305), 205));
        // queens: the king or ace of the led suit on the trick forces its queen
        assertEquals("412", legal(g, 4, h(412, 402, 105), 413));
        assertEquals("412", legal(g, 4, h(412, 402), 401));
        assertEquals("412 402", legal(g, 4, h(412, 402), 405));
        // kings and jacks: an ace on the trick forces the jack or king, a queen or king the jack
        assertEquals("411 413", legal(g, 5, h(411, 413, 402), 401));
        assertEquals("411", legal(g, 5, h(411, 402), 412));
        // a tap on a card not allowed plays nothing; an allowed one is played
        assertEquals("409", legal(g, 6, h(102, 409), 405));
        g.drawRect();
        assertFalse(g.myCards[1].hasOnClickListeners());
        g.myCardsClick(1);
        assertEquals(1, g.WaitingForUserReaction);
        assertTrue(g.card3[4][1]);
        assertEquals(0, g.CardsPlayed[g.CompletedTurns + 1][4][0]);
        g.myCards[2].performClick();
        assertEquals(0, g.WaitingForUserReaction);
        assertFalse(g.card3[4][2]);
        assertEquals(4, g.CardsPlayed[g.CompletedTurns + 1][4][0]);
        assertEquals(9, g.CardsPlayed[g.CompletedTurns + 1][4][1]);
    }

    // UpdateScores packs the starter's contract marks, counts penalty contracts and fills the round's column
    @Test
    public void updateScoresRecordsTheRound() {
        GameActivity g = quiet();
        Siberking app = Siberking.getInstance();
        g.KizlarEsitDagildi = 0;
        g.roundstarter = 2;
        int[] games = {4, 9, 1, 10, 4, 7, 2};
        // penalty 0 -> 1 -> 3 -> 7, trumps 0 -> 8 -> 24, side by side
        int[] stt = {1, 9, 11, 27, 31, 31, 31};
        for (int i = 0; i < games.length; i++) {
            g.RoundCompleted = 1;
            g.ActiveGame = games[i];
            g.CompletedRounds = i + 1;
            g.RoundPoints = new int[]{0, i, 2 * i, 3 * i, 10 + i};
            g.UpdateScores();
            assertEquals("round " + (i + 1), stt[i], app.playstt[2]);
            assertEquals(games[i], app.resultList[0][i + 1]);
            for (int p = 1; p < 5; p++) assertEquals(g.RoundPoints[p], app.resultList[p][i + 1]);
        }
        assertArrayEquals(new int[]{0, 1, 1, 0, 2, 0, 0, 0, 0, 0, 0}, app.playedList);
        assertArrayEquals(new int[]{0, 0, 31, 0, 0}, app.playstt);
        g.roundstarter = 3;
        g.ActiveGame = 8;
        g.CompletedRounds = 8;
        g.UpdateScores();
        assertArrayEquals(new int[]{0, 0, 31, 8, 0}, app.playstt);
        // nothing is recorded before the round ends or when the queens were dealt evenly
        g.CompletedRounds = 9;
        g.ActiveGame = 1;
        g.RoundCompleted = 0;
        g.UpdateScores();
        g.RoundCompleted = 1;
        g.KizlarEsitDagildi = 1;
        g.UpdateScores();
        assertArrayEquals(new int[]{0, 0, 31, 8, 0}, app.playstt);
        assertEquals(1, app.playedList[1]);
        for (int p = 0; p < 5; p++) assertEquals(0, app.resultList[p][9]);
    }

    /** The texts of the dialog's views. */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Ends a 20-round game: rounds 1-11 penalty points 10*i, round 12 penalty y, rounds 13-19 two tricks, round 20 x tricks. */
    private static List<String> end(GameActivity g, int y, int x) {
        Siberking app = Siberking.getInstance();
        for (int i = 1; i <= 20; i++) {
            app.resultList[0][i] = i <= 12 ? (i - 1) % 6 + 1 : 7 + (i - 13) % 4;
            app.resultList[4][i] = i < 12 ? 10 * i : i == 12 ? y : i < 20 ? 2 : x;
            app.resultList[1][i] = 999;
        }
        g.CompletedRounds = 20;
        g.GameCompleted = 1;
        g.drawRect();
        g.GameCompleted = 2;
        g.drawRect();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        List<String> out = new ArrayList<>();
        texts(d.getWindow().getDecorView(), out);
        return out;
    }

    // Final score = -points of penalty rounds + 50 a trick of trump rounds; win for >= 0, loss only below
    @Test
    public void finalScoreAndWinOrLoss() {
        GameActivity g = quiet();
        Siberking app = Siberking.getInstance();
        String won = g.getString(R.string.GameWinMessage), lost = g.getString(R.string.GameLostMessage);
        // -660 - 40 + 700 + 150
        assertTrue(end(g, 40, 3).contains(won.replace("XXX", "150")));
        assertEquals(1, app.GameCount);
        assertEquals(0, app.LostCount);
        // a later redraw neither counts the game again nor opens another dialog
        Dialog shown = ShadowDialog.getLatestDialog();
        g.drawRect();
        assertEquals(1, app.GameCount);
        assertEquals(shown, ShadowDialog.getLatestDialog());
        // -660 - 40 + 700: zero is a win
        assertTrue(end(g, 40, 0).contains(won.replace("XXX", "0")));
        assertEquals(0, app.LostCount);
        // -660 - 90 + 700
        assertTrue(end(g, 90, 0).contains(lost.replace("XXX", "-50")));
        assertEquals(3, app.GameCount);
        assertEquals(1, app.LostCount);
        assertEquals(100, app.TotalPoint);
    }

    /** Why card c may not be played now by seat WhoWillPlay, or null if it may (the rules the person's taps follow). */
    private static String illegal(GameActivity a, int c) {
        int s = a.WhoWillPlay, contract = a.ActiveGame, suit = c / 100, rank = c % 100, t = a.CompletedTurns + 1, koz = contract - 6;
        boolean[] has = new boolean[500], on = new boolean[500];
        int[] n = new int[5];
        for (int i = 1; i < 14; i++)
            if (a.card3[s][i]) {
                has[a.card1[s][i] * 100 + a.card2[s][i]] = true;
                n[a.card1[s][i]]++;
            }
        if (c < 101 || c > 413 || !has[c]) return "not held";
        int others = n[1] + n[2] + n[3] + n[4] - n[contract > 6 ? koz : 1];
        if (a.turnstarter == s) {
            boolean heartOut = false;
            for (int i = 1; i <= t; i++) for (int p = 1; p < 5; p++) heartOut |= a.CardsPlayed[i][p][0] == 1;
            if ((contract == 1 || contract == 3) && suit == 1 && !heartOut && others > 0) return "heart led";
            if (contract > 6 && suit == koz && a.kozcikti == 0 && others > 0 && !((rank == 1 || rank > 11)
                    && (has[koz * 100 + 1] && has[koz * 100 + 12] && has[koz * 100 + 13] || a.AsPapazKizAtmayaBasladimDizi[s] == 1)))
                return "trump led";
            return null;
        }
        int led = a.Donenkart, top = 0;
        for (int p = 1; p < 5; p++) {
            int ps = a.CardsPlayed[t][p][0], pr = a.CardsPlayed[t][p][1];
            on[ps * 100 + pr] = ps > 0;
            if (ps == koz) top = Math.max(top, pr == 1 ? 14 : pr);
        }
        if (n[led] > 0) {
            if (suit != led) return "did not follow";
            if (contract == 4 && (on[led * 100 + 1] || on[led * 100 + 13]) && has[led * 100 + 12] && rank != 12) return "queen kept";
            if (contract == 5 && on[led * 100 + 1] && (has[led * 100 + 11] || has[led * 100 + 13])) {
                if (rank != 11 && rank != 13) return "jack/king kept";
            } else if (contract == 5 && (on[led * 100 + 12] || on[led * 100 + 13]) && has[led * 100 + 11] && rank != 11) return "jack kept";
            boolean over = false;
            for (int v = top + 1; contract > 6 && v <= 14; v++) over |= has[koz * 100 + (v == 14 ? 1 : v)];
            if (led == koz && over && (rank == 1 ? 14 : rank) <= top) return "did not over-trump";
            return null;
        }
        boolean queen = false, man = false;
        for (int x = 1; x < 5; x++) {
            queen |= has[x * 100 + 12];
            man |= has[x * 100 + 11] || has[x * 100 + 13];
        }
        if (contract == 1 && n[1] > 0 && suit != 1) return "heart kept";
        if (contract == 3 && (has[113] ? c != 113 : n[1] > 0 && suit != 1)) return "king/heart kept";
        if (contract == 4 && queen && rank != 12) return "queen kept";
        if (contract == 5 && man && rank != 11 && rank != 13) return "jack/king kept";
        if (contract > 6 && n[koz] > 0 && suit != koz) return "trump kept";
        return null;
    }

    // Hearts: with more than seven cards the opener leads the top card of spades, diamonds or clubs, a card it holds
    @Test
    public void heartsOpenerLeadsATopCardItHolds() {
        GameActivity g = quiet();
        int[][] hands = {h(102, 107, 108, 113, 201, 209, 212, 213, 301, 309, 310, 409, 410),
                h(101, 104, 105, 106, 107, 110, 111, 112, 201, 210, 211, 311, 312),
                h(101, 102, 103, 104, 105, 106, 107, 112, 201, 208, 211, 212, 213)};
        int[] top = {410, 312, 201};
        for (int i = 0; i < 3; i++) {
            hand(g, 1, hands[i]);
            past(g);
            g.ActiveGame = 1;
            g.WhoWillPlay = 1;
            g.turnstarter = 1;
            assertEquals(top[i], g.siberdcsn_decidecard());
        }
    }

    // King of hearts: void in the led suit, the computer keeps the top diamond it holds and sheds the club ace;
    // trumps: an opener leads the top of its run in a side suit, whichever suit its search starts at
    @Test
    public void computerKeepsItsTopCardAndLeadsItsTopRun() {
        GameActivity g = quiet();
        hand(g, 1, 201, 202, 203, 311, 312, 313);
        past(g, 304, 301, 308, 309, 305, 306, 310, 307, 101, 404, 403, 401, 112, 405, 406, 413,
                111, 407, 408, 412, 110, 409, 410, 411, 204, 205, 206, 213);
        int[] led = {0, 2, 2, 3, 4, 4, 4, 4}, took = {0, 2, 3, 4, 4, 4, 4, 4};
        for (int t = 1; t < 8; t++) {
            g.CardsPlayed[t][0][0] = led[t];
            g.CardsPlayed[t][0][1] = took[t];
        }
        g.CardsPlayed[8][4] = new int[]{1, 7};
        g.ActiveGame = 3;
        g.turnstarter = 4;
        g.Donenkart = 1;
        g.WhoWillPlay = 1;
        assertEquals(201, g.siberdcsn_decidecard());

        past(g);
        hand(g, 1, 102, 103, 104, 202, 203, 204, 301, 302, 312, 313, 402, 403, 404);
        g.ActiveGame = 10;
        g.turnstarter = 1;
        g.AsPapazKizAtmayaBasladimDizi[1] = 0;
        for (int n = 0; n < 40; n++) assertEquals(301, g.siberdcsn_decidecard());
    }

    // Every computer choice (SiberDcsn.decidecard) is a held, legal card, in every contract 1-10
    @Test
    public void computerCardsAreLegalInEveryContract() {
        GameActivity g = Table.start();
        int[] checks = new int[11];
        List<String> faults = new ArrayList<>();
        g.siberdcsn = new SiberDcsn() {
            @Override
            public int decidecard() {
                int c = super.decidecard();
                checks[g.ActiveGame]++;
                String f = illegal(g, c);
                if (f != null) faults.add("game " + g.ActiveGame + " seat " + g.WhoWillPlay + " card " + c + ": " + f);
                return c;
            }
        };
        g.siberdcsn.parent = g;
        // the person starts each round and picks, on the picker, a contract with the fewest checks so far
        for (int round = 0; round < 19; round++) {
            int want = 1;
            for (int c = 2; c < 11; c++) if (checks[c] < checks[want]) want = c;
            if (checks[want] >= 10) break;
            do {
                Siberking.getInstance().playstt[4] = 0;
                Arrays.fill(Siberking.getInstance().playedList, 0);
                g.roundstarter = 3;
                g.roundbeginme();
            } while (g.selection.GamesPlayed[want] == 0);
            Table.pickContract(g, want);
            assertEquals(want, g.ActiveGame);
            int done = g.CompletedRounds;
            assertTrue(Table.playUntil(g, () -> g.CompletedRounds > done, 5000));
        }
        assertEquals("[]", faults.toString());
        for (int c = 1; c < 11; c++) assertTrue("game " + c + " checked " + checks[c], checks[c] >= 10);
    }
}
