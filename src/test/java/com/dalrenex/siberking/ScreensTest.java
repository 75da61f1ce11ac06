/*
 * Robolectric tests of the screens that the game table opens, of the statistics rules and of what
 * a new Siberking loads back. Each test starts the table with Table.start, writes Siberking's
 * singleton fields directly (often by reflection, building names such as "KupaSayisi" from
 * CONTRACT) and opens screens through open, which taps a view, takes the intent it started and
 * builds that activity. Checks read view texts, drawable resource ids and the "general" shared
 * preferences. The statistics tests change counters and then call StatsActivity.refresh, so each
 * assertion sees the values set just before it.
 */
package com.dalrenex.siberking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens opened from the table, the statistics rules and what survives a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Siberking's counter names per contract 1..6, and 7 for all trumps contracts. */
    static final String[] CONTRACT = {"", "Kupa", "Son2", "Rifki", "Kiz", "Erkek", "El", "Koz"};
    /**
     * Divisor per penalty contract 1..6 that increaseRoundCount applies to a round's points; index
     * 0 is unused, and there is no trumps entry because roundStatistics adds trumps points
     * unchanged.
     */
    static final int[] FACTOR = {0, 30, 180, 320, 100, 60, 50};
    /** Points per round at which refresh() clamps each penalty contract's score to 0. */
    static final int[] LIMIT = {0, -13, -2, -1, -4, -8, -13};
    /**
     * Display-name string of each contract, indexed like CONTRACT, so assertPicks can build the
     * expected best and worst lines.
     */
    static final int[] NAME = {0, R.string.Game1, R.string.Game2, R.string.Game3, R.string.Game4,
            R.string.Game5, R.string.Game6, R.string.GameKoz};

    // Button 1 opens the score card with names, rounds, totals and marks; a tap or Back closes it and play resumes
    @Test
    public void scoreCard() {
        GameActivity game = Table.start();
        Siberking app = Siberking.getInstance();
        game.CompletedRounds = 2;
        int[][] rounds = {{4, 200, 100, 0, 100}, {8, 3, 5, 2, 3}};
        // Fills columns 1 and 2 (column 0 is left alone); entry 0 of a column is the contract
        // shown for that round (4 gives "queens"), and entries 1..4 are the four players' points.
        for (int r = 0; r < 2; r++) for (int i = 0; i < 5; i++) app.resultList[i][r + 1] = rounds[r][i];
        // These two entries drive the marks counted below: one carpi2, no carpi1, one doucg and
        // one doyuv.
        app.playedList[4] = 2;
        app.playstt[1] = 8 + 1;
        ResultActivity card = open(game, R.id.button1, ResultActivity.class);
        assertTrue(game.resultPanel_isShowing);
        ViewGroup table = card.findViewById(R.id.resultrl);
        // The card's first child is the point-table background; the shadow reports which resource
        // the drawable was created from.
        assertEquals(R.drawable.pointtable, shadowOf(((ImageView) table.getChildAt(0)).getDrawable()).getCreatedFromResId());
        List<String> texts = new ArrayList<>();
        // Only AppCompatTextView children are collected, in layout order, so the last 15 texts
        // form the totals block.
        for (int i = 0; i < table.getChildCount(); i++)
            if (table.getChildAt(i) instanceof AppCompatTextView) texts.add(((TextView) table.getChildAt(i)).getText().toString());
        // names, the queens round ("-" for 0) and the trumps round, then penalty, trumps (x50) and grand totals
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("East", "North", "West", "You", "queens", "-", "3", "5", "2")));
        // Trumps are the trumps-round points times 50 (3 gives 150), and each total is trumps
        // minus penalties, e.g. 150 - 200 = -50.
        assertEquals(Arrays.asList("Penalties", "200", "100", "0", "100", "Trumps", "150", "250", "100", "150",
                "Total", "-50", "150", "100", "50"), texts.subList(texts.size() - 15, texts.size()));
        assertEquals(1, images(table, R.drawable.carpi2));
        assertEquals(0, images(table, R.drawable.carpi1));
        assertEquals(1, images(table, R.drawable.doucg));
        assertEquals(1, images(table, R.drawable.doyuv));

        // A tap on the card's root layout and Back must both finish the card and clear
        // resultPanel_isShowing.
        card.findViewById(R.id.resultrl).performClick();
        assertTrue(card.isFinishing());
        assertFalse(game.resultPanel_isShowing);
        card = open(game, R.id.button1, ResultActivity.class);
        assertTrue(game.resultPanel_isShowing);
        card.onBackPressed();
        assertTrue(card.isFinishing());
        assertFalse(game.resultPanel_isShowing);
        // Play resumes once the card is closed: within 300 ticks at least one card leaves the 52
        // held.
        assertTrue(Table.playUntil(game, () -> cardsHeld(game) < 52, 300));
        // a screen wider than 2:3 centres the board: 1280x800 fits it 533 wide at (1280 - 533) / 2
        RuntimeEnvironment.setQualifiers("w1280dp-h800dp");
        // The card is built after the qualifier change, so it lays out for 1280x800, where 533 is
        // 800 × 2 / 3 truncated and 747 / 2 truncates to 373.
        assertEquals(373, open(game, R.id.button1, ResultActivity.class).tablePosX);
    }

    // The menu's Sound (label and saved), its three screens, Continue, Back and New game
    @Test
    public void menu() {
        GameActivity game = Table.start();
        Siberking app = Siberking.getInstance();
        // Sound is stored in this "general" preferences file.
        SharedPreferences prefs = app.getSharedPreferences("general", Context.MODE_PRIVATE);
        ConfigurationActivity menu = open(game, R.id.button2, ConfigurationActivity.class);
        assertTrue(game.configurationPanel_isShowing);
        TextView sound = menu.findViewById(R.id.buttonSound);
        assertEquals(menu.getString(R.string.soundOn), sound.getText().toString());
        sound.performClick();
        assertFalse(app.sounds);
        assertEquals(menu.getString(R.string.soundOff), sound.getText().toString());
        assertFalse(prefs.getBoolean("sounds", true));
        sound.performClick();
        assertTrue(app.sounds);
        assertEquals(menu.getString(R.string.soundOn), sound.getText().toString());
        assertTrue(prefs.getBoolean("sounds", false));
        // Only the started class is checked here; these screens are not built.
        assertEquals(StatsActivity.class.getName(), tap(menu, R.id.buttonStats).getComponent().getClassName());
        assertEquals(PlayerNamesActivity.class.getName(), tap(menu, R.id.buttonNames).getComponent().getClassName());
        assertEquals(ContactActivity.class.getName(), tap(menu, R.id.buttonContact).getComponent().getClassName());

        // Continue and Back must both finish the menu and clear configurationPanel_isShowing.
        menu.findViewById(R.id.buttonContinue).performClick();
        assertTrue(menu.isFinishing());
        assertFalse(game.configurationPanel_isShowing);
        menu = open(game, R.id.button2, ConfigurationActivity.class);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertFalse(game.configurationPanel_isShowing);

        // A hand is under way first, so New game has to undo play in progress as well as the
        // counters set below.
        assertTrue(Table.playUntil(game, () -> cardsHeld(game) < 52, 300));
        game.CompletedRounds = 5;
        app.resultList[1][5] = 60;
        app.playedList[1] = 2;
        app.playstt[2] = 9;
        menu = open(game, R.id.button2, ConfigurationActivity.class);
        menu.findViewById(R.id.buttonNew).performClick();
        assertTrue(menu.isFinishing());
        assertFalse(game.configurationPanel_isShowing);
        assertEquals(0, game.CompletedRounds);
        assertEquals(0, app.resultList[1][5]);
        assertEquals(0, app.playedList[1]);
        assertEquals(0, app.playstt[2]);
        // All 52 cards are held again, so New game deals afresh.
        assertEquals(52, cardsHeld(game));
    }

    // The statistics screen, opened from the menu, shows Siberking's counters
    @Test
    public void statisticsScreen() {
        Siberking app = Siberking.getInstance();
        // Won is 4 - 1 = 3 and the average is 1000 / 4 = 250.
        app.GameCount = 4;
        app.LostCount = 1;
        app.TotalPoint = 1000;
        // Trumps: one round at +5; contract 2 below has one round at +1, and points above 0 rank
        // it worst.
        rounds(app, 7, 1, 5);
        rounds(app, 2, 1, 1);
        StatsActivity stats = openStats();
        assertEquals("Games played: 4", text(stats, R.id.statsLine10));
        assertEquals("Games won: 3", text(stats, R.id.statsLine20));
        assertEquals("Average points: 250", text(stats, R.id.statsLine30));
        assertEquals("Best contract: Trumps", text(stats, R.id.statsLine40));
        assertEquals("Worst contract: Avoid the last two tricks", text(stats, R.id.statsLine50));
    }

    // Statistics rules (StatsActivity.refresh): won, integer average, best and worst by scaled average and limits
    @Test
    public void statisticsRules() {
        Siberking app = Siberking.getInstance();
        StatsActivity stats = openStats();
        // With no games the average is 0.
        assertEquals("Average points: 0", text(stats, R.id.statsLine30));
        app.GameCount = 3;
        app.LostCount = 1;
        app.TotalPoint = -7;
        stats.refresh();
        assertEquals("Games won: 2", text(stats, R.id.statsLine20));
        // -7 / 3 gives -2, so the average is cut toward zero.
        assertEquals("Average points: -2", text(stats, R.id.statsLine30));
        // no rounds: every penalty contract scores -1, trumps 0
        assertPicks(stats, 7, 1);
        for (int k = 1; k < 7; k++) {
            // The expected worst while k is played is the lowest unplayed contract: 1, or 2 when k
            // is 1.
            int other = k == 1 ? 2 : 1;
            // at half its limit (score -0.5) k beats trumps at -0.52 and loses to trumps at -0.48
            rounds(app, k, 2, LIMIT[k]);
            // -169 over 25 rounds averages -6.76, which is -0.52 of 13; -156 averages -6.24, or
            // -0.48.
            rounds(app, 7, 25, -169);
            assertPicks(stats, k, other);
            rounds(app, 7, 25, -156);
            assertPicks(stats, 7, other);
            // beyond its limit k scores 0, below trumps at +0.08
            rounds(app, k, 1, 2 * LIMIT[k]);
            // One trumps round of +1 is 1 / 13, about +0.08.
            rounds(app, 7, 1, 1);
            assertPicks(stats, 7, other);
            // points above 0 score below an unplayed contract (-1)
            rounds(app, k, 2, -LIMIT[k]);
            // Trumps without rounds score 0, above k.
            rounds(app, 7, 0, 0);
            assertPicks(stats, 7, k);
            // Resetting k leaves every contract unplayed for the next pass of the loop.
            rounds(app, k, 0, 0);
        }
        // trumps at or below -13 a round score 0; between that and 0 they rank below penalties at their limit
        rounds(app, 7, 1, -26);
        assertPicks(stats, 7, 1);
        // Each penalty contract at its limit for one round.
        for (int k = 1; k < 7; k++) rounds(app, k, 1, LIMIT[k]);
        // -13 over 2 rounds is -6.5 a round, half the trumps line, so trumps fall below the
        // penalties.
        rounds(app, 7, 2, -13);
        assertPicks(stats, 1, 7);
    }

    // Statistics rule (GameActivity.increaseRoundCount): count +1 and points / factor (trumps as they are), saved in prefs
    @Test
    public void roundStatistics() {
        GameActivity game = Table.start();
        Siberking app = Siberking.getInstance();
        SharedPreferences prefs = app.getSharedPreferences("general", Context.MODE_PRIVATE);
        // Types 7 to 10 all count as trumps (k = 7), so trumps get 4 rounds at 3 points, 12 in
        // all.
        for (int type = 1; type <= 10; type++) {
            int k = Math.min(type, 7);
            // Counters are read before each call, so each assertion checks one step's increase.
            int count = ReflectionHelpers.getField(app, CONTRACT[k] + "Sayisi");
            int points = ReflectionHelpers.getField(app, CONTRACT[k] + "Puani");
            // -2.97 rounds become -2 (integer division)
            game.increaseRoundCount(type, k < 7 ? 1 - 3 * FACTOR[k] : 3);
            points += k < 7 ? -2 : 3;
            assertEquals(count + 1, (int) ReflectionHelpers.getField(app, CONTRACT[k] + "Sayisi"));
            assertEquals(points, (int) ReflectionHelpers.getField(app, CONTRACT[k] + "Puani"));
            // A default of -1 shows the count was written to the preferences.
            assertEquals(count + 1, prefs.getInt(CONTRACT[k] + "Sayisi", -1));
            assertEquals(points, prefs.getInt(CONTRACT[k] + "Puani", -1));
        }
        // Each penalty contract went from 0 to 1, the type loop touching each once.
        for (int k = 1; k < 7; k++) assertEquals(1, (int) ReflectionHelpers.getField(app, CONTRACT[k] + "Sayisi"));
        assertEquals(4, app.KozSayisi);
        assertEquals(12, app.KozPuani);
        // Round statistics leave the game count at 0.
        assertEquals(0, app.GameCount);
    }

    // Player names shows the names; Save stores them and renames the table; Cancel keeps them
    @Test
    public void playerNames() {
        GameActivity game = Table.start();
        Siberking app = Siberking.getInstance();
        ConfigurationActivity menu = open(game, R.id.button2, ConfigurationActivity.class);
        PlayerNamesActivity names = open(menu, R.id.buttonNames, PlayerNamesActivity.class);
        int[] edits = {R.id.editPlayer1, R.id.editPlayer2, R.id.editPlayer3, R.id.editPlayer4};
        int[] labels = {R.id.myLabel1, R.id.myLabel2, R.id.myLabel3, R.id.myLabel4};
        List<String> saved = Arrays.asList("Ann", "Bob", "Cem", "Dee");
        for (int i = 0; i < 4; i++) {
            // Before any save the fields show the default names.
            assertEquals(Arrays.asList("East", "North", "West", "You").get(i), text(names, edits[i]));
            ((EditText) names.findViewById(edits[i])).setText(saved.get(i));
        }
        names.findViewById(R.id.buttonSave).performClick();
        assertTrue(names.isFinishing());
        assertEquals(saved, Arrays.asList(app.player1, app.player2, app.player3, app.player4));
        SharedPreferences prefs = app.getSharedPreferences("general", Context.MODE_PRIVATE);
        for (int i = 0; i < 4; i++) {
            assertEquals(saved.get(i), prefs.getString("player" + (i + 1), null));
            // The table's labels change at once, with no restart of GameActivity.
            assertEquals(saved.get(i), text(game, labels[i]));
        }

        // Reopened from the same menu, the screen shows the saved name.
        names = open(menu, R.id.buttonNames, PlayerNamesActivity.class);
        assertEquals("Ann", text(names, R.id.editPlayer1));
        ((EditText) names.findViewById(R.id.editPlayer1)).setText("Zed");
        names.findViewById(R.id.buttonCancel).performClick();
        assertTrue(names.isFinishing());
        // Cancel leaves the field, the saved preference and the table label all at "Ann".
        assertEquals("Ann", app.player1);
        assertEquals("Ann", prefs.getString("player1", null));
        assertEquals("Ann", text(game, R.id.myLabel1));
    }

    // The contact screen closes on a tap
    @Test
    public void contact() {
        ConfigurationActivity menu = open(Table.start(), R.id.button2, ConfigurationActivity.class);
        ContactActivity contact = open(menu, R.id.buttonContact, ContactActivity.class);
        // The contact screen's root view is the tap target.
        contact.findViewById(R.id.contact).performClick();
        assertTrue(contact.isFinishing());
    }

    // Button 3 opens help, English page by default and Turkish for country TR; Back returns
    @Test
    public void help() {
        GameActivity game = Table.start();
        HelpActivity help = open(game, R.id.button3, HelpActivity.class);
        assertTrue(game.helpPanel_isShowing);
        // The page address is built from the helpServer string resource.
        String server = help.getString(R.string.helpServer);
        assertEquals(server + "/help-en.asp", shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
        help.onBackPressed();
        assertTrue(help.isFinishing());
        assertFalse(game.helpPanel_isShowing);

        // Only screens built after this qualifier change see country TR.
        RuntimeEnvironment.setQualifiers("tr-rTR");
        help = open(game, R.id.button3, HelpActivity.class);
        assertEquals(server + "/help-tr.asp", shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // Names, sound and statistics saved through the app are loaded by a new Siberking
    @Test
    public void restart() {
        GameActivity game = Table.start();
        Siberking old = Siberking.getInstance();
        ConfigurationActivity menu = open(game, R.id.button2, ConfigurationActivity.class);
        PlayerNamesActivity names = open(menu, R.id.buttonNames, PlayerNamesActivity.class);
        ((EditText) names.findViewById(R.id.editPlayer1)).setText("Ann");
        ((EditText) names.findViewById(R.id.editPlayer4)).setText("Dee");
        names.findViewById(R.id.buttonSave).performClick();
        menu.findViewById(R.id.buttonSound).performClick();
        // One game with -30 points; the loop below adds a round of 1000 points to each contract
        // 1..7.
        game.increaseGameCount(-30);
        for (int type = 1; type <= 7; type++) game.increaseRoundCount(type, 1000);

        // The new Siberking is attached to the old base context, so it reads the same preferences
        // files.
        Siberking app = new Siberking();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, old.getBaseContext()));
        app.onCreate();
        // onCreate makes the new object the one getInstance returns.
        assertSame(app, Siberking.getInstance());
        assertEquals(Arrays.asList("Ann", "North", "West", "Dee"), Arrays.asList(app.player1, app.player2, app.player3, app.player4));
        assertFalse(app.sounds);
        List<String> counters = new ArrayList<>(Arrays.asList("GameCount", "LostCount", "TotalPoint"));
        for (int k = 1; k < 8; k++) counters.addAll(Arrays.asList(CONTRACT[k] + "Sayisi", CONTRACT[k] + "Puani"));
        for (String f : counters) {
            int saved = ReflectionHelpers.getField(old, f);
            // A counter still at 0 would match a fresh object's default, so each must have changed
            // first.
            assertNotEquals(f, 0, saved);
            assertEquals(f, saved, (int) ReflectionHelpers.getField(app, f));
        }
    }

    /** Taps the view id on a screen and returns the intent of the screen it starts. */
    private static Intent tap(Activity from, int id) {
        // getNextStartedActivity hands back the intent the click started.
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps the view id on a screen and builds the screen it starts, checking it is the given one. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        Intent intent = tap(from, id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the screen through its start-up calls so its views exist.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static StatsActivity openStats() {
        // Stats come from a new table and its menu.
        return open(open(Table.start(), R.id.button2, ConfigurationActivity.class), R.id.buttonStats, StatsActivity.class);
    }

    /** Sets contract k's (7: trumps) round count and summed points on Siberking. */
    private static void rounds(Siberking app, int k, int count, int points) {
        // The count and points are replaced, not added to.
        ReflectionHelpers.setField(app, CONTRACT[k] + "Sayisi", count);
        ReflectionHelpers.setField(app, CONTRACT[k] + "Puani", points);
    }

    /** Refreshes the statistics screen and checks its best and worst contract (7: trumps). */
    private static void assertPicks(StatsActivity stats, int best, int worst) {
        stats.refresh();
        // The expected line is the statsLine40 or statsLine50 text with "XX" replaced by the
        // contract's name.
        assertEquals(stats.getString(R.string.statsLine40).replace("XX", stats.getString(NAME[best])), text(stats, R.id.statsLine40));
        assertEquals(stats.getString(R.string.statsLine50).replace("XX", stats.getString(NAME[worst])), text(stats, R.id.statsLine50));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int images(ViewGroup group, int drawable) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Counts only ImageView children created from the given drawable resource.
            if (v instanceof ImageView && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == drawable) n++;
        }
        return n;
    }

    private static int cardsHeld(GameActivity game) {
        int n = 0;
        // Players 1..4 with cards 1..13 each, so a full deal gives 52.
        for (int p = 1; p < 5; p++) for (int c = 1; c < 14; c++) if (game.card3[p][c]) n++;
        return n;
    }
}
