package com.dalrenex.siberking;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The table at play (start, contracts, tricks, scoring, game end, ads and sound), run through
 * GameActivity as Android starts it. Apart from the start test, the app's real-time timer is
 * stopped and Table.tick drives MainLoop instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    static final int[] GAME = {0, R.string.Game1, R.string.Game2, R.string.Game3, R.string.Game4, R.string.Game5,
            R.string.Game6, R.string.Game7, R.string.Game8, R.string.Game9, R.string.Game10};

    // Names, a full deal with the person's faces shown, a starter, and the app's own timer plays.
    @Test
    public void startDealsAndTimerPlays() throws Exception {
        GameActivity game = Table.start();
        Siberking app = Siberking.getInstance();
        assertEquals(game.getString(R.string.DefaultNameOfPlayer1), app.player1);
        assertEquals(game.getString(R.string.DefaultNameOfPlayer4), app.player4);
        assertEquals(app.player1, game.myLabel1.getText().toString());
        assertEquals(app.player2, game.myLabel2.getText().toString());
        assertEquals(app.player3, game.myLabel3.getText().toString());
        assertEquals(app.player4, game.myLabel4.getText().toString());
        boolean[] dealt = new boolean[53];
        for (int s = 1; s < 5; s++)
            for (int i = 1; i < 14; i++) {
                int c = (game.card1[s][i] - 1) * 13 + game.card2[s][i];
                assertTrue(game.card3[s][i] && c > 0 && c < 53 && !dealt[c]);
                dealt[c] = true;
            }
        for (int i = 1; i < 14; i++) {
            assertEquals(View.VISIBLE, game.myCards[i].getVisibility());
            assertEquals(game.Imagelist[game.card1[4][i]][game.card2[4][i]],
                    shadowOf(game.myCards[i].getDrawable()).getCreatedFromResId());
        }
        int starter = game.roundstarter;
        assertTrue(starter >= 1 && starter <= 4);
        assertEquals(starter, game.WhoWillPlay);
        // MainLoop is left to the app's timer; the test only lets real time pass and taps Select.
        long end = System.currentTimeMillis() + 4000;
        while (game.CardsPlayed[1][starter][0] == 0 && game.WaitingForUserReaction == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            Table.idle(1);
            if (game.selectionPanel_isShowing) Table.pickContract(game, 0);
        }
        Table.stopTimer(game);
        assertTrue(game.CardsPlayed[1][starter][0] != 0 || starter == 4 && game.WaitingForUserReaction == 1);
    }

    // A computer's choice is announced for 2 s; the person's picker offers the allowed contracts.
    @Test
    public void contractChoice() {
        GameActivity game = table();
        Siberking app = Siberking.getInstance();
        if (game.selectionPanel_isShowing) Table.pickContract(game, 0);
        game.roundstarter = 0;
        game.roundbegin();
        Dialog said = ShadowDialog.getLatestDialog();
        assertTrue(game.ActiveGame >= 1 && game.ActiveGame <= 10);
        assertNotNull(find(said.getWindow().getDecorView(), app.player1 + " chose " + game.getString(GAME[game.ActiveGame])));
        Table.idle(19);
        assertTrue(said.isShowing());
        Table.idle(2);
        assertFalse(said.isShowing());
        assertTrue(tickUntil(game, () -> game.CardsPlayed[1][1][0] != 0, 5));
        Table.idle(5);

        // The person starts after having played all six penalty contracts: only trumps are open.
        app.playstt[4] = 7;
        game.roundstarter = 3;
        game.roundbeginme();
        RelativeLayout picker = game.findViewById(R.id.selection);
        assertTrue(game.selectionPanel_isShowing);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(View.VISIBLE, game.shadowView.getVisibility());
        assertTrue(game.shadowView.isClickable());
        Table.idle(3);
        assertTrue(((RelativeLayout.LayoutParams) picker.getLayoutParams()).topMargin >= 0);
        ViewGroup list = game.findViewById(R.id.horizontalGameListRL);
        assertEquals(10, list.getChildCount());
        int tags = 0;
        for (int i = 0; i < 10; i++) {
            Button b = list.getChildAt(i).findViewById(R.id.gameButton);
            int tag = (Integer) b.getTag();
            tags |= 1 << tag;
            assertEquals(game.selection.GamesPlayed[tag] == 1, b.isEnabled());
            assertEquals(tag > 6, b.isEnabled());
        }
        assertEquals(0x7FE, tags);
        Table.pickContract(game, 8);
        assertEquals(8, game.ActiveGame);
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(View.GONE, game.shadowView.getVisibility());
        assertTrue(tickUntil(game, () -> game.WaitingForUserReaction == 1, 5));
    }

    // Only legal cards respond to a tap, played cards go to the centre, the trick to its winner.
    @Test
    public void playingTricks() {
        GameActivity game = table();
        if (game.selectionPanel_isShowing) Table.pickContract(game, 0);
        game.roundstarter = 2;
        game.roundbegin();
        game.ActiveGame = 6;
        fixedDeal(game);
        assertTrue(tickUntil(game, () -> game.WaitingForUserReaction == 1, 40));
        int led = game.CardsPlayed[1][3][0], allowed = 0, refused = 0;
        assertEquals(led, game.Donenkart);
        for (int i = 1; i < 14; i++) {
            assertEquals(!game.card4[i], game.myCards[i].getColorFilter() != null);
            if (game.card4[i]) {
                assertEquals(led, game.card1[4][i]);
                allowed = i;
            } else {
                assertFalse(game.myCards[i].performClick());
                refused++;
            }
        }
        assertTrue(refused > 0 && allowed > 0);
        assertEquals(1, game.WaitingForUserReaction);
        assertTrue(game.myCards[allowed].performClick());
        assertEquals(View.GONE, game.myCards[allowed].getVisibility());
        assertEquals(View.VISIBLE, game.cardMove4.getVisibility());
        assertEquals(game.card2[4][allowed], game.CardsPlayed[1][4][1]);
        assertTrue(tickUntil(game, () -> game.CompletedTurns == 1, 40));
        int taker = 0;
        for (int s = 1; s < 5; s++)
            if (game.CardsPlayed[1][s][0] == led && (taker == 0 || high(game.CardsPlayed[1][s][1]) > high(game.CardsPlayed[1][taker][1])))
                taker = s;
        assertEquals(taker, game.WhoHasTakenThisTurn);
        assertEquals(taker, game.WhoWillPlay);
        Table.tick(game);
        ViewGroup table = game.findViewById(R.id.rlGame);
        int taken = 0;
        for (int i = 0; i < table.getChildCount(); i++) if ("111".equals(table.getChildAt(i).getTag())) taken++;
        assertEquals(1, taken);
    }

    // The first round's points add up to its contract's total and are recorded and saved.
    @Test
    public void roundScoring() {
        GameActivity game = table();
        // Stop at the round's last trick, before MainLoop deals the next round, and let it be taken.
        assertTrue(Table.playUntil(game, () -> game.AnimationInPlace == 5 && (game.CompletedTurns == 12 || game.RoundCompletedEarly == 1), 3000));
        Table.idle(15);
        assertEquals(1, game.CompletedRounds);
        int c = game.ActiveGame;
        int[] total = {0, 390, 360, 320, 400, 480, 650, 13, 13, 13, 13};
        int[] unit = {0, 30, 180, 320, 100, 60, 50, 1, 1, 1, 1};
        String[] key = {"", "Kupa", "Son2", "Rifki", "Kiz", "Erkek", "El", "Koz", "Koz", "Koz", "Koz"};
        int[][] result = Siberking.getInstance().resultList;
        assertEquals(c, result[0][1]);
        int sum = 0;
        for (int s = 1; s < 5; s++) {
            assertEquals(game.RoundPoints[s], result[s][1]);
            sum += result[s][1];
        }
        assertEquals(total[c], sum);
        SharedPreferences prefs = game.getSharedPreferences("general", 0);
        assertEquals(1, prefs.getInt(key[c] + "Sayisi", 0));
        assertEquals(game.RoundPoints[4] / unit[c], prefs.getInt(key[c] + "Puani", -1));
    }

    // After 20 rounds the end dialog shows the score, saves the statistics and offers its buttons.
    @Test
    public void gameEnd() {
        GameActivity game = table();
        assertTrue(Table.playUntil(game, () -> game.GameCompleted == 2, 30000));
        int[][] result = Siberking.getInstance().resultList;
        int score = 0;
        for (int r = 1; r <= 20; r++) score += result[0][r] < 7 ? -result[4][r] : 50 * result[4][r];
        String message = game.getString(score < 0 ? R.string.GameLostMessage : R.string.GameWinMessage);
        Dialog end = ShadowDialog.getLatestDialog();
        View view = end.getWindow().getDecorView();
        assertTrue(end.isShowing());
        assertNotNull(find(view, "Game over"));
        assertNotNull(find(view, message.replace("XXX", String.valueOf(score))));
        SharedPreferences prefs = game.getSharedPreferences("general", 0);
        assertEquals(1, prefs.getInt("GameCount", 0));
        assertEquals(score < 0 ? 1 : 0, prefs.getInt("LostCount", -1));
        assertEquals(score, prefs.getInt("TotalPoint", 0));

        find(view, game.getString(R.string.Exit)).performClick();
        assertFalse(end.isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(20, game.CompletedRounds);
        find(view, game.getString(R.string.scoreCard)).performClick();
        Intent card = shadowOf(game).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), card.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(ResultActivity.class, card).setup().get());
        find(view, game.getString(R.string.newgame)).performClick();
        assertEquals(0, game.CompletedRounds);
        assertEquals(0, game.GameCompleted);
    }

    // After every second round an interstitial is asked for; none loads and play goes on.
    @Test
    public void adsEverySecondRound() {
        GameActivity game = table();
        // The first round counts as round 2: no ad during it, one asked for when it ends.
        game.CompletedRounds = 1;
        assertTrue(Table.playUntil(game, () -> game.CompletedTurns > 0, 300));
        assertEquals(-1, game.LastCompletedRoundsForAds);
        assertTrue(Table.playUntil(game, () -> game.LastCompletedRoundsForAds == 2, 2000));
        assertEquals(1, game.RoundCompleted);
        assertEquals(0, game.TimerIsWorking);
        assertTrue(Table.playUntil(game, () -> game.CompletedRounds == 2 && game.CompletedTurns > 0, 300));
    }

    // A click for a card played, a thud for a computer's card not in its hand, silence when off.
    @Test
    public void sounds() {
        GameActivity game = table();
        game.roundstarter = 3;
        game.roundbeginme();
        Table.pickContract(game, 6);
        assertTrue(tickUntil(game, () -> game.WaitingForUserReaction == 1, 30));
        assertFalse(game.mp.isPlaying());
        assertTrue(game.myCards[1].performClick());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mp).getState());

        SiberDcsn wrong = new SiberDcsn() {
            @Override
            public int decidecard() {
                for (int i = 1; i < 14; i++) if (game.card3[4][i]) return game.card1[4][i] * 100 + game.card2[4][i];
                return 0;
            }
        };
        wrong.parent = game;
        game.siberdcsn = wrong;
        assertFalse(game.mp2.isPlaying());
        assertTrue(tickUntil(game, () -> game.CardsPlayed[1][1][0] != 0, 10));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.mp2).getState());
        assertTrue(ShadowLog.getLogsForTag("KING").stream().anyMatch(l -> l.msg.startsWith("Something Wrong")));

        Table.idle(5);
        Siberking.getInstance().sounds = false;
        assertFalse(game.mp.isPlaying() || game.mp2.isPlaying());
        assertTrue(tickUntil(game, () -> game.CardsPlayed[1][2][0] != 0, 10));
        assertFalse(game.mp.isPlaying() || game.mp2.isPlaying());
    }

    /** The table with the app's 100 ms timer stopped, so only Table.tick runs MainLoop. */
    private static GameActivity table() {
        GameActivity game = Table.start();
        Table.stopTimer(game);
        return game;
    }

    private static boolean tickUntil(GameActivity game, BooleanSupplier done, int maxTicks) {
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) Table.tick(game);
        return done.getAsBoolean();
    }

    /** Deals seat s every fourth card from s-1 on, ranks 2..ace in order: every hand holds all four suits, sorted as the app sorts. */
    private static void fixedDeal(GameActivity game) {
        for (int s = 1; s < 5; s++)
            for (int i = 1; i < 14; i++) {
                int c = s - 1 + 4 * (i - 1);
                game.card1[s][i] = c / 13 + 1;
                game.card2[s][i] = c % 13 == 12 ? 1 : c % 13 + 2;
                game.card3[s][i] = true;
            }
    }

    private static int high(int rank) {
        return rank == 1 ? 14 : rank;
    }

    /** The text view (or button) under root showing exactly this text. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
