package com.dalrenex.siberking;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the game table started as Android starts it, and its main loop driven step by step
 * the way its 100 ms timer drives it, with the person tapping like a player.
 */
class Table {
    private static GameActivity last;

    /** Starts GameActivity (and so Siberking) and waits for the table's first layout. */
    static GameActivity start() {
        // The app's timer outlives its activity: the previous test's table is stopped first, and a
        // tick its timer was already posting finds it paused.
        if (last != null) {
            stopTimer(last);
            last.configurationPanel_isShowing = true;
        }
        // Robolectric's MediaPlayer needs to be told that the sounds exist.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(1);
        return last = game;
    }

    /** Stops the app's 100 ms timer, so that only tick runs MainLoop. */
    static void stopTimer(GameActivity game) {
        ((Timer) ReflectionHelpers.getField(game, "timer")).cancel();
    }

    /** Lets the main looper's clock run n steps of 100 ms (handlers, animations, dialogs). */
    static void idle(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    /** One timer tick: 100 ms pass, then MainLoop runs. */
    static void tick(GameActivity game) {
        idle(1);
        game.MainLoop();
    }

    /**
     * Ticks until done holds (true) or maxTicks pass (false). The person taps Select on the
     * highest allowed contract when the picker shows and taps its first allowed card when asked.
     */
    static boolean playUntil(GameActivity game, BooleanSupplier done, int maxTicks) {
        for (int i = 0; i < maxTicks; i++) {
            if (done.getAsBoolean()) return true;
            tick(game);
            if (game.selectionPanel_isShowing) pickContract(game, 0);
            else if (game.WaitingForUserReaction == 1 && game.GameCompleted != 2) {
                for (int c = 1; c < 14; c++)
                    if (game.card3[4][c] && game.card4[c]) { game.myCards[c].performClick(); break; }
            }
        }
        return done.getAsBoolean();
    }

    /** Taps Select on the picker entry of the given contract, or on the highest enabled one (0). */
    static Button pickContract(GameActivity game, int contract) {
        Button pick = null;
        ViewGroup list = game.findViewById(R.id.horizontalGameListRL);
        for (int i = 0; i < list.getChildCount(); i++) {
            Button b = list.getChildAt(i).findViewById(R.id.gameButton);
            int tag = (Integer) b.getTag();
            if (contract == tag || contract == 0 && b.isEnabled() && (pick == null || tag > (Integer) pick.getTag())) pick = b;
        }
        if (pick != null && pick.getVisibility() == View.VISIBLE) pick.performClick();
        return pick;
    }
}
