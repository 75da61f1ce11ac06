package com.dalrenex.siberking;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.InterstitialAd;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends AppCompatActivity {
    //Parameters
    int WaitALittle, WhoWillPlay, WaitingForUserReaction, GameCompleted, CompletedRounds, LastCompletedRoundsForAds = -1, tableimageWidth, tableimageHeight, gamestarter, roundstarter, cardsWidth, cardsHeight, CardImageWidth, CardImageHeigth;
    int RoundCompleted, TurnCompleted, TurnedCards, width;
    int TimerIsWorking, AnimationInPlace;
    int kupacikti, kozcikti, toplamcard, kalancard;
    int tablePosX, tablePosY;
    /**
     * Indexed [player 1-4][slot 1-13]: card1 holds the suit, card2 the value, card3 whether the
     * slot was dealt a card.
     */
    int[][] card1, card2;
    boolean[][] card3;
    boolean[] card4;
    ImageView cardMove1, cardMove2, cardMove3, cardMove4;
    AppCompatTextView myLabel1, myLabel2, myLabel3, myLabel4, NameOfTheRound;
    RelativeLayout DebugCardsPlayer1, DebugCardsPlayer2, DebugCardsPlayer3;
    ImageView myCards[], Player1Cards[], Player2Cards[], Player3Cards[];
    MediaPlayer mp, mp2;
    //Ads
    private InterstitialAd mInterstitialAd;
    //Setting
    Intent configurationIntent, helpIntent, resultIntent;
    /**
     * AutoPlay = 1 starts a new game as soon as one completes; DebugMode = 1 turns on the logs.
     */
    int AutoPlay = 0, DebugMode = 0;//Activate or DeActivate features of application
    boolean selectionPanel_isShowing = false;
    boolean configurationPanel_isShowing = false;
    boolean helpPanel_isShowing = false;
    boolean resultPanel_isShowing = false;

    //TIMER Object
    private Timer timer;

    void arrangeWidthHeightOnCreate(int myimageWidth, int myimageHeight) {
        tableimageWidth = myimageWidth;
        tableimageHeight = myimageHeight;
        float scale = getResources().getDisplayMetrics().density;
        ImageView tabletemp = ((ImageView) findViewById(R.id.tableimage));
        tabletemp.requestLayout();
        RelativeLayout mainlayout = (RelativeLayout) findViewById(R.id.table);
        tablePosX = tabletemp.getLeft() + mainlayout.getLeft();
        tablePosY = tabletemp.getTop() + mainlayout.getTop();
        myLabel1 = findViewById(R.id.myLabel1);
        myLabel2 = findViewById(R.id.myLabel2);
        myLabel3 = findViewById(R.id.myLabel3);
        myLabel4 = findViewById(R.id.myLabel4);
        NameOfTheRound = findViewById(R.id.NameOfTheRound);
        myLabel1.setText(Siberking.getInstance().player1);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) myLabel1.getLayoutParams();
        AnimationSet animation = new AnimationSet(true);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        RotateAnimation rotate = new RotateAnimation(0f, 90f, 0, 0);
        rotate.setDuration(1);
        animation.addAnimation(rotate);
        // Rotate and translate last 1 ms and fill after, so the label is drawn turned 90 degrees
        // and shifted at once; only its drawing moves, not its layout. For a 1000 x 600 table the
        // shift is 980, 222.
        TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, (int) (0.98 * tableimageWidth), Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, (int) (0.371 * tableimageHeight));
        translate.setDuration(1);
        animation.addAnimation(translate);
        myLabel1.startAnimation(animation);
        myLabel1.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) myLabel2.getLayoutParams();
        layoutParams2.topMargin = (int) (0.021 * tableimageHeight);
        layoutParams2.leftMargin = (int) (0.667 * tableimageWidth);
        myLabel2.setLayoutParams(layoutParams2);
        myLabel2.setText(Siberking.getInstance().player2);
        myLabel2.setVisibility(View.VISIBLE);
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.rotate3);
        myLabel3.startAnimation(animation1);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) myLabel3.getLayoutParams();
        layoutParams3.topMargin = (int) (0.210 * tableimageHeight);
        layoutParams3.leftMargin = (int) (0.036 * tableimageWidth);
        myLabel3.setLayoutParams(layoutParams3);
        myLabel3.setText(Siberking.getInstance().player3);
        myLabel3.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) myLabel4.getLayoutParams();
        layoutParams4.topMargin = (int) (0.500 * tableimageHeight);
        layoutParams4.leftMargin = (int) (0.642 * tableimageWidth);
        myLabel4.setLayoutParams(layoutParams4);
        myLabel4.setText(Siberking.getInstance().player4);
        myLabel4.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) NameOfTheRound.getLayoutParams();
        layoutParams5.topMargin = (int) (0.500 * tableimageHeight);
        layoutParams5.leftMargin = (int) (0.112 * tableimageWidth);
        NameOfTheRound.setLayoutParams(layoutParams5);
        NameOfTheRound.setVisibility(View.VISIBLE);
        // Index 0 is left empty; slots 1 to 13 match the card slots in card1 and card2.
        myCards = new ImageView[14];
        for (int i = 1; i < 14; i++) {
            myCards[i] = new ImageView(this);
        }
        Player1Cards = new ImageView[14];
        for (int i = 1; i < 14; i++) {
            Player1Cards[i] = new ImageView(this);
        }
        Player2Cards = new ImageView[14];
        for (int i = 1; i < 14; i++) {
            Player2Cards[i] = new ImageView(this);
        }
        Player3Cards = new ImageView[14];
        for (int i = 1; i < 14; i++) {
            Player3Cards[i] = new ImageView(this);
        }
        // width must be set before this method runs; at 0 every card size is 0.
        cardsWidth = width;
        // Example with width 1080: card 207 x 315, card area height 519.
        CardImageWidth = (int) (0.192 * cardsWidth);
        CardImageHeigth = (int) (1.526 * CardImageWidth);
        //height of the two-row card area
        cardsHeight = (int) (1.65 * CardImageHeigth);
        RelativeLayout cardslayout = (RelativeLayout) findViewById(R.id.cards);
        RelativeLayout.LayoutParams lisprms = new RelativeLayout.LayoutParams(cardsWidth, cardsHeight);
        lisprms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lisprms.bottomMargin = 30;
        lisprms.leftMargin = (int) (cardsWidth / 12.0f);
        lisprms.rightMargin = (int) (cardsWidth / 12.0f);
        cardslayout.setLayoutParams(lisprms);
        // Card positions use the width inside both margins: 1080 - 90 - 90 = 900.
        cardsWidth = cardsWidth - lisprms.leftMargin - lisprms.rightMargin;
        for (int i = 1; i < 14; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);
            myCards[i].setBackgroundColor(ContextCompat.getColor(this, R.color.cardBackgroundColor));
            if (i < 7) {
                // Six top cards spread so the last ends at the right edge: step (900 - 207) / 5 =
                // 138.6, last left margin 693.
                params.leftMargin = (int) (((cardsWidth - CardImageWidth) / 5.0f) * (i - 1));
                params.topMargin = 0;
            } else {
                // Seven bottom cards share the same span with step (900 - 207) / 6 = 115.5.
                params.leftMargin = (int) (((cardsWidth - CardImageWidth) / 6.0f) * (i - 7));
                if (DebugMode == 1) {
                    Log.d("LEFTMARGIN", String.valueOf(params.leftMargin) + " " + cardsWidth);
                }
                // Bottom row starts at 519 - 315 = 204, so it overlaps the top row by 111.
                params.topMargin = cardsHeight - CardImageHeigth;
            }
            myCards[i].setLayoutParams(params);
            cardslayout.addView(myCards[i]);
        }
        for (int i = 1; i < 14; i++) {
            // Debug views are a third of card size, placed 40 px apart.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CardImageWidth / 3, CardImageHeigth / 3);
            params.leftMargin = i * 40;
            Player1Cards[i].setLayoutParams(params);
            DebugCardsPlayer1.addView(Player1Cards[i]);
        }
        for (int i = 1; i < 14; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CardImageWidth / 3, CardImageHeigth / 3);
            params.leftMargin = i * 40;
            Player2Cards[i].setLayoutParams(params);
            DebugCardsPlayer2.addView(Player2Cards[i]);
        }
        for (int i = 1; i < 14; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CardImageWidth / 3, CardImageHeigth / 3);
            params.leftMargin = i * 40;
            Player3Cards[i].setLayoutParams(params);
            DebugCardsPlayer3.addView(Player3Cards[i]);
        }
        gamebegin();
    }

    void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Without a loaded ad, clearing this lets MainLoop resume on the next tick.
            TimerIsWorking = 0;
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    void PlayClickSound() {
        if (Siberking.getInstance().sounds) {
            mp.start();
        }
    }

    void PlayThudSound() {
        if (Siberking.getInstance().sounds) {
            mp2.start();
        }
    }

    void configurationPanel() {
        startActivity(configurationIntent);
        // MainLoop pauses while this flag is true.
        configurationPanel_isShowing = true;
    }

    void helpPanel() {
        startActivity(helpIntent);
        helpPanel_isShowing = true;
    }

    void resultPanel() {
        startActivity(resultIntent);
        resultPanel_isShowing = true;
    }

    void DistributeCards() {
        kupacikti = 0;
        kozcikti = 0;
        toplamcard = 14;
        kalancard = 14;
        int n = 52;
        int[] kart = new int[n];
        for (int i = 0; i < 52; i++) {
            kart[i] = 0;
            card3[(int) (i / 13) + 1][(i % 13) + 1] = false;
        }
        for (int i = 0; i < 14; i++) {
            card4[i] = false;
        }
        for (int i = 0; i < 52; i++) {
            // Picks the rndmsayi-th card not yet dealt, counting only free entries of kart, so no
            // card is dealt twice; with i cards gone, 52 - i remain to choose from.
            int rndmsayi = (int) ((52 - i) * (float) Math.random()) + 1;
            int say = 0;
            for (int j = 0; j < 52; j++) {
                if (kart[j] == 0) {
                    say++;
                }
                if (say == rndmsayi) {
                    // Deal position i maps to player (i / 13) + 1 and slot (i % 13) + 1; deck
                    // index j maps to suit (j / 13) + 1 and value (j % 13) + 1, e.g. j = 27 gives
                    // suit 3, value 2.
                    card1[(int) (i / 13) + 1][(i % 13) + 1] = (int) (j / 13) + 1;
                    card2[(int) (i / 13) + 1][(i % 13) + 1] = (j % 13) + 1;
                    card3[(int) (i / 13) + 1][(i % 13) + 1] = true;
                    // Records the player dealt suit 3 value 2, but only while gamestarter is still
                    // 0.
                    if (gamestarter == 0 && card1[(int) (i / 13) + 1][(i % 13) + 1] == 3 && card2[(int) (i / 13) + 1][(i % 13) + 1] == 2) {
                        gamestarter = (int) (i / 13) + 1;
                    }
                    kart[j]++;
                    // Ends the inner scan once a card is taken, so each deal position gets exactly
                    // one card.
                    j = 52;
                }
            }
        }
        //Arrange the cards
        int kartlar[] = new int[100];
        for (int i = 1; i < 5; i++) {
            //Sort key = suit (1-4) x 13 + card value
            //A card with value 1 gets 13 more so it sorts above value 13
            for (int j = 1; j < 14; j++) {
                // Example: suit 2 value 1 gives 26 + 1 + 13 = 40, above suit 2 value 13 (39) and
                // below suit 3 value 2 (41), so the boosted card stays inside its suit.
                kartlar[j] = card1[i][j] * 13 + card2[i][j] + ((card2[i][j] == 1) ? 13 : 0);
            }
            int modiste;
            int sira;
            int moddegeri = 0;
            int temp;
            // Selection sort over slots 1 to 13, smallest key first; slot 0 is never used.
            for (int j = 1; j < (14 - 1); j++) {
                modiste = 0;
                for (int j2 = j; j2 < 14; j2++) {
                    if (j2 == j) {
                        moddegeri = kartlar[j2];
                        modiste = j2;
                    } else {
                        if (moddegeri > kartlar[j2]) {
                            moddegeri = kartlar[j2];
                            modiste = j2;
                        }
                    }
                }
                //Swap
                if (modiste != j) {
                    // card1, card2 and kartlar are swapped together so suit, value and key stay on
                    // the same slot.
                    sira = modiste;
                    temp = card1[i][sira];
                    card1[i][sira] = card1[i][j];
                    card1[i][j] = temp;
                    temp = card2[i][sira];
                    card2[i][sira] = card2[i][j];
                    card2[i][j] = temp;
                    temp = kartlar[sira];
                    kartlar[sira] = kartlar[j];
                    kartlar[j] = temp;
                }
            }
        }
        // Only players 1 to 3 are logged.
        for (int i = 1; i < 4; i++) {
            for (int j = 1; j < 14; j++) {
                if (DebugMode == 1) {
                    Log.d("Cards", String.valueOf(i) + " Kartlari");
                }
                if (DebugMode == 1) {
                    Log.d("Cards", String.valueOf(card1[i][j]) + " " + card2[i][j]);
                }
            }
        }
    }

    public void gamebegin() {
        cardMove1.setVisibility(View.GONE);
        cardMove2.setVisibility(View.GONE);
        cardMove3.setVisibility(View.GONE);
        cardMove4.setVisibility(View.GONE);
        WaitingForUserReaction = 0;
        for (int i = 0; i < 5; i++) {
            resultPanel_setplaystt(i, 0);
        }
        for (int i = 0; i < 11; i++) {
            resultPanel_setplayedList(i, 0);
        }
        for (int i = 0; i < 5; i++) {
            for (int i2 = 0; i2 < 21; i2++) {
                resultPanel_setresultList(i, i2, 0);
            }
        }
        GameCompleted = 0;
        CompletedRounds = 0;
        LastCompletedRoundsForAds = -1;
        double gs = Math.random();
        // Math.random() is below 1, so gamestarter is 1 to 4.
        gamestarter = (int) (gs * 4) + 1;
        if (DebugMode == 1) {
            Log.d("Game Starter", String.valueOf(gs) + " " + String.valueOf(gamestarter));
        }
        // roundstarter ranges 0 to 3; 3 corresponds to player 4, which uses roundbeginme.
        roundstarter = gamestarter - 1;
        TimerIsWorking = 0;
        AnimationInPlace = 0;
        if (roundstarter == 3) {
            roundbeginme();
        } else {
            roundbegin();
        }
        //Timer All Things Will Happened
        if (timer != null) {
            // Cancelling the old timer keeps a restarted game from running two main loops at once.
            timer.cancel();
        }
        timer = new Timer();
        // Timer runs on its own thread, so each tick is posted to the UI thread before it touches
        // views.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimerMethod();
            }

        }, 0, 100);//Run the main loop every 100ms
    }

    private void TimerMethod() {
        this.runOnUiThread(Timer_Tick);
    }

    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            MainLoop();
        }
    };

    public void MainLoop() {
        if (resultPanel_isShowing || configurationPanel_isShowing || selectionPanel_isShowing || helpPanel_isShowing) {
            //It pauses when any of them are showing.
            return;
        }
        if (WaitingForUserReaction == 1) {
            //The game expects a message from user
            return;
        }
        if (AnimationInPlace > 0) {
            //Wait until the animation finishes
            return;
        }
        // Each tick is 100 ms, so WaitALittle = 5 delays the next step by about half a second.
        if (WaitALittle > 0) {
            WaitALittle--;
            return;
        }
        // Any nonzero TimerIsWorking blocks the tick; paths below that finish their work set it
        // back to 0, the others leave it set.
        if (TimerIsWorking == 1) {
            return;
        } else if (TimerIsWorking > 1) {
            return;
        }
        TimerIsWorking = 1;
        WaitALittle = 0;
        drawRect();
        if (GameCompleted == 1) {
            FullFillStats();
            TimerIsWorking = 0;
            if (AutoPlay == 1) {
                gamebegin();
            } else {
                WaitingForUserReaction = 1;
                // GameCompleted = 2 keeps FullFillStats from running again on the next tick.
                GameCompleted = 2;
                drawRect();
            }
            return;
        }
        // Triggers after every second completed round, once per count: 2, 4 and 6 trigger, and
        // LastCompletedRoundsForAds stops the same count from triggering again on later ticks.
        if (CompletedRounds > 0 && CompletedRounds % 2 == 0 && CompletedRounds != LastCompletedRoundsForAds) {
            LastCompletedRoundsForAds = CompletedRounds;
            // Stays 1 while the ad is up; showAd clears it only when no ad was loaded.
            TimerIsWorking = 1;//Dont update cards while showing ads
            showAd();
            return;
        }
        // When roundstarter is 3 the loop is unblocked at once; after roundbegin TimerIsWorking is
        // left at 1.
        if (RoundCompleted == 1) {
            if (DebugMode == 1) Log.d("KING", "Round Completed");
            if (roundstarter == 3) {
                roundbeginme();
                TimerIsWorking = 0;
            } else {
                roundbegin();
            }
            return;
        }
        if (TurnCompleted == 1) {
            TimerIsWorking = 0;
            return;
        }
        if (TurnedCards == 0) {
            ArrangeCardViewOrder();
        }
        if (WhoWillPlay == 4) {
            PlayerTakeOneCard();
            drawRect();
        } else {
            TakeOneCard();
        }
        if (AnimationInPlace == 1) {
            TimerIsWorking = 1;
        }
    }

    public void kizlarEsitDagildi() {
        SelectGame();
        RoundCompleted = 0;
        TurnCompleted = 0;
        TurnedCards = 0;
        drawRect();
    }
}
