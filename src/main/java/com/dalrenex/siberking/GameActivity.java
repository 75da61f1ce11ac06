/*
 * Runs a four-seat trick-taking card table on one Android screen, where the user plays seat 4 and
 * the other seats are played by a SiberDcsn decision object. onCreate builds the views and waits
 * for the table image's first layout, which sizes everything and calls gamebegin. gamebegin starts
 * a 100 ms java.util.Timer whose ticks are posted to the UI thread as MainLoop. MainLoop is gated
 * by shared int flags such as TimerIsWorking, AnimationInPlace, WaitingForUserReaction and
 * WaitALittle; on a free tick it starts a round, shows an ad, or lets the next seat play through
 * TakeOneCard, or through PlayerTakeOneCard and myCardsClick. Each card's slide ends in
 * CardPlayed, and the fourth card leads through EvaluateThisTurn and the collect animation to
 * moveAnimationDidStop5, which gives the lead to the trick taker and closes rounds through
 * UpdateScores, with results kept in the Siberking singleton and SharedPreferences.
 */
package com.dalrenex.siberking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Timer;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import java.util.Calendar;
import java.util.TimerTask;
import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Game screen. The per-player arrays use rows 1..4 and card slots 1..13 (index 0 is unused in
 * both), and row 4 is the hand drawn through myCards.
 */
public class GameActivity extends AppCompatActivity  {

    //Parameters
    int WhoHasTakenThisTurn;
    /**
     * Counts cards already played in the current trick, 0 to 3; CardPlayed resets it to 0 on the
     * fourth card, and MainLoop reorders the moving card views only while it is 0, that is at the
     * start of a trick.
     */
    int TurnedCards;

    /**
     * Label over the table that drawRect fills with the current game's name, or clears once
     * GameCompleted is 1.
     */
    AppCompatTextView NameOfTheRound;

    /**
     * UpdateScores records a finished round only while this is 0.
     */
    int KizlarEsitDagildi;
    /**
     * Step counter that drawRect uses so the end-of-game dialog opens once; see the checks at the
     * top of drawRect.
     */
    int Onetimeonly;
    /**
     * Screen offset of the table image, the sum of its own left and top and those of its parent
     * layout; every card position on the table is measured from here.
     */
    int tablePosX, tablePosY;
    /**
     * width and height are the display size read in onCreate; the table image size comes from its
     * first layout; the card size is set in arrangeWidthHeightOnCreate as 0.192 of the display
     * width and 1.526 times that width.
     */
    int width, height, tableimageWidth, tableimageHeight, CardImageWidth, CardImageHeigth;
    int ShowHint;
    /**
     * Set to 1 when seat 4 leads in a game from 7 to 10 while holding ranks 1, 13 and 12 of the
     * koz type; from then on PlayerTakeOneCard lets those three cards be led. roundbegin and
     * roundbeginme clear it.
     */
    int AsPapazKiz;
    /**
     * Set by myCardsClick when seat 4 leads rank 1, 12 or 13 of koz before any koz was played this
     * round while still holding other types; while it is 1 and one of those three cards is still
     * held, PlayerTakeOneCard returns before marking any further cards.
     */
    int AsPapazKizAtmayaBasladim;
    /**
     * Per-seat form of the flag above for the computer seats, indexed 1..4; TakeOneCard sets it
     * and getAPKAB returns the entry of the seat about to play.
     */
    int[] AsPapazKizAtmayaBasladimDizi;
    //Setting
    Intent configurationIntent;
    Intent resultIntent;
    Intent helpIntent;
    /**
     * Its GamesPlayed array, indexed by game number 1..10, decides which game buttons in the
     * selection panel are enabled.
     */
    Selection selection;
    ConfigurationActivity configurationActivity;
    /**
     * mp plays the item drop sound on every card play, mp2 the thud sound; both are created in
     * onCreate and released in onDestroy.
     */
    MediaPlayer mp;
    MediaPlayer mp2;
    /**
     * Decision object for the computer seats; decidecard returns the chosen card packed as type *
     * 100 + rank.
     */
    SiberDcsn siberdcsn;
    int touchedCard;
    float touchedCardPosX, touchedCardPosY;
    /**
     * With AutoPlay at 1, seat 4 is also played by TakeOneCard, roundbeginme defers to roundbegin,
     * and a finished game restarts at once. DebugMode at 1 turns on the log lines and draws the
     * hidden hands into the debug strips.
     */
    int AutoPlay=0, DebugMode=0;//Activate or DeActivate features of application
    /**
     * Busy flag for MainLoop: any non-zero value makes a tick return. MainLoop sets it to 1 when
     * it starts a step; animation ends, ad callbacks, the 2 s dialog timeout of roundbegin and
     * showAd's no-ad branch set it back to 0.
     */
    int TimerIsWorking;
    /**
     * Donenkart is the type of the card that opened the current trick; koz is ActiveGame - 6 for
     * games 7 to 10; turnstarter is the seat that leads the current trick; CompletedTurns counts
     * finished tricks in the round, 0 to 13; CompletedRounds counts finished rounds, and 20 ends
     * the game; GameCompleted goes 0, then 1 when the game ends, then 2 once MainLoop has handled
     * the end; LastCompletedRoundsForAds keeps the round count at which the last ad was shown.
     */
    int Donenkart, toplamcard, koz, TurnCompleted, ActiveGame,gamestarter,turnstarter,WaitingForUserReaction,CompletedRounds,CompletedTurns,GameCompleted,RoundCompletedEarly, RoundCompleted,LastCompletedRoundsForAds=-1;
    /**
     * Seat 1..4 whose card comes next; MainLoop sends seat 4 to PlayerTakeOneCard and the others
     * to TakeOneCard.
     */
    int WhoWillPlay;
    int[] enable;
    int[][] GameStats;
    int kalancard, GameLast;
    /**
     * Seat that chose the current round's game. Both round-start methods advance it 1, 2, 3, 4, 1,
     * and gamebegin starts it one below gamestarter so that the first advance lands on
     * gamestarter.
     */
    int roundstarter;
    /**
     * Points of each seat in the current round, indexed 1..4; cleared at each round start, written
     * to the result table by UpdateScores, and RoundPoints[4] also feeds the statistics.
     */
    int[] RoundPoints;

    /**
     * card1 holds the type 1..4 and card2 the rank 1..13 of each slot, indexed [seat][slot].
     * card5[seat][i] lists what each seat has taken this round, in a form that depends on the game
     * and that drawRect turns into small images.
     */
    int[][] card1, card2, card5, place;
    // first is turn number, second is player number, third is card type (0) or rank (1)
    int[][][] CardsPlayed;
    /**
     * card3[seat][slot] is true while the card is still in that seat's hand. card4[slot] marks
     * which of seat 4's cards may be played now; PlayerTakeOneCard sets it and CardPlayed clears
     * it after each trick.
     */
    boolean[][] card3;
    boolean[] card4;
    /**
     * Centre of the box around the four played cards, taken at the first step of
     * ScaleAndTranslateAnimation; each card shrinks towards it.
     */
    int cdx, cdy;

    RelativeLayout DebugCardsPlayer1, DebugCardsPlayer2, DebugCardsPlayer3;
    /**
     * Overlay shown behind the game selection panel in roundbeginme and hidden again by
     * roundbeginme2.
     */
    RelativeLayout shadowView;

    /**
     * One moving card view per seat; each shows the card that seat has put on the table in the
     * current trick.
     */
    ImageView cardMove1, cardMove2, cardMove3, cardMove4;
    /**
     * Margins of the four moving cards when the collect animation starts, with their smallest and
     * largest x and y.
     */
    int cm1x, cm1y, cm2x, cm2y, cm3x, cm3y, cm4x, cm4y, cminx, cminy, cmaxx, cmaxy;
    int cardsWidth, cardsHeight;

    /**
     * MainLoop does nothing while any of these four is true; each panel method sets its flag as it
     * starts the other activity.
     */
    boolean selectionPanel_isShowing  = false;
    boolean configurationPanel_isShowing   = false;
    boolean helpPanel_isShowing  = false;
    boolean resultPanel_isShowing  = false;

    //TIMER Object
    private Timer timer;

    /**
     * WaitALittle is a number of timer ticks that MainLoop skips, so 10 holds play for about one
     * second. AnimationInPlace is non-zero while a card moves: 1 for a computer card, 4 for the
     * user's card and 5 for the collect animation.
     */
    int WaitALittle, AnimationInPlace;
    /**
     * kozcikti becomes 1 once a koz card is played in the round and is cleared at each round
     * start; PlayerTakeOneCard lets seat 4 lead koz after that.
     */
    int kupacikti=0, kozcikti;
    float MOVE_ANIMATION_DURATION_MS_1=0, MOVE_ANIMATION_DURATION_MS_2=0, cardLayerHeightDiff=0, cardMargin=0;

    //Ads
    private InterstitialAd mInterstitialAd;
    /**
     * Imagelist[type][rank] holds the drawable of each card, and column 0 holds the card back.
     */
    int Imagelist[][],Imagelist4[], Imagelist5[], Imagelist2[][],Imagelist3[][];

    /**
     * Target table positions of each seat's played card, set when its slide starts.
     */
    public int xNextPos1;
    public int xNextPos2;
    public int xNextPos3;
    public int xNextPos4;

    public int yNextPos1;
    public int yNextPos2;
    public int yNextPos3;
    public int yNextPos4;

    public SharedPreferences prefs;

    /**
     * myCards[1..13] are the user's card views, one per slot of row 4; the Player1Cards to
     * Player3Cards views show the other hands in debug mode. Index 0 of each array stays null.
     */
    ImageView myCards[],Player1Cards[],Player2Cards[],Player3Cards[];

    int cardMoveWho;

    /**
     * Name labels of the four seats; drawRect paints the one of roundstarter in the active colour.
     */
    AppCompatTextView myLabel1;
    AppCompatTextView myLabel2;
    AppCompatTextView myLabel3;
    AppCompatTextView myLabel4;

    Handler handler;

    /**
     * Click handler of a game button: it stores the chosen game, sets koz and clears the round
     * flags through roundbeginme2, and hides the panel; clearing selectionPanel_isShowing there
     * lets MainLoop run again.
     */
    public void backToGame(int game){
        setActiveGame(game);
        roundbeginme2();
        ((RelativeLayout)findViewById(R.id.selection)).setVisibility(View.GONE);
    }

    /**
     * Inflates one entry of the game selection list. whGame is kept both as the button tag, which
     * recursiveLoopChildren reads later to re-enable buttons, and in the click listener.
     */
    public void inflate(int id, String title, String detail, float scale, final int whGame){
        final float scale2 = getResources().getDisplayMetrics().density;
        LinearLayout rl= (LinearLayout) findViewById(R.id.horizontalGameListRL);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.choosegame, rl, false);
        ((ImageView)child.findViewById(R.id.gameImage)).setImageResource(id);
        // Image height is scale * 160 dp turned into pixels with the screen density; for example
        // scale 0.8 at density 2 gives 256 px.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(scale*160.0f*scale2));
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        param.rightMargin = (int)(20.0f*scale2);
        ((ImageView)child.findViewById(R.id.gameImage)).setLayoutParams(param);
        ((TextView)child.findViewById(R.id.gameTitle)).setText(title);
        ((TextView)child.findViewById(R.id.gameDetail)).setText(detail);
        ((Button)child.findViewById(R.id.gameButton)).setText(getString(R.string.select));
        ((Button)child.findViewById(R.id.gameButton)).setTag(whGame);
        // Enabled state as GamesPlayed stands at inflate time; roundbeginme refreshes it each time
        // the panel opens.
        if(selection.GamesPlayed[whGame] == 0) {
            ((Button)child.findViewById(R.id.gameButton)).setEnabled(false);
        }else{
            ((Button)child.findViewById(R.id.gameButton)).setEnabled(true);

        }
        ((Button)child.findViewById(R.id.gameButton)).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToGame(whGame);
            }
        });
        rl.addView(child);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Stores this activity in the shared Siberking instance.
        Siberking.getInstance().gameActivity = this;

        configurationIntent = new Intent(this,ConfigurationActivity.class);
        resultIntent = new Intent(this,ResultActivity.class);
        helpIntent = new Intent(this,HelpActivity.class);
        selection = new Selection();
        ((RelativeLayout)findViewById(R.id.selection)).setVisibility(View.GONE);




        // The SDK is initialised before the interstitial is created and its first request is
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // MainLoop sets TimerIsWorking to 1 before calling showAd, so each callback that ends or
        // fails the ad clears it to let play go on; onAdClosed also requests the next ad so a
        // later showAd may find one loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                TimerIsWorking=0;
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                TimerIsWorking=0;
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                TimerIsWorking=0;
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                TimerIsWorking=0;
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                TimerIsWorking=0;
            }
        });

        // parent points the decision object back at this activity.
        siberdcsn = new SiberDcsn();
        siberdcsn.parent = this;

        // Entries are added in this order, so the list shows games 7 to 10 before games 1 to 6;
        // the last argument is the game number later stored as ActiveGame.
        inflate(R.drawable.gamehearts, getString(R.string.Game7), getString(R.string.Game7Detail), 0.8f, 7);
        inflate(R.drawable.gameclovers, getString(R.string.Game8), getString(R.string.Game8Detail), 0.8f, 8);
        inflate(R.drawable.gamediamonds, getString(R.string.Game9), getString(R.string.Game9Detail), 0.8f, 9);
        inflate(R.drawable.gamespades, getString(R.string.Game10), getString(R.string.Game10Detail), 0.8f, 10);
        inflate(R.drawable.gamenohearts, getString(R.string.Game1), getString(R.string.Game1Detail), 0.8f, 1);
        inflate(R.drawable.gamelast2, getString(R.string.Game2), getString(R.string.Game2Detail), 1f, 2);
        inflate(R.drawable.gamekingofhearts, getString(R.string.Game3), getString(R.string.Game3Detail), 0.8f, 3);
        inflate(R.drawable.gamenoqueens, getString(R.string.Game4), getString(R.string.Game4Detail), 1f, 4);
        inflate(R.drawable.gamenomen, getString(R.string.Game5), getString(R.string.Game5Detail), 1f, 5);
        inflate(R.drawable.gamenotricks, getString(R.string.Game6), getString(R.string.Game6Detail), 1f, 6);

        // Display size in pixels, used to size the hand cards and the collect animation layer.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x;
        height = size.y;

        DebugCardsPlayer1=(RelativeLayout) findViewById(R.id.DebugCardsPlayer1);
        DebugCardsPlayer2=(RelativeLayout) findViewById(R.id.DebugCardsPlayer2);
        DebugCardsPlayer3=(RelativeLayout) findViewById(R.id.DebugCardsPlayer3);

        ((ImageView)findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configurationPanel();
            }
        });


        ((ImageView)findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultPanel();
            }
        });

        ((ImageView)findViewById(R.id.button3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpPanel();
            }
        });

        // Sizes of 5 and 14 let seats 1..4 and slots 1..13 be used as indexes directly, with index
        // 0 unused.
        card1 = new int[5][14];
        card2 = new int[5][14];
        card3 = new boolean[5][14];
        card4 = new boolean[14];
        card5 = new int[5][14];
        place = new int[4][2];
        GameStats = new int[101][7];
        // CardsPlayed[trick][seat][0 or 1]: tricks 1..13 use seats 1..4, and moveAnimationDidStop5
        // stores the taker and the leader of each finished trick in seat entry 0.
        CardsPlayed = new int[14][5][2];

        RoundPoints = new int[5];
        AsPapazKizAtmayaBasladimDizi = new int[5];

        Imagelist = new int[5][14];
        Imagelist5 = new int[24];
        Imagelist2 = new int[5][14];
        Imagelist3 = new int[5][14];
        Imagelist4 = new int[10];

        Imagelist[0][0]=R.drawable.cardback;
        Imagelist[1][0]=R.drawable.cardback;
        Imagelist[2][0]=R.drawable.cardback;
        Imagelist[3][0]=R.drawable.cardback;
        Imagelist[4][0]=R.drawable.cardback;

        Imagelist[1][1]=R.drawable.kupaas;
        Imagelist[1][2]=R.drawable.kupa2;
        Imagelist[1][3]=R.drawable.kupa3;
        Imagelist[1][4]=R.drawable.kupa4;
        Imagelist[1][5]=R.drawable.kupa5;
        Imagelist[1][6]=R.drawable.kupa6;
        Imagelist[1][7]=R.drawable.kupa7;
        Imagelist[1][8]=R.drawable.kupa8;
        Imagelist[1][9]=R.drawable.kupa9;
        Imagelist[1][10]=R.drawable.kupa10;
        Imagelist[1][11]=R.drawable.kupaj;
        Imagelist[1][12]=R.drawable.kupaq;
        Imagelist[1][13]=R.drawable.kupak;

        Imagelist[2][1]=R.drawable.sinas;
        Imagelist[2][2]=R.drawable.sin2;
        Imagelist[2][3]=R.drawable.sin3;
        Imagelist[2][4]=R.drawable.sin4;
        Imagelist[2][5]=R.drawable.sin5;
        Imagelist[2][6]=R.drawable.sin6;
        Imagelist[2][7]=R.drawable.sin7;
        Imagelist[2][8]=R.drawable.sin8;
        Imagelist[2][9]=R.drawable.sin9;
        Imagelist[2][10]=R.drawable.sin10;
        Imagelist[2][11]=R.drawable.sinj;
        Imagelist[2][12]=R.drawable.sinq;
        Imagelist[2][13]=R.drawable.sink;

        Imagelist[3][1]=R.drawable.karas;
        Imagelist[3][2]=R.drawable.kar2;
        Imagelist[3][3]=R.drawable.kar3;
        Imagelist[3][4]=R.drawable.kar4;
        Imagelist[3][5]=R.drawable.kar5;
        Imagelist[3][6]=R.drawable.kar6;
        Imagelist[3][7]=R.drawable.kar7;
        Imagelist[3][8]=R.drawable.kar8;
        Imagelist[3][9]=R.drawable.kar9;
        Imagelist[3][10]=R.drawable.kar10;
        Imagelist[3][11]=R.drawable.karj;
        Imagelist[3][12]=R.drawable.karq;
        Imagelist[3][13]=R.drawable.kark;

        Imagelist[4][1]=R.drawable.macas;
        Imagelist[4][2]=R.drawable.mac2;
        Imagelist[4][3]=R.drawable.mac3;
        Imagelist[4][4]=R.drawable.mac4;
        Imagelist[4][5]=R.drawable.mac5;
        Imagelist[4][6]=R.drawable.mac6;
        Imagelist[4][7]=R.drawable.mac7;
        Imagelist[4][8]=R.drawable.mac8;
        Imagelist[4][9]=R.drawable.mac9;
        Imagelist[4][10]=R.drawable.mac10;
        Imagelist[4][11]=R.drawable.macj;
        Imagelist[4][12]=R.drawable.macq;
        Imagelist[4][13]=R.drawable.mack;

        Imagelist[1][0]=R.drawable.cardback;
        Imagelist[2][0]=R.drawable.cardback;
        Imagelist[3][0]=R.drawable.cardback;
        Imagelist[4][0]=R.drawable.cardback;

        Imagelist4[2]=R.drawable.blueshadow;

        CardImageWidth=0;
        CardImageHeigth=0;
        cardLayerHeightDiff=0;
        cardMargin=(width-CardImageWidth*5)/2;

        // Sound players are created once and reused for every card.
        mp=MediaPlayer.create(GameActivity.this, R.raw.itemdropsound);
        mp2=MediaPlayer.create(GameActivity.this, R.raw.thudwav);

        MOVE_ANIMATION_DURATION_MS_1 = 550;
        MOVE_ANIMATION_DURATION_MS_2 = 700;
        if(AutoPlay==1){
            MOVE_ANIMATION_DURATION_MS_1 = 550;
            MOVE_ANIMATION_DURATION_MS_2 = 700;
        }

        // Each moving card gets a placeholder face; TakeOneCard and myCardsClick set the real card
        // before showing it.
        cardMove1 = ((ImageView) findViewById(R.id.cardMove1));
        cardMove1.setImageResource(R.drawable.sin2);
        cardMove2 = ((ImageView) findViewById(R.id.cardMove2));
        cardMove2.setImageResource(R.drawable.sin2);
        cardMove3 = ((ImageView) findViewById(R.id.cardMove3));
        cardMove3.setImageResource(R.drawable.sin2);
        cardMove4 = ((ImageView) findViewById(R.id.cardMove4));
        cardMove4.setImageResource(R.drawable.sin2);

        cardMove1.setVisibility(View.GONE);
        cardMove2.setVisibility(View.GONE);
        cardMove3.setVisibility(View.GONE);
        cardMove4.setVisibility(View.GONE);

        shadowView=(RelativeLayout) findViewById(R.id.shadowView);
        shadowView.setVisibility(View.GONE);

        // Sizes depend on the table image, so they are set once it has been laid out
        final ImageView tableImage = ((ImageView) (findViewById(R.id.tableimage)));
        // The listener removes itself on its first call, so sizing and gamebegin run once, and
        // only once the table image has a real size.
        ViewTreeObserver vto;
        vto = tableImage.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tableImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    arrangeWidthHeightOnCreate(tableImage.getWidth(), tableImage.getHeight());
                }
            });
        }

    }


    /**
     * Posted to the UI thread by TimerMethod, so MainLoop and all view work it starts run on the
     * main thread.
     */
    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            MainLoop();
        }
    };

    /**
     * animationCount and animationCount2 are the step counters of the two card animations; each
     * runs from 0 to 11.
     */
    int selpaneldirection=0,animationCount=0,animationCount2=0;



    /**
     * Taken-card views added by drawRect; drawRect removes them from the layout and clears this
     * list before drawing again.
     */
    ArrayList<View> takenCardsList  = new ArrayList<View>();



    /**
     * Places the name labels and builds the hand views from the table size given by the layout
     * listener, then starts the game. For a 1080 px wide display the card is 207 by 315 px and the
     * two-row hand area 519 px high.
     */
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
        // Duration 1 with fill-after applies the rotation by 90 degrees and the shift at once and
        // keeps them, so label 1 stands on its side at 0.98 of the table width and 0.371 of its
        // height.
        RotateAnimation rotate = new RotateAnimation(0f, 90f, 0, 0);
        rotate.setDuration(1);
        animation.addAnimation(rotate);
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
        myLabel3.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate3));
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
        // The other seats' card views are created here as well, since drawRect and the debug
        // strips use them.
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
        cardsWidth = width;
        CardImageWidth = (int) (0.192 * cardsWidth);
        CardImageHeigth = (int) (1.526 * CardImageWidth);
        //height of the two-row card area
        cardsHeight = (int) (1.65 * CardImageHeigth);
        RelativeLayout cardslayout = (RelativeLayout) findViewById(R.id.cards);
        // The hand area sits at the bottom with a 30 px gap and a side margin of width / 12; at
        // 1080 px wide that is 90 px on each side.
        RelativeLayout.LayoutParams lisprms = new RelativeLayout.LayoutParams(cardsWidth, cardsHeight);
        lisprms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lisprms.bottomMargin = 30;
        lisprms.leftMargin = (int) (cardsWidth / 12.0f);
        lisprms.rightMargin = (int) (cardsWidth / 12.0f);
        cardslayout.setLayoutParams(lisprms);
        // From here cardsWidth is the inner width used to spread the cards, 900 px in the 1080 px
        // example.
        cardsWidth = cardsWidth - lisprms.leftMargin - lisprms.rightMargin;
        for (int i = 1; i < 14; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);
            myCards[i].setBackgroundColor(ContextCompat.getColor(this, R.color.cardBackgroundColor));
            // Slots 1 to 6 form the top row over 5 gaps and slots 7 to 13 the bottom row over 6
            // gaps, so each row starts and ends at the area's edges. With 900 and 207 the top row
            // steps 138.6 px (0, 138, 277, 415, 554, 693) and the bottom row 115.5 px, with top
            // margin 519 - 315 = 204.
            if (i < 7) {
                params.leftMargin = (int) (((cardsWidth - CardImageWidth) / 5.0f) * (i - 1));
                params.topMargin = 0;
            } else {
                params.leftMargin = (int) (((cardsWidth - CardImageWidth) / 6.0f) * (i - 7));
                if (DebugMode == 1) {
                    Log.d("LEFTMARGIN", String.valueOf(params.leftMargin) + " " + cardsWidth);
                }
                params.topMargin = cardsHeight - CardImageHeigth;
            }
            myCards[i].setLayoutParams(params);
            cardslayout.addView(myCards[i]);
        }
        for (int i = 1; i < 14; i++) {
            // Debug thumbnails are a third of the card size and 40 px apart.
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
        // First game start; it needs the sizes and views set above.
        gamebegin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer would go on running this table's MainLoop. A tick it has already posted finds
        // the table paused, so the released sounds are not played.
        if (timer != null) timer.cancel();
        configurationPanel_isShowing = true;
        // The players are released here, after the flag above has paused MainLoop.
        mp.release();
        mp2.release();
    }

    /**
     * When no ad is loaded the busy flag set by MainLoop is cleared here, since no ad callback
     * will come to clear it.
     */
    void showAd() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            TimerIsWorking = 0;
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Plays only when the shared sounds setting is on.
     */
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

    /**
     * Each panel method opens its activity and sets the flag that pauses MainLoop.
     */
    void configurationPanel() {
        startActivity(configurationIntent);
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

    /**
     * Deals 52 cards: deal position i goes to seat i / 13 + 1, slot i % 13 + 1, and takes the k-th
     * card not yet dealt, with k random; then each hand is sorted by type and rank.
     */
    void DistributeCards() {
        kupacikti = 0;
        kozcikti = 0;
        toplamcard = 14;
        kalancard = 14;
        int n = 52;
        int[] kart = new int[n];
        for (int i = 0; i < 52; i++) {
            kart[i] = 0;
            // Clears the held flags of all 52 positions before the deal.
            card3[(i / 13) + 1][(i % 13) + 1] = false;
        }
        for (int i = 0; i < 14; i++) {
            card4[i] = false;
        }
        for (int i = 0; i < 52; i++) {
            // (52 - i) * random is in [0, 52 - i), so k runs from 1 to the number of cards still
            // undealt and the scan below finds one each time. At i = 0 with k = 28 and nothing
            // dealt, j stops at 27, giving type 27 / 13 + 1 = 3 and rank 27 % 13 + 1 = 2.
            int rndmsayi = (int) ((52 - i) * (float) Math.random()) + 1;
            int say = 0;
            for (int j = 0; j < 52; j++) {
                if (kart[j] == 0) {
                    say++;
                }
                if (say == rndmsayi) {
                    card1[(i / 13) + 1][(i % 13) + 1] = (j / 13) + 1;
                    card2[(i / 13) + 1][(i % 13) + 1] = (j % 13) + 1;
                    card3[(i / 13) + 1][(i % 13) + 1] = true;
                    // gamestarter is taken from the holder of type 3 rank 2 only while it is still
                    // 0.
                    if (gamestarter == 0 && card1[(i / 13) + 1][(i % 13) + 1] == 3 && card2[(i / 13) + 1][(i % 13) + 1] == 2) {
                        gamestarter = (i / 13) + 1;
                    }
                    kart[j]++;
                    // Setting j to 52 ends the scan after the first match.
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
                // For example type 2 rank 1 gets 26 + 1 + 13 = 40, above type 2 rank 13 at 39 and
                // below type 3 rank 2 at 41.
                kartlar[j] = card1[i][j] * 13 + card2[i][j] + ((card2[i][j] == 1) ? 13 : 0);
            }
            int modyeri;
            int sira;
            int moddegeri = 0;
            int temp;
            // Selection sort: for each j the smallest key in j..13 is found and swapped into j,
            // with card1, card2 and the key moved together so they stay aligned.
            for (int j = 1; j < (14 - 1); j++) {
                modyeri = 0;
                for (int j2 = j; j2 < 14; j2++) {
                    if (j2 == j) {
                        moddegeri = kartlar[j2];
                        modyeri = j2;
                    } else {
                        if (moddegeri > kartlar[j2]) {
                            moddegeri = kartlar[j2];
                            modyeri = j2;
                        }
                    }
                }
                //Swap
                if (modyeri != j) {
                    sira = modyeri;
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

    /**
     * Starts a new game: clears the shared result tables, hides the moving cards, picks a random
     * first seat, starts the first round, and restarts the 100 ms timer.
     */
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
        // random * 4 is in [0, 4), so gamestarter is 1 to 4.
        gamestarter = (int) (gs * 4) + 1;
        if (DebugMode == 1) {
            Log.d("Game Starter", String.valueOf(gs) + " " + String.valueOf(gamestarter));
        }
        // The round-start methods add one to roundstarter first. For example gamestarter 4 gives
        // roundstarter 3, which sends the round to roundbeginme; that makes it 4 and lets the user
        // choose the game.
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
            timer.cancel();
        }
        timer = new Timer();
        // The Timer thread only posts Timer_Tick, starting at once and then every 100 ms.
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


    /**
     * One step of the game per free tick. The checks run in order: open panels, waiting for a
     * click, a running animation, the WaitALittle countdown, then the busy flag.
     */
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
        // Counts down one tick at a time; 10 means ten skipped ticks, about one second.
        if (WaitALittle > 0) {
            WaitALittle--;
            return;
        }
        if (TimerIsWorking == 1) {
            return;
        } else if (TimerIsWorking > 1) {
            return;
        }
        // Claims the loop for this step; the step's own code or a later callback clears the flag.
        TimerIsWorking = 1;
        WaitALittle = 0;
        drawRect();
        // End of game: with AutoPlay a new game starts at once; otherwise GameCompleted becomes 2
        // and drawRect opens the final dialog once, and WaitingForUserReaction keeps the loop
        // idle.
        if (GameCompleted == 1) {
            FullFillStats();
            TimerIsWorking = 0;
            if (AutoPlay == 1) {
                gamebegin();
            } else {
                WaitingForUserReaction = 1;
                GameCompleted = 2;
                drawRect();
            }
            return;
        }
        // An ad is offered after rounds 2, 4, 6 and so on, once per value thanks to
        // LastCompletedRoundsForAds; it comes before the next round starts, and the busy flag
        // stays 1 until an ad callback or showAd clears it.
        if (CompletedRounds > 0 && CompletedRounds % 2 == 0 && CompletedRounds != LastCompletedRoundsForAds) {
            LastCompletedRoundsForAds = CompletedRounds;
            TimerIsWorking = 1;//Dont update cards while showing ads
            showAd();
            return;
        }
        // roundbeginme clears the busy flag itself because its open selection panel already pauses
        // the loop; roundbegin keeps it until its dialog closes.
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
        // A trick is being collected; the loop waits until moveAnimationDidStop5 clears
        // TurnCompleted.
        if (TurnCompleted == 1) {
            TimerIsWorking = 0;
            return;
        }
        // At the start of a trick the moving cards are stacked in play order.
        if (TurnedCards == 0) {
            ArrangeCardViewOrder();
        }
        // For seat 4 the legal cards are marked and drawRect redraws the hand with them; other
        // seats play at once.
        if (WhoWillPlay == 4) {
            PlayerTakeOneCard();
            drawRect();
        } else {
            TakeOneCard();
        }
        // A computer card has started to slide, so the loop stays busy until moveAnimationDidStop.
        if (AnimationInPlace == 1) {
            TimerIsWorking = 1;
        }
    }

    /**
     * Picks the game again for the same hands and clears the round and trick flags.
     */
    public void kizlarEsitDagildi() {
        SelectGame();
        RoundCompleted = 0;
        TurnCompleted = 0;
        TurnedCards = 0;
        drawRect();
    }


    /**
     * Scores each game 1 to 10 for the hand of roundstarter from its type counts and high ranks,
     * then sets ActiveGame to the best game still open. The weights are fixed constants.
     */
    public void SelectGame() {

        // Per type, whether the hand holds rank 1, 13, 12 or 11.
        boolean[] kozas=new boolean[5];
        boolean[] kozpapaz=new boolean[5];
        boolean[] kozkiz=new boolean[5];
        boolean[] kozvale=new boolean[5];

        float[] boz1skor=new float[5];
        float[] kozdekibekcater=new float[5];

        int kont1skor[]=new int[5]; //renkteki kart sayısı

        int[][] onelslot = new int[5][14]; //eldeki kartlar: renk ve degere gore 1
        float[] card_score = new float[11]; //oyun puanları
        int[] slotcardonel1 = new int[5]; //renkteki en kucuk dolu slot
        int onel;

        onel=roundstarter;

        for (int suit=1;suit<5;suit++) {
            kozas[suit]=false;
            kozpapaz[suit]=false;
            kozkiz[suit]=false;
            kozvale[suit]=false;
                for (int play = 1; play < 14; play++) {
                    if (card1[onel][play]==suit&&card2[onel][play]==1) kozas[suit]=true;
                    if (card1[onel][play]==suit&&card2[onel][play]==13) kozpapaz[suit]=true;
                    if (card1[onel][play]==suit&&card2[onel][play]==12) kozkiz[suit]=true;
                    if (card1[onel][play]==suit&&card2[onel][play]==11) kozvale[suit]=true;
                    }
                }
        // onelslot[type][pos] marks held ranks on a low-to-high scale: rank r sits at pos r - 1,
        // rank 1 is also copied to pos 13, and pos 0 is then cleared, so rank 2 is pos 1, rank 13
        // is pos 12 and rank 1 is pos 13.
        for (int suit=1;suit<5;suit++) for (int play=1;play<14;play++) onelslot[suit][play]=0;

        for (int suit=1;suit<5;suit++) for (int play=1;play<14;play++) {onelslot[card1[onel][play]][card2[onel][play]-1]=1;}
        for (int suit=1;suit<5;suit++) if (kozas[suit]) onelslot[suit][13]=1;
        for (int suit=1;suit<5;suit++) onelslot[suit][0]=0;

        // Walking each type upwards gives slotcardonel1, its lowest held pos, kont1skor, its card
        // count, and boz1skor, which rises when cards are low and dense, (pos + 1) / count small,
        // and falls for high, thin ones. Ranks 2, 3, 4 give 5 + 5 + 5 = 15; a lone rank 13 at pos
        // 12 gives -5 (ratio 13) and -4 = -9.
        for (int suit=1;suit<5;suit++) {
            kont1skor[suit] = 0;
            slotcardonel1[suit] = 0;
            boz1skor[suit] =0;
            for (int play = 1; play < 14; play++) {
                if (onelslot[suit][play] == 1){
                    if (slotcardonel1[suit] == 0) slotcardonel1[suit] = play;
                    kont1skor[suit]++; //slottaki kart sayısı
                    float klar= (float) (play + 1) /kont1skor[suit];
                    if (play<10&&klar<=2.01) boz1skor[suit]=boz1skor[suit]+3;
                    if (play<10&&klar<=3.01) boz1skor[suit]=boz1skor[suit]+2;
                    if (klar>3.01&&klar<=4.01) boz1skor[suit]=boz1skor[suit]-1;
                    if (klar>4.01&&klar<=5.01) boz1skor[suit]=boz1skor[suit]-3;
                    if (klar>5.01) boz1skor[suit]=boz1skor[suit]-5;
                    if (kont1skor[suit]<4&&play==13)  boz1skor[suit]=boz1skor[suit]-5;
                    if (kont1skor[suit]<4&&play==12)  boz1skor[suit]=boz1skor[suit]-4;
                    if (kont1skor[suit]<4&&play==11)   boz1skor[suit]=boz1skor[suit]-4;
                    if (kont1skor[suit]<3&&play==10)  boz1skor[suit]=boz1skor[suit]-3;
                    if (kont1skor[suit]<3&&play==9)  boz1skor[suit]=boz1skor[suit]-2;

                }
            }
        }

        int data,dat; float sozdekibekcater;
        float plusall = boz1skor[1]+boz1skor[2]+boz1skor[3]+boz1skor[4];
        int mxa,mxy,smma;


        // mxa ends as the type with the lowest boz1skor and mxy as the one with the highest, the
        // lower type winning ties.
        if(boz1skor[2]<boz1skor[1]) mxa=2; else mxa=1;
        if(boz1skor[3]<boz1skor[mxa]) mxa=3;
        if(boz1skor[4]<boz1skor[mxa]) mxa=4;

        if(boz1skor[2]>boz1skor[1]) mxy=2; else mxy=1;
        if(boz1skor[3]>boz1skor[mxy]) mxy=3;
        if(boz1skor[4]>boz1skor[mxy]) mxy=4;

        plusall=plusall*2;

        int shortsuit=13;

        int mn=10;
        // shortsuit is the type with the fewest cards, the first of ties; a void adds 10 and a
        // single card 6.5 to plusall.
        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]<mn)
            {  mn=kont1skor[suit];
                shortsuit=suit;
            }
        }
        if (kont1skor[shortsuit]==0) plusall=plusall+10;
        if (kont1skor[shortsuit]==1) plusall=plusall+6.5f;

        // Score of game 6 from plusall, the best and the worst type, and each negative type's
        // score once more.
        card_score[6]= plusall*1.5f + 2*boz1skor[mxa] + 2*boz1skor[mxy];
        for (int suit=1;suit<5;suit++){
        if (boz1skor[suit]<0) {
            card_score[6]=card_score[6]+ boz1skor[suit];
        }}

        // Points per type for high ranks: ranks 1 and 13 give 28, with rank 12 31, and with rank
        // 11 and more than 2 cards 33.
        for (int suit=1;suit<5;suit++) {kozdekibekcater[suit]=0;
            if (kozas[suit]) kozdekibekcater[suit]=kozdekibekcater[suit]+18;
            if (kozas[suit]&&kozpapaz[suit]) kozdekibekcater[suit]=kozdekibekcater[suit]+10;
            if (!kozas[suit]&&kozpapaz[suit]&&kont1skor[suit]>1) kozdekibekcater[suit]=kozdekibekcater[suit]+4;
            if (kozkiz[suit]&&kozdekibekcater[suit]>0) kozdekibekcater[suit]=kozdekibekcater[suit]+3;
            if (kozkiz[suit]&&kozdekibekcater[suit]==0&&kont1skor[suit]>2) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
            if (kozvale[suit]&&kozdekibekcater[suit]>5) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
            if (kozvale[suit]&&kont1skor[suit]>2) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
        }

        {
            sozdekibekcater=-plusall/3+ (kozdekibekcater[1]+kozdekibekcater[2]+kozdekibekcater[3]+kozdekibekcater[4])/2;
            dat = 13;
            data = -1;
            int longsuit=0;
            float bestkoz=-100;
            int kozsuit=0;
            smma=13;

            // data ends as the longest suit's length, which is at least 4 in a 13-card hand, and
            // longsuit as that suit, lowest on ties; smma ends as the shortest suit's length and
            // dat as the next shortest. kozsuit is the best suit without value 1,
            // rated by its points plus 4 per card. It stays 0 when every suit holds value 1.
            for (int suit=1;suit<5;suit++){
                if(kont1skor[suit]>data) {
                    data = kont1skor[suit];
                    longsuit=suit;
                }
                if(kont1skor[suit]<smma) {
                    dat=smma;
                    smma=kont1skor[suit];
                } else if(kont1skor[suit]<dat) dat=kont1skor[suit];
                if(kozdekibekcater[suit]+kont1skor[suit]*4>bestkoz&&!kozas[suit])
                {
                    bestkoz=kozdekibekcater[suit]+kont1skor[suit]*4;
                    kozsuit = suit;
                }
            }
            //toplam skor
            sozdekibekcater=sozdekibekcater+(data-smma)*3;
            if (smma==0) sozdekibekcater=sozdekibekcater+15;
            if (smma==1) sozdekibekcater=sozdekibekcater+7;
            if (dat==0) sozdekibekcater=sozdekibekcater+15;
            if (dat==1) sozdekibekcater=sozdekibekcater+7;
            if (data==5) sozdekibekcater=sozdekibekcater+5;
            if (data==6) sozdekibekcater=sozdekibekcater+15;
            if (data>6) sozdekibekcater=sozdekibekcater+(data*5);
            //kesme karari
            int kesme;
            // kesme is the type for a koz game: the longest when it has more than 5 cards, else
            // kozsuit, with two overrides. When it ends as 0, all four koz scores stay at -100.
            if (data>5) kesme=longsuit; else kesme=kozsuit;
            if (kesme==kozsuit&&kont1skor[kesme]<4&&data>4) kesme=longsuit;
            if (kont1skor[kesme]==4&&kozas[kesme]&&kozpapaz[kesme]&&kont1skor[longsuit]>4) kesme=longsuit;
            // Scores below 59 are halved, and only the koz game of the chosen type gets the score:
            // kesme 3 fills card_score[9].
            if (sozdekibekcater<59) sozdekibekcater=sozdekibekcater/2;
            card_score[7]=-100;
            card_score[8]=-100;
            card_score[9]=-100;
            card_score[10]=-100;
            if (kesme==1) card_score[7]=sozdekibekcater;
            if (kesme==2) card_score[8]=sozdekibekcater;
            if (kesme==3) card_score[9]=sozdekibekcater;
            if (kesme==4) card_score[10]=sozdekibekcater;
        }

        // kozdane tells whether type 1 rank 13 is held and kupaas whether type 1 rank 1 is; the
        // game 3 score takes one of two formulas on kozdane.
        boolean kozdane,kupaas;
        kozdane=false;kupaas=false;
        float apaszembratoplam=0;

        if (onelslot[1][12]==1) kozdane=true;
        if (onelslot[1][13]==1) kupaas=true;

        // Without type 1 rank 13, a base from the type 1 count is raised by voids and short types
        // among 2 to 4 and by long types holding rank 2 or 3.
        if (kozdane==false) {
            switch(kont1skor[1]) {

                case 0:
                    apaszembratoplam=-8;
                    break;
                case 1:
                    apaszembratoplam=-2;
                    break;
                case 2:
                    apaszembratoplam=0;
                    break;
                case 3:
                    apaszembratoplam=1;
                    break;
                case 4:
                    apaszembratoplam=5;
                    break;
                case 5:
                    apaszembratoplam=15;
                    break;
                default:
                    apaszembratoplam=18;
                    break;
            }
            if (kupaas) apaszembratoplam=apaszembratoplam-10;
            else apaszembratoplam=apaszembratoplam+10+(float) kont1skor[1]*kont1skor[1]/2;
            apaszembratoplam=apaszembratoplam+boz1skor[2]*2+boz1skor[3]*2+boz1skor[4]*2;

            float ustler=0; //ust kartli uzun renk sayisi
            for (int suit = 2; suit < 5; suit++) {
                if (kont1skor[suit] == 0) apaszembratoplam = apaszembratoplam + 15;
                if (kont1skor[suit] == 1) apaszembratoplam = apaszembratoplam + 10;
                if (kont1skor[suit] == 2) apaszembratoplam = apaszembratoplam + 5;
                if (kont1skor[suit] > 2 && (onelslot[suit][1] == 1 || onelslot[suit][2] == 1)) {
                    apaszembratoplam = apaszembratoplam + 5 + (float) kont1skor[suit]*kont1skor[suit]/2;
                    ustler = ustler + 1;
                } else apaszembratoplam = apaszembratoplam - 5;
            }
            for (int suit = 2; suit < 5; suit++) {
                // A type of more than 2 cards whose lowest card is rank 6 or higher costs 24.
                if (slotcardonel1[suit] > 4 && kont1skor[suit] > 2) apaszembratoplam = apaszembratoplam - 24;
            }
            if (ustler==3) apaszembratoplam=apaszembratoplam+12;

            card_score[3] = plusall/3 + apaszembratoplam;
        }

        // Holding type 1 rank 13, few type 1 cards give heavy negatives, and from 4 cards up,
        // voids and ranks 1 or 2 in other types add.
        if (kozdane) {
            switch(kont1skor[1]) {

                case 1:
                    apaszembratoplam=-100;
                    break;
                case 2:
                    if (kupaas==false)  apaszembratoplam=-75;
                    if (kupaas) apaszembratoplam=-80;
                    break;
                case 3:
                    if (kupaas==false) apaszembratoplam=-55;
                    if (kupaas) apaszembratoplam=-58;
                    break;
                case 4:
                    if (kupaas==false) apaszembratoplam=8;
                    if (kupaas) apaszembratoplam=11;
                    break;
                case 5:
                    if (kupaas==false) apaszembratoplam=15;
                    if (kupaas) apaszembratoplam=22;
                    break;
                case 6:
                    apaszembratoplam=30;
                    break;

                default:
                    apaszembratoplam=10;
                    break;
            }

            apaszembratoplam+= plusall/4;

            if (kont1skor[1]>3) {
                for (int suit = 2; suit < 5; suit++) {
                    if (kont1skor[suit] == 0 || onelslot[suit][1] == 1) apaszembratoplam = apaszembratoplam + 10;
                    if (kont1skor[suit] == 1 || onelslot[suit][2] == 1) apaszembratoplam = apaszembratoplam + 8;
                    if (kont1skor[suit] == 2) apaszembratoplam = apaszembratoplam + 3;
                }
            }

            card_score[3] = apaszembratoplam;
        }

        // Game 4 score: voids and short types without high cards add; holding ranks 1, 13 or 12 in
        // short types subtracts, rank 12 most.
        float isas = plusall/2;

        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]==0) isas =  isas+15;
            if (kont1skor[suit]==1&&!kozkiz[suit]&&!kozpapaz[suit]&&!kozas[suit]) isas =  isas+11;
            if (kont1skor[suit]==2&&!kozkiz[suit]&&!kozpapaz[suit]&&!kozas[suit]) isas =  isas+4;
        }
        for (int suit=1;suit<5;suit++){
            if (kozas[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        isas =  isas-12;
                        break;

                    case 2:
                        isas =  isas-8;
                        break;

                    case 3:
                        isas =  isas-4.5f;
                        break;
                }
            }


            if (kozpapaz[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        isas =  isas-10;
                        break;

                    case 2:
                        isas =  isas-6;
                        break;

                    case 3:
                        isas =  isas-3.5f;
                        break;
                }
            }

            if (kozkiz[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        isas =  isas-22;
                        break;

                    case 2:
                        isas =  isas-14;
                        break;

                    case 3:
                        isas =  isas-8;
                        break;

                    case 4:
                        isas =  isas-3;
                        break;
                }
            }

            float kozpuani=0 ;
            if (kozas[suit]) kozpuani=2;
            if (kozpapaz[suit]) kozpuani=kozpuani+2;
            if (kozkiz[suit]) kozpuani=kozpuani+1;
            if (kont1skor[suit]>4) kozpuani=0;
            kozpuani=kozpuani*kozpuani;

            if (kozpuani>0) isas =  isas + kozpuani-4;
        }
        // A hand without any rank 12 adds 20.
        if (kozkiz[1]==false&&kozkiz[2]==false&&kozkiz[3]==false&&kozkiz[4]==false) isas =  isas+20;

         card_score[4] = isas + plusall/3;

        // Game 5 score, built like game 4 but penalising ranks 1, 13, 12 and 11 in short types,
        // with rank 13 and rank 11 weighted most.
        float bimba =0;

        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]==0) bimba =  bimba+12;
            if (kont1skor[suit]==1&&!kozkiz[suit]&&!kozpapaz[suit]&&!kozas[suit]&&!kozvale[suit]) bimba =  bimba+9;
            if (kont1skor[suit]==2&&!kozkiz[suit]&&!kozpapaz[suit]&&!kozas[suit]&&!kozvale[suit]) bimba =  bimba+3;
        }

        int sayi=0;


        for (int suit=1;suit<5;suit++){
            if (kozas[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        bimba =  bimba-16;
                        break;

                    case 2:
                        bimba =  bimba-10;
                        break;

                    case 3:
                        bimba =  bimba-6;
                        break;
                }
            }

            if (kozpapaz[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        bimba =  bimba-18;
                        break;

                    case 2:
                        bimba =  bimba-14;
                        break;

                    case 3:
                        bimba =  bimba-8;
                        break;

                    case 4:
                        bimba =  bimba-2;
                        break;
                }
            }

            if (kozkiz[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        bimba =  bimba-10;
                        break;

                    case 2:
                        bimba =  bimba-6;
                        break;

                    case 3:
                        bimba =  bimba-2;
                        break;

                }
            }

            if (kozvale[suit]) {
                switch (kont1skor[suit]) {

                    case 1:
                        bimba =  bimba-16;
                        break;

                    case 2:
                        bimba =  bimba-11;
                        break;

                    case 3:

                        bimba =  bimba-2;
                        break;
                }
            }

            float kozpuani=0 ;
            if (kozas[suit]) kozpuani=2;
            if (kozpapaz[suit]) kozpuani=kozpuani+3;
            if (kozkiz[suit]) kozpuani=kozpuani+1;
            if (kozvale[suit]) kozpuani=kozpuani+2;
            if (kont1skor[suit]>4) kozpuani=0;

            // sayi sums the high-rank points of types with 4 cards or fewer; 0 adds 15 and 1 adds
            // 5.
            sayi=(int) (sayi+kozpuani);
            kozpuani=kozpuani*kozpuani;
            if (kozpuani>0) bimba =  bimba-kozpuani;
        }

         if (sayi==0) bimba=bimba+15;
         if (sayi==1) bimba=bimba+5;

         card_score[5] = bimba + plusall/2 + plusall/3;

        // Game 1 score depends on the type 1 count: up to 5 cards it is boz1skor times count, 12
        // cards with rank 1 give 100, all 13 give -100, and 6 to 11 give 12 per card only with
        // ranks 1 and 2 held.
        float joker=0;
        switch (kont1skor[1]) {
            case 0:
                joker=0;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                joker=boz1skor[1]*kont1skor[1];
                break;
            case 12:
                if (onelslot[1][1]==1) joker=100; else joker=0;
                break;
            case 13:
                joker=-100;
                break;
            default:
                if (onelslot[1][1]==1&&onelslot[1][2]==1) joker=kont1skor[1]*12; else joker=0;
                break;
        }
        joker=joker+plusall/3;
        // Type 1 rank 1 and rank 2 each add 20 when held and cost 8 when not, and rank 3 adds 10
        // or costs 5.
        if (onelslot[1][1]==0) {
            joker = joker - 8;
        } else joker = joker + 20;
        if (onelslot[1][2]==0) {
            joker = joker - 8;
        } else joker = joker + 20;

        if (onelslot[1][3]==0) {
            card_score[1] = joker - 5;
        } else card_score[1] = joker + 10;

        // Game 2 score starts at -30; longer types without rank 1 lower it, voids raise it, and
        // types holding rank 1, 2 or 3 change it by how many cards come with them.
        card_score[2]=-30;

        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]>2&&kont1skor[suit]<7&&onelslot[suit][1]==0) card_score[2]= card_score[2]-5;
            if (kont1skor[suit]==0) card_score[2]= card_score[2]+7;
            float solslotbosgirme=0;
            if (onelslot[suit][1]==1) solslotbosgirme=-(float) kont1skor[suit]/2; else solslotbosgirme=0;
            if (onelslot[suit][1]==1&&kozas[suit]&&kont1skor[suit]>4&&kont1skor[suit]<10) solslotbosgirme=solslotbosgirme-(float) kont1skor[suit]*kont1skor[suit];
            if (onelslot[suit][2]==1&&solslotbosgirme==0) solslotbosgirme=1.5f;
            if (onelslot[suit][3]==1&&solslotbosgirme==0) solslotbosgirme=4;
            if (kont1skor[suit]>2&&solslotbosgirme!=0) card_score[2]= card_score[2]+10-solslotbosgirme*2;
        }

        // kaylerhafif counts types that hold rank 1 or have fewer than 3 cards; aydakistop adds
        // the card counts of those types plus one per rank 1.
        int kaylerhafif=0;
        int aydakistop=0;



        for (int suit=1;suit<5;suit++){
            if (onelslot[suit][1]==1||kont1skor[suit]<3) {kaylerhafif=kaylerhafif+1;}
            if (onelslot[suit][1]==1) aydakistop=aydakistop+kont1skor[suit];
            if (onelslot[suit][1]==0&&kont1skor[suit]<3) aydakistop=aydakistop+kont1skor[suit];
            if (kozas[suit]) aydakistop=aydakistop+1;
            if (kont1skor[suit]>3&&onelslot[suit][1]==0&&onelslot[suit][2]==0) card_score[2]= card_score[2]-5;
            if (kont1skor[suit]>3&&onelslot[suit][1]==0&&onelslot[suit][2]==0&&onelslot[suit][3]==0) card_score[2]= card_score[2]-5;
        }
        // Both checks can apply, so aydakistop 10 or more adds 70 in all.
        if (aydakistop>9) card_score[2]= card_score[2]+50;
        if (aydakistop>7) card_score[2]= card_score[2]+20;
        if (kaylerhafif==3) card_score[2]= card_score[2]+20;

    //debuglog
        for (int suit=1;suit<11;suit++){
            if (DebugMode==1)Log.d("Oyun Value"+suit , String.valueOf(card_score[suit]));

         }



    // play_list[game] is 1 while that game may still be chosen this round.
    final int[] play_list = new int [11];

	// oyunların fiziksel aktiflik testi.

            int playstt=0;

            // playstt of roundstarter keeps bits 0..2 (mask 7) for games 1 to 6 and bits 3..4
            // (mask 24) for games 7 to 10; a full mask closes that group. For example 7 closes
            // games 1 to 6 and 24 closes games 7 to 10.
            playstt=resultPanel_getplaystt(roundstarter);

            int lastgamestatusleft=playstt&7;
            int lastgamestatusright=playstt&24;

            for (int tile=1;tile<7;tile++) if(lastgamestatusleft==7) play_list[tile]=0; else play_list[tile]=1;

            for (int tile=7;tile<11;tile++) if(lastgamestatusright==24) play_list[tile]=0; else play_list[tile]=1;

            boolean kupaaspapaz=false;
            boolean kupatek=false;

			int g3uzas3=0;
            if (kozas[1]||kozpapaz[1]) kupaaspapaz=true;
		    if (kont1skor[1]==1) kupatek=true;

			// A single type 1 card that is rank 1 or 13 closes game 3, and g3uzas3 records that.
			if (kupaaspapaz&kupatek)
            { play_list[3] = 0; g3uzas3=1;}


        int playedstt=0;
        // A game with a playedList value of 2 is closed for every seat.
        for (int tile=1;tile<7;tile++) {
            playedstt=resultPanel_getplayedList(tile);
            if(playedstt==2) play_list[tile]=0;
        }

        if (DebugMode==1){Log.d("playstt oyuncu:", roundstarter+" "+playstt);}
        // At this point playedstt holds only the last tile's status.
        if (DebugMode==1){Log.d("played ",""+playedstt);}
        if (DebugMode==1){ for (int tile=1;tile<11;tile++) Log.d("oyun ",""+play_list[tile]);}

        data=0;
        dat=-1000;
        int datadata=0;

        // Takes the open game with the highest score truncated to int, and datadata keeps the
        // leader it replaced. Open scores 10 for game 1, 30 for game 4 and 50 for game 9 give data
        // 9, dat 50, datadata 4, and the rule below then picks game 4.
        for (int tile=1;tile<11;tile++)
            if (play_list[tile]==1&&card_score[tile]>dat)
            {datadata=data;
                dat=(int) card_score[tile];
                data=tile;

            }

            // zayif koz oyunu yerine onceki uygun oyun
            if (data>6&&dat<59&&datadata!=0&&datadata<7) data=datadata;

		// ActiveGame is 0 when no game is open.
		ActiveGame=data;

        // -13 sends roundbegin back to deal again.
        if (ActiveGame==0) {if (g3uzas3==1) ActiveGame=-13;}

	}













	/**
	 * Marks in card4 the slots of seat 4 that may be played under the current game's rules, then
	 * leaves the choice to a click. Marks add up within a trick, and several branches return as
	 * soon as a narrower set is marked.
	 */
	public void PlayerTakeOneCard() {

		((RelativeLayout) findViewById(R.id.cardMoves)).bringToFront();

		if (AutoPlay == 1) {
			TakeOneCard();
		} else {

			WaitingForUserReaction = 1;
			// position of the player in the current trick, 1 = leads the trick
			int person = 4 - turnstarter;
			// For example turnstarter 2 gives 4 - 2 + 1 = 3, so seat 4 plays third; turnstarter 4
			// gives 1 and seat 4 leads.
			if (person < 0) {
				person = person + 4;
			}
			person++;
			// number of cards held per suit
			int[] numdone = new int[5];
			// numdone counts the held cards of each type, so numdone[Donenkart] tells whether seat
			// 4 can follow the led type.
			for (int i=1; i<5; i++) {
				numdone[i] = 0;
			}
 
			// Slots run 1 to 13 and slot 0 is never read. card1, card2 and card3 row 4 are read as
			// suit, rank and still-held flag. card4[i] is only set to true here; CardPlayed clears
			// it at the end of each trick.
			for (int i=1; i<14; i++) {
				if (card3[4][i] == true) {
					numdone[card1[4][i]] = numdone[card1[4][i]] + 1;
				}
			}

			// Types and ranks already on the table in this trick; seats that have not played yet
			// read 0, since the round start clears CardsPlayed.
			int ng1 = CardsPlayed[CompletedTurns + 1][1][0];
			int ng2 = CardsPlayed[CompletedTurns + 1][2][0];
			int ng3 = CardsPlayed[CompletedTurns + 1][3][0];
			int ng4 = CardsPlayed[CompletedTurns + 1][4][0];
			int rk1 = CardsPlayed[CompletedTurns + 1][1][1];
			int rk2 = CardsPlayed[CompletedTurns + 1][2][1];
			int rk3 = CardsPlayed[CompletedTurns + 1][3][1];
			int rk4 = CardsPlayed[CompletedTurns + 1][4][1];

			if (ActiveGame >= 7 && ActiveGame <= 10) {

				koz = ActiveGame - 6;

				// When leading, non-koz cards are allowed, and koz only once koz was played this
				// round, when only koz is left, or for the three top koz cards.
				if (person == 1) {
					int ASyok = 0;
					int PAyok = 0;
					int KIZyok = 0;

					for (int i=1; i<14; i++) {
						if (card1[4][i] == koz && card2[4][i] == 1 && card3[4][i] == true) {
							ASyok = 1;
						}
						if (card1[4][i] == koz && card2[4][i] == 13 && card3[4][i] == true) {
							PAyok = 1;
						}
						if (card1[4][i] == koz && card2[4][i] == 12 && card3[4][i] == true) {
							KIZyok = 1;
						}
					}

					if (ASyok == 1 && PAyok == 1 && KIZyok == 1) {
						AsPapazKiz = 1;
					}

					if (AsPapazKiz == 1) {
						for (int i=1; i<14; i++) {
							if (card1[4][i] == koz && (card2[4][i] == 1 || card2[4][i] == 12 || card2[4][i] == 13)) {
								card4[i] = true;
							}
						}
					}

					if (AsPapazKizAtmayaBasladim == 1 && ASyok + PAyok + KIZyok > 0) {
						return;
					}
					if (AsPapazKizAtmayaBasladim == 1 && ASyok + PAyok + KIZyok == 0) {
						AsPapazKizAtmayaBasladim = 0;
					}

					int cik2 = 0;
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true && card1[4][i] != koz) {
							cik2 = 1;
						}
					}
					if (cik2 == 0) {
						for (int i=1; i<14; i++) {
							if (card1[4][i] == koz && card3[4][i] == true) {
								card4[i] = true;
							}
						}
					}

					for (int i=1; i<14; i++) {
						if (card3[4][i] == true && card1[4][i] != koz) {
							card4[i] = true;
						}
					}

					if (kozcikti == 1){
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == koz) {
								card4[i] = true;
							}
						}
					}


				}

				// Following a koz lead, seat 4 must beat the highest koz on the table if it can,
				// then play any koz, then anything.
				if (person > 1) {
					if (Donenkart == koz) {
						int cut = 0;
						if (ng1 == koz) {
							cut = rk1;
						}
						if (ng2 == koz) {
							// && binds before ||, so rank 1 replaces cut in any case, and a higher
							// rank replaces it only while cut is not 1. Table ranks 10 and 12 give
							// cut 12, and a hand with 13 and 5 then marks only 13.
							if (cut != 1 && rk2 > cut || rk2 == 1) {
								cut = rk2;
							}
						}
						if (ng3 == koz && (cut != 1 && rk3 > cut || rk3 == 1)) {
							cut = rk3;
						}
						if (ng4 == koz && (cut != 1 && rk4 > cut || rk4 == 1)) {
							cut = rk4;
						}
						int ok = 0;
						// With rank 1 already on the table nothing can beat it, so the search is
						// skipped.
						if (cut != 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == koz && (card2[4][i] > cut || card2[4][i] == 1)) {
									ok = 1;
								}
							}
						}
						if (ok == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == koz && (card2[4][i] > cut || card2[4][i] == 1)) {
									card4[i] = true;
								}
							}
						}
						if (ok == 1) {
							return;
						}
						int kozy = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == koz) {
								kozy = 1;
							}
						}
						if (kozy == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == koz) {
									card4[i] = true;
								}
							}
						}
						if (kozy == 1) {
							return;
						}
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
					}
					// Following another type, seat 4 must follow it, else play koz, else anything.
					if (Donenkart != koz) {
						int done = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
								done = 1;
							}
						}
						if (done == 1) {
							return;
						}
						int kozy = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == koz) {
								kozy = 1;
							}
						}
						if (kozy == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == koz) {
									card4[i] = true;
								}
							}
						}
						if (kozy == 1) {
							return;
						}
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
					}

				}

			}

			// Game 4: the leader may play anything. A follower must follow the led type, and when
			// rank 13 or 1 of that type is on the table and rank 12 of it is held, only that card
			// is allowed; without the led type, any rank 12 held must be played.
			if (ActiveGame == 4) {
				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						int dost = 0;
						if (ng1 == Donenkart && (rk1 == 13 || rk1 == 1)) {
							dost = 1;
						}
						if (ng2 == Donenkart && (rk2 == 13 || rk2 == 1)) {
							dost = 1;
						}
						if (ng3 == Donenkart && (rk3 == 13 || rk3 == 1)) {
							dost = 1;
						}
						if (ng4 == Donenkart && (rk4 == 13 || rk4 == 1)) {
							dost = 1;
						}

						if (dost == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && card2[4][i] == 12) {
									dost = 2;
								}
							}
						}

						if (dost == 2) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && card2[4][i] == 12) {
									card4[i] = true;
								}
							}
							return;
						}

						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
						return;
					} else {
						int kizVar = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card2[4][i] == 12) {
								kizVar = 1;
							}
						}
						if (kizVar == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card2[4][i] == 12) {
									card4[i] = true;
								}
							}
							return;
						} else {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true) {
									card4[i] = true;
								}
							}
						}
					}

				}
			}

			// Game 5: ranks 11 and 13 of the led type are forced when rank 1 of it is on the
			// table, rank 11 when rank 12 or 13 is; without the led type, any held rank 11 or 13
			// is forced.
			if (ActiveGame == 5) {
				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						int dost = 0;
						if (ng1 == Donenkart && rk1 == 1) {
							dost = 1;
						}
						if (ng2 == Donenkart && rk2 == 1) {
							dost = 1;
						}
						if (ng3 == Donenkart && rk3 == 1) {
							dost = 1;
						}
						if (ng4 == Donenkart && rk4 == 1) {
							dost = 1;
						}

						if (dost == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && (card2[4][i] == 11 || card2[4][i] == 13)) {
									dost = 2;
								}
							}
						}

						if (dost == 2) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && (card2[4][i] == 11 || card2[4][i] == 13)) {
									card4[i] = true;
								}
							}
							return;
						}
						dost = 0;
						if (ng1 == Donenkart && (rk1 == 12 || rk1 == 13)) {
							dost = 1;
						}
						if (ng2 == Donenkart && (rk2 == 12 || rk2 == 13)) {
							dost = 1;
						}
						if (ng3 == Donenkart && (rk3 == 12 || rk3 == 13)) {
							dost = 1;
						}
						if (ng4 == Donenkart && (rk4 == 12 || rk4 == 13)) {
							dost = 1;
						}
						if (dost == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && card2[4][i] == 11) {
									dost = 2;
								}
							}
						}

						if (dost == 2) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true && card1[4][i] == Donenkart && card2[4][i] == 11) {
									card4[i] = true;
								}
							}
							return;
						}

						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
					} else {
						int erkekVar = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card2[4][i] == 11 || card2[4][i] == 13) {
									erkekVar = 1;
								}
							}
						}
						if (erkekVar == 1) {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true) {
									if (card2[4][i] == 11 || card2[4][i] == 13) {
										card4[i] = true;
									}
								}
							}
							return;
						} else {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true) {
									card4[i] = true;
								}
							}
						}
					}

				}
			}

			// Game 6 only asks a follower to follow the led type when possible.
			if (ActiveGame == 6) {

				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
					} else {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
					}
				}
			}

			if (ActiveGame == 3) {
				// count suit-1 cards played so far
				int kupa = 0;
				// Counts type 1 cards in every trick up to the current one, this trick's cards
				// included.
				for (int i=1; i<CompletedTurns+2; i++) {
					for (int j=1; j<5; j++) {
						if (CardsPlayed[i][j][0] == 1) {
							kupa++;
						}
					}
				}
				// A leader may open type 1 only after a type 1 card was played this round, or when
				// nothing else is held.
				if (person == 1) {
					if (kupa > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
						return;
					}
					if (kupa == 0) {
						int birak = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card1[4][i] != 1) {
									card4[i] = true;
									birak = 1;
								}
							}
						}
						if (birak == 1) {
							return;
						}
					}
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
					} else {
						// Without the led type, type 1 rank 13 is forced when held, then any type
						// 1 card, then anything.
						int rifkiVar = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card1[4][i] == 1 && card2[4][i] == 13) {
									card4[i] = true;
									rifkiVar = 1;
									break;
								}
							}
						}
						if (rifkiVar == 1) {
							return;
						}
						int kupaVar = 0;
						for (int i=1; i<14; i++) {

							if (card3[4][i] == true) {
								if (card1[4][i] == 1) {
									card4[i] = true;
									kupaVar = 1;
								}
							}
						}
						if (kupaVar == 1) {
							return;
						} else {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true) {
									card4[i] = true;
								}
							}
						}
					}
				}
			}

			// Game 2 only asks a follower to follow the led type when possible.
			if (ActiveGame == 2) {
				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
					} else {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
					}
				}
			}

			if (ActiveGame == 1) {
				// count suit-1 cards played so far
				int kupa = 0;
				// Counts type 1 cards in every trick up to the current one, this trick's cards
				// included.
				for (int i=1; i<CompletedTurns+2; i++) {
					for (int j=1; j<5; j++) {
						if (CardsPlayed[i][j][0] == 1) {
							kupa++;
						}
					}
				}

				// A leader may open type 1 only after a type 1 card was played this round, or when
				// nothing else is held.
				if (person == 1) {
					if (kupa > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								card4[i] = true;
							}
						}
						return;
					}
					if (kupa == 0) {
						int birak = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card1[4][i] != 1) {
									card4[i] = true;
									birak = 1;
								}
							}
						}
						if (birak == 1) {
							return;
						}
					}
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					if (numdone[Donenkart] > 0) {
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card1[4][i] == Donenkart) {
								card4[i] = true;
							}
						}
					} else {
						// Without the led type, a type 1 card is forced when held, else anything
						// may be played.
						int kupaVar = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card1[4][i] == 1) {
									card4[i] = true;
									kupaVar = 1;
								}
							}
						}
						if (kupaVar == 1) {
							return;
						} else {
							for (int i=1; i<14; i++) {
								if (card3[4][i] == true) {
									card4[i] = true;
								}
							}
						}
					}
				}
			}

		} //END OF IF AUTOPLAY IS 0
	} //END OF PLAYERTAKEONECARD


	/**
	 * Returns the decision object's packed choice for the seat in WhoWillPlay.
	 */
	public int siberdcsn_decidecard() {
		return siberdcsn.decidecard();
	}







    /////////////////////////////////////////
    public void TakeOneCard() {
        ((RelativeLayout) findViewById(R.id.cardMoves)).bringToFront(); // kart atmaya basladim
        //debug
        if ( DebugMode == 1 ) { for(int j=1 ; j<14 ; j++) { if (card3[WhoWillPlay][j]) Log.d("KING ", String.valueOf(WhoWillPlay) + " oynayacak. Kartlari-->" + String.valueOf(card1[WhoWillPlay][j]) + " " + String.valueOf(card2[WhoWillPlay][j]));}}
        // siberdcsn_decidecard packs the choice as type * 100 + rank, so 312 splits into tip 3 and
        // deger 12.
        int k = siberdcsn_decidecard(); // decide on Big Brain
        // Example: 312 splits into tip 3 and deger 12.
        int tip = k / 100;
        int deger = k % 100;

        //KING Check Players Card with chosen one.
        int n=0 ;
        // n is the slot of WhoWillPlay holding the chosen card, the last match winning; with no
        // match it stays 0, a log line is written and the thud sound plays.
        for (int j=1; j<14 ; j++) if ( (card1[WhoWillPlay][j] == tip ) && (card2[WhoWillPlay][j] == deger) ) n=j ;
        if (n == 0) {
            Log.d("KING", "Something Wrong with chosen card in game  " + ActiveGame) ;
            PlayThudSound();
        }
        if (tip<1 || tip>4) {
            Log.d("KING", "Something Wrong with chosen card type") ;
            PlayThudSound();
        }

        // The card is recorded in the current trick before kozcikti changes, so NoOtherKozCiks
        // below reflects the state before this card.
        CardsPlayed [ CompletedTurns + 1 ][ WhoWillPlay ][ 0 ] = tip ;
        CardsPlayed [ CompletedTurns + 1 ][ WhoWillPlay ][ 1 ] = deger ;

        int NoOtherKozCiks = 1;
        if (kozcikti == 0) NoOtherKozCiks = 1;
        else NoOtherKozCiks = 0;

        if (tip == koz) kozcikti = 1;

        // When this seat leads the trick, its card's type becomes the led type.
        if (turnstarter == WhoWillPlay) Donenkart = tip; // lead card of the trick

        int renk1 = card1 [ WhoWillPlay ] [ n ] ;
        int deger1 = card2 [ WhoWillPlay ] [ n ] ;
        boolean cokko = false;

        // cokko tells whether the seat holds any non-koz card; the card being played still counts
        // as held here, because its card3 entry is cleared only in the per-seat block below.
        for(int j=1 ; j<14 ; j++) {
          if (card3[WhoWillPlay][j])
            if (card1[WhoWillPlay][j] != koz)
                cokko = true;
        }


        // Records when a seat leads the round's first koz with rank 1, 12 or 13 while holding
        // other types.
        if (cokko && Donenkart == koz && NoOtherKozCiks == 1 && turnstarter == WhoWillPlay )
            if ((deger1 == 1) || (deger1 == 12) || (deger1 == 13)) AsPapazKizAtmayaBasladimDizi[WhoWillPlay] = 1;

        final float scale = getResources().getDisplayMetrics().density;

        PlayClickSound();

        // Table spots are given in a 320 by 480 grid scaled to the table image. Seat 1 starts at
        // the table's right edge, kept on screen, and slides to 200/320 across and 115/480 down.
        // With a 900 px table at x 90 the start is 990 and the stop 90 + 562 - 103 = 549.
        if (WhoWillPlay == 1 ) {
            cardMove1.setImageResource(Imagelist[renk1 ][ deger1 ] ) ;
            card3[1][n] = false ;
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX + (int) ( (float) tableimageWidth * (float) 320  / (float) 320 )  ;
            if (margin.leftMargin >= width-CardImageWidth) margin.leftMargin = width-CardImageWidth-1 ;
            margin.topMargin = tablePosY +   (int) ((float) tableimageHeight  * (float) 115  / (float) 480 ) - (CardImageHeigth / 2 ) ;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove1.setLayoutParams(layoutParams);

            cardMove1.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos1 = tablePosX +   (int) ((float) tableimageWidth * (float) 200  / (float) 320 ) - (CardImageWidth / 2) ;
            yNextPos1 = tablePosY +   (int) ((float) tableimageHeight  * (float) 115  / (float) 480 ) - (CardImageHeigth / 2 ) ;
            stopx = xNextPos1 ;
            stopy = yNextPos1 ;
            TranslateAnimation(cardMove1, startx, stopx, starty, stopy, 0);
        }

        // Seat 2 starts at the table's top edge, held at 1 px or more, and slides down to 150/320
        // across and 95/480 down.
        if (WhoWillPlay == 2 ) {
            cardMove2.setImageResource(Imagelist[renk1][ deger1 ] ) ;
            card3[2][n] = false ;

            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX +   (int) ((float) tableimageWidth * (float) 150  /  (float) 320 ) - (CardImageWidth / 2) ;
            if (margin.leftMargin < 0 ) margin.leftMargin = 1 ;
            margin.topMargin = tablePosY + 0 - (CardImageHeigth / 2 ) ;
            if (margin.topMargin < 0 ) margin.topMargin = 1 ;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove2.setLayoutParams(layoutParams);

            cardMove2.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos2 = tablePosX +   (int) ( (float) tableimageWidth * (float) 150  /  (float) 320 ) - (CardImageWidth / 2) ;
            yNextPos2 = tablePosY +   (int) ((float) tableimageHeight * (float) 95  /  (float) 480 ) - (CardImageHeigth / 2 );
            stopx = xNextPos2 ;
            stopy = yNextPos2 ;
            TranslateAnimation(cardMove2, startx, stopx, starty, stopy, 0);
        }

        // Seat 3 starts at the table's left edge, held at 1 px or more, and slides right to
        // 118/320 across and 141/480 down.
        if (WhoWillPlay == 3 ) {
            cardMove3.setImageResource(Imagelist[renk1][ deger1 ] ) ;
            card3[3][n] = false ;

            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX  + 0    - (CardImageWidth / 2);
            if (margin.leftMargin < 0 ) margin.leftMargin = 1 ;
            margin.topMargin = tablePosY  + (int) (  (float) tableimageHeight  * (float) 141  /  (float) 480 ) - (CardImageHeigth / 2 ) ;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove3.setLayoutParams(layoutParams);

            cardMove3.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos3 =  tablePosX +     (int) ((float) tableimageWidth * (float) 118  / (float) 320) - (CardImageWidth / 2) ;
            yNextPos3 =  tablePosY +   (int) ((float) tableimageHeight  * (float) 141  / (float) 480 ) - (CardImageHeigth / 2 ) ;
            stopx = xNextPos3 ;
            stopy = yNextPos3 ;
            TranslateAnimation(cardMove3, startx, stopx, starty, stopy, 0);
        }

        // Seat 4 starts at 300/480 down and slides up to 161/480 at 173/320 across.
        if (WhoWillPlay == 4 ) {
            cardMove4.setImageResource(Imagelist[ renk1 ][ deger1 ] ) ;
            card3[4][n] = false ;

            RelativeLayout.LayoutParams margin = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX  + (int) (  (float) tableimageWidth  * (float) 173  / (float) 320  ) - (CardImageWidth / 2);
            margin.topMargin = tablePosY  +  (int) (  (float) tableimageHeight  * (float) 300  /  (float) 480 ) - (CardImageHeigth / 2 ) ;
            cardMove4.setLayoutParams(margin);
            cardMove4.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos4 = tablePosX + (int) (   (float) tableimageWidth * (float) 173  / (float) 320) - (CardImageWidth / 2) ;
            yNextPos4 = tablePosY +    (int) (   (float) tableimageHeight  * (float) 161  / (float) 480) - (CardImageHeigth / 2 ) ;

            stopx = xNextPos4 ;
            stopy = yNextPos4 ;
            TranslateAnimation(cardMove4, startx, stopx, starty, stopy, 0);

        }

    }

    /**
     * Called by TranslateAnimation on its last step; it frees MainLoop and counts the card into
     * the trick.
     */
    public void moveAnimationDidStop ( ) {
        TimerIsWorking  = 0 ;
        AnimationInPlace = 0 ;
        CardPlayed();
    }

///////////////////////////////////////////

    public void roundbeginme() {
        CompletedTurns = 0 ;

        if (AutoPlay == 1 ) {
            roundbegin();
            return;
        }

        int i,j,k  ;

        // change first player
        roundstarter ++ ;
        // Advancing wraps 4 to 1.
        if ( roundstarter == 5 ) roundstarter = 1 ;
        //clear all cards from table
        for (  i=0 ; i < 14 ; i++ )
            for ( j = 0 ; j < 5 ; j++)
                for (k = 0; k < 2 ; k++) CardsPlayed [ i ] [ j ][ k ] = 0 ;

        for (  i=0 ; i < 14 ; i++ )
            for ( j = 0 ; j < 5 ; j++)  card5[j][i] = 0 ;
        //bring players over table
        WhoWillPlay = roundstarter;
        turnstarter = WhoWillPlay ;
        //clear  kozcikti ;
        kozcikti = 0 ;

        //clear  AsPapazKiz ;
        AsPapazKiz = 0 ;
        AsPapazKizAtmayaBasladim = 0 ;
        for ( i=0 ; i < 5 ; i++) AsPapazKizAtmayaBasladimDizi[i] = 0 ;
        //clear  RoundPoints
        for ( i=0 ; i < 5 ; i++) RoundPoints[i] = 0 ;

        boolean ReHand = false ;
        int p1From ;
        p1From = roundstarter ;
        int [ ] game_logic_tmp = new int[11] ;
        boolean [ ] hasKing = new boolean[5] ;
        boolean [ ] hasAce = new boolean[5] ;
        int kupaCount ;
        // lowGames and highGames hold seat 4's used-game bits, read once before the dealing loop.
        int stt = resultPanel_getplaystt(p1From) ;
        int lowGames =  stt & 0x7 ; // 0111
        int highGames = stt &  0x18 ; // 11000
        do {
            ReHand = false ;
            //KING Distribute Cards
            DistributeCards();

            //KING be smart
            kupaCount = 0 ;
                for (j = 1; j<14; j++)
                    if (card1[p1From][j] == 1 ) kupaCount++ ;

            // rank 1 and rank 13 cards of every type
            for(i = 1 ; i < 5 ; i++) {
                hasKing[i] = false ;
                hasAce[i] = false ;
                // These flags record, per type, whether the hand of p1From holds rank 1
                // (hasAce) or rank 13 (hasKing).
                for(j = 1 ; j < 14 ; j++) { if (card1[p1From][j] == i) if (card2[p1From][j] == 1) hasAce[i] = true ; }
                for(j = 1 ; j < 14 ; j++) { if (card1[p1From][j] == i) if (card2[p1From][j] == 13) hasKing[i] = true ; }
            }

            // first six game
            for (j = 1; j <7; j++) {
                if (lowGames == 0x7) game_logic_tmp[j] = 0 ;
                else
                 game_logic_tmp[j] = 1 ;
            }

            //KING 7-10 oyun
        for (j = 7; j <11; j++) {
            // highGames >> 3 equal to 3 means both bits of mask 24 are set, so games 7 to 10 are
            // closed.
            if ((highGames >> 3) == 0x3) game_logic_tmp[j] = 0 ;
            else
            game_logic_tmp[j] = 1 ;
        }

        int Games = 0 ;
        for(j = 1 ; j < 11 ; j++) if (game_logic_tmp[j]==1) Games++ ;

        int geri_kalamaz = 0 ;
        // A single type 1 card that is rank 1 or 13 closes game 3. Games was counted before that,
        // so a deal is redone only when every group was already closed.
        if (((hasAce[1]) | (hasKing[1]))  &  (kupaCount == 1 )) {  // 3 numaralı oyun.
        game_logic_tmp[3] = 0 ;
        if (Games == 0) geri_kalamaz = 1 ;
        }

        //eger baskasi yapmissa, yapamaz.
        for (i=1 ; i<7 ; i++) if (resultPanel_getplayedList(i) == 2) game_logic_tmp[i] = 0 ;

        if (geri_kalamaz == 1) ReHand = true ;
        } while (ReHand)  ;

        // arrange cards on screen
        myCardsVisible();
        drawRect();
        // bring selection Panel
        selectionPanel_isShowing = true ;
        shadowView.setVisibility(View.VISIBLE);

        for ( j = 1 ; j<11 ; j++)
            selection.GamesPlayed[j] = game_logic_tmp [j] ;


        // arrange buttons
        // This must run after GamesPlayed is filled, because it enables buttons from it.
        recursiveLoopChildren((LinearLayout) findViewById(R.id.horizontalGameListRL));

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.selection);

        RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // The panel starts its own height plus 20 px above the top.
        par.topMargin = - rl.getHeight() - 20 ;
        rl.setLayoutParams(par);
        rl.bringToFront();
        rl.setVisibility(View.VISIBLE);

        Runnable rr  ;
        // Create the Handler object
        final Handler h = new Handler();
        // Slide the selection panel down until it is fully shown
        rr = new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) rl.getLayoutParams();
                if (par.topMargin < 0 ) {
                    par.topMargin = par.topMargin + 40;
                    rl.setLayoutParams(par);
                    // Repeat this runnable again after 5 ms
                    h.postDelayed(this, 5);
                }
            }
        };
        // Start the initial runnable task by posting through the handler
        h.postDelayed(rr, 40);
    }

    /**
     * Walks the view tree below parent and enables each button whose Integer tag is a game number
     * 1..10 only when GamesPlayed marks that game as open.
     */
    public void recursiveLoopChildren(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                recursiveLoopChildren((ViewGroup) child);
            } else {
                if (child != null) {
                    if  (child instanceof Button) {
                         Button btn  = (Button) child ;
                         if ( 0 < ((Integer) btn.getTag()) && ((Integer) btn.getTag())  < 11 ) {
                             int oyun =  ((Integer) btn.getTag()) ;
                             if ( selection.GamesPlayed[oyun] == 1 ) {
                                 btn.setEnabled(true);
                             } else {
                                 btn.setEnabled(false);
                             }
                         }
                    }
                }
            }
        }
    }

    /**
     * Result table in Siberking: row 0 holds the game of each round and rows 1..4 the seats'
     * points, with the round number as column.
     */
    public int resultPanel_getresultList(int x, int y ) {
    return   Siberking.getInstance().resultList[x][y] ;
    }

    public void resultPanel_setresultList(int x, int y, int value ) {
        Siberking.getInstance().resultList[x][y] = value ;
    }

    /**
     * playedList counts by game number how many rounds each of games 1 to 6 has been played.
     */
    public void resultPanel_setplayedList(int x, int value ) {
        Siberking.getInstance().playedList[x] = value ;
    }

    /**
     * playstt keeps per seat the used-game bits described in SelectGame.
     */
    public void resultPanel_setplaystt(int x, int value ) {
        Siberking.getInstance().playstt[x] = value ;
    }

    public int resultPanel_getplaystt(int x ) {
        return Siberking.getInstance().playstt[x] ;
    }

    public int resultPanel_getplayedList( int x ) {
        return Siberking.getInstance().playedList[x] ;
    }

    /**
     * Finishes a round chosen by the user: sets koz from ActiveGame, clears the round and trick
     * flags, and closes the selection overlay so MainLoop runs again.
     */
    public void roundbeginme2() {
        if (ActiveGame == 7 ) koz = 1 ;
        if (ActiveGame == 8 ) koz = 2 ;
        if (ActiveGame == 9 ) koz = 3 ;
        if (ActiveGame == 10 ) koz = 4 ;

        RoundCompleted = 0;
        TurnCompleted = 0;
        TurnedCards = 0 ;

        shadowView.setVisibility(View.GONE);
        selectionPanel_isShowing = false ;
    }

    /**
     * Round start when a computer seat chooses. TimerIsWorking stays 1 until the announcement
     * dialog is dismissed 2 s later.
     */
    public void roundbegin() {
        TimerIsWorking = 1 ;
        // The deal and SelectGame are repeated while SelectGame returns -13.
        CompletedTurns = 0 ;

        int i,j,k  ;

        // change first player
        roundstarter ++ ;
        if ( roundstarter == 5 ) roundstarter = 1 ;
        //clear all cards from table
        for (  i=0 ; i < 14 ; i++ )
            for ( j = 0 ; j < 5 ; j++)
                for (k = 0; k < 2 ; k++) CardsPlayed [ i ] [ j ][ k ] = 0 ;

        for (  i=0 ; i < 14 ; i++ )
            for ( j = 0 ; j < 5 ; j++)  card5[j][i] = 0 ;
        //bring players over table
        WhoWillPlay = roundstarter;
        turnstarter = WhoWillPlay ;
        //clear  kozcikti ;
        kozcikti = 0 ;

        //clear  AsPapazKiz ;
        AsPapazKiz = 0 ;
        AsPapazKizAtmayaBasladim = 0 ;
        for ( i=0 ; i < 5 ; i++) AsPapazKizAtmayaBasladimDizi[i] = 0 ;
        //clear  RoundPoints
        for ( i=0 ; i < 5 ; i++) RoundPoints[i] = 0 ;
        // deal again while no game could be selected
        do {
            //KING Distribute Cards
            DistributeCards();

            //KING Select Game
            SelectGame();
        } while (ActiveGame == -13);


        // The message's Player and Game placeholders are replaced with the choosing seat's name
        // and the game's name; seat values other than 2 and 3 keep player1's name and games other
        // than 2 to 10 keep Game1's name.
        String msg = getString(R.string.SelectGameMessage) ;
        String oyuncu = Siberking.getInstance().player1;
        if (WhoWillPlay == 2) oyuncu = Siberking.getInstance().player2;
        if (WhoWillPlay == 3) oyuncu = Siberking.getInstance().player3;
        String oyun = getString(R.string.Game1);
        if (ActiveGame == 2) oyun = getString(R.string.Game2);
        if (ActiveGame == 3) oyun = getString(R.string.Game3);
        if (ActiveGame == 4) oyun = getString(R.string.Game4);
        if (ActiveGame == 5) oyun = getString(R.string.Game5);
        if (ActiveGame == 6) oyun = getString(R.string.Game6);
        if (ActiveGame == 7) oyun = getString(R.string.Game7);
        if (ActiveGame == 8) oyun = getString(R.string.Game8);
        if (ActiveGame == 9) oyun = getString(R.string.Game9);
        if (ActiveGame == 10) oyun = getString(R.string.Game10);

        if (ActiveGame == 7 ) koz = 1 ;
        if (ActiveGame == 8 ) koz = 2 ;
        if (ActiveGame == 9 ) koz = 3 ;
        if (ActiveGame == 10 ) koz = 4 ;

        RoundCompleted = 0;
        TurnCompleted = 0;
        TurnedCards = 0 ;
        // arrange cards on screen
        myCardsVisible();
        drawRect();

        msg = msg.replace("Player", oyuncu);
        msg = msg.replace("Game", oyun);
        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_green)
                .show();
        // After 2000 ms the dialog closes and MainLoop may play again.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {pDialog.dismiss();TimerIsWorking = 0 ;
            }
        }, 2000);
    }

    /**
     * Shows all 13 hand views; drawRect hides the slots no longer held.
     */
    public void myCardsVisible() {
        int i ;
        for(i = 1 ; i < 14 ; i++) {
            myCards[i].setVisibility(View.VISIBLE);
        }
        return;
    }




    /**
     * Writes a finished round: updates the used-game bits of roundstarter, the statistics, the
     * global playedList and the result table column CompletedRounds. CompletedRounds has already
     * been raised, so columns run from 1 to 20.
     */
    public void UpdateScores() {
        Log.d("","Update Scores");
        if (RoundCompleted ==1 && KizlarEsitDagildi==0 ){
            int whoisstarter = roundstarter;

            int oldStt = resultPanel_getplaystt(whoisstarter);

            int lowGames=(oldStt & 0x07);
            int highGames =(oldStt & 0x18);
            // These checks run from the highest value down, so each call moves lowGames one
            // step only: 0 to 1 to 3 to 7, filling one more low bit each time. In the opposite
            // order a 0 would climb straight to 7 in a single call.
            if (ActiveGame<7&&(lowGames == 3)) lowGames = 7;
            if (ActiveGame<7&&(lowGames == 1)) lowGames = 3;
            if (ActiveGame<7&&(lowGames == 0)) lowGames = 1;
            if (ActiveGame>6&&(highGames == 8)) highGames = 24;
            if (ActiveGame>6&&(highGames == 0))  highGames = 8;
            // Statistics count seat 4's points.
            increaseRoundCount(ActiveGame,RoundPoints[4]);



            // The two fields share no bits, so the sum equals a bitwise OR. For example, oldStt 9
            // with ActiveGame 3 gives lowGames 3 and highGames 8, stored as 11.
            resultPanel_setplaystt(whoisstarter,((lowGames +highGames )));
            // playedList counts only games 1 to 6; at 2 SelectGame and roundbeginme treat the game
            // as closed.
            if(ActiveGame<7) {
                resultPanel_setplayedList(ActiveGame, resultPanel_getplayedList(ActiveGame) + 1);
            }



            resultPanel_setresultList(0,CompletedRounds,ActiveGame);   // Game Sembolünü Koy
            resultPanel_setresultList(1,CompletedRounds,RoundPoints[1]);
            resultPanel_setresultList(2,CompletedRounds,RoundPoints[2]);
            resultPanel_setresultList(3,CompletedRounds,RoundPoints[3]);
            resultPanel_setresultList(4,CompletedRounds,RoundPoints[4]);


        }

    }









    /**
     * Game 1 trick result: the highest card of the led type takes the trick, rank 1 ranking above
     * 13, and earns 30 per type 1 card in it; the ranks of those cards are appended to the taker's
     * card5 list.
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
        if (playerID1 == 1) isTherecard = 1;
        if (playerID2 == 1) isTherecard = isTherecard + 1;
        if (playerID3 == 1) isTherecard = isTherecard + 1;
        if (playerID4 == 1) isTherecard = isTherecard + 1;


//--------------Once Donenkartý arat 1. Doneni
        int taker = 0;
        BTakenmax = 0;
        if (playerID1 == Donenkart) {
            BTakenmax = (cardID1);
            taker = 1;
        }
        // Each later card of the led type takes over when it is higher and the current best is not
        // rank 1, or when it is rank 1. Ranks of one type differ, so the seat order does not
        // change the result. Led type 2 with 5, 1 and 13 gives seat 2 with rank 1.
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

        int tempi = 0;
        // Counts type 1 cards over all tricks so far; when all 13 are out the round ends early.
        for (int i = 1; i <= CompletedTurns + 1; i++)
            for (int ii = 1; ii < 5; ii++)
                if (CardsPlayed[i][ii][0] == 1) tempi++;
        if (tempi == 13) RoundCompletedEarly = 1;

        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + (isTherecard * 30);

            // New entries go after the last non-zero slot of the taker's list.
            int tempX = 0;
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
            Log.d("", "Something Wrong: no taker ");
        }

    }

    /**
     * Koz game trick result: the highest koz takes the trick; with no koz in it, the highest card
     * of the led type. The taker gains 1 point and one more 1 in its card5 list.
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
        // suitTaker is used only when no koz was played.
        if (taker == 0) taker = suitTaker;
//--------------------------------


        if (taker != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + 1;

            int tempX = 0;
            for (int i = 1; i < 14; i++)
                if (card5[WhoHasTakenThisTurn][i] == 1) tempX = i;
            card5[WhoHasTakenThisTurn][tempX + 1] = 1;

        } else {
            Log.d("", "Something Wrong: no taker ");
        }

    }

    /**
     * Game 3 trick result: isTherecard is 320 when type 1 rank 13 is in the trick, and that card
     * ends the round early.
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
            // The taker's RoundPoints is set to isTherecard, 320 or 0, rather than added to, and
            // slot 1 of its card5 list is marked when the card is in the trick.
            RoundPoints[WhoHasTakenThisTurn] = isTherecard;
            if (isTherecard == 320) card5[WhoHasTakenThisTurn][1] = 1; // Rifki Olmuş iŞaretle
        } else {
            Log.d("KING", "Something Wrong: no taker ");
        }

    }

    /**
     * Game 6 trick result: the highest card of the led type takes the trick for 50 points and one
     * more 1 in its card5 list.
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
            Log.d("KING", "Something Wrong: no taker ");
        }

    }

    /**
     * Game 4 trick result: 100 points per rank 12 card in the trick for the taker; the round ends
     * early once 4 rank 12 cards have been played.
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
                // Only slots 1 to 3 are checked for the last used entry, and each rank 12 card
                // then adds its type 1..4 to the taker's list.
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
            Log.d("KING", "Something Wrong: no taker ");
        }

    }

    /**
     * Game 5 trick result: 60 points per rank 11 or 13 card in the trick; the round ends early
     * once 8 such cards have been played.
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
                for (int i = 1; i < 8; i++) if (card5[WhoHasTakenThisTurn][i] > 0) tempX = i;
                if (cardID1 == 11 || cardID1 == 13) {
                    // Each card is stored as type * 2 - 1 + (rank - 11) / 2, so rank 11 gives an
                    // odd code and rank 13 the next even one: type 3 rank 13 gives 6 and type 1
                    // rank 11 gives 1.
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
            Log.d("KING", "Something Wrong: no taker ");
        }

    }

    /**
     * Game 2 trick result: the taker of trick 12 or 13 gains 180 points and a 1 in its card5 list.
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
        // CompletedTurns + 1 is the number of the trick being judged.
        if (CompletedTurns + 1 == 12 || CompletedTurns + 1 == 13) isTherecard = 180;


        if (BTakenmax != 0) {
            WhoHasTakenThisTurn = taker;
            RoundPoints[WhoHasTakenThisTurn] = RoundPoints[WhoHasTakenThisTurn] + isTherecard;     //180 ekle oyuncuya

            if (isTherecard != 0) {
                int tempX = 0;
                // Only slot 1 is checked, so the entries go to slots 1 and 2.
                for (int i = 1; i < 2; i++) if (card5[WhoHasTakenThisTurn][i] == 1) tempX = i;
                card5[WhoHasTakenThisTurn][tempX + 1] = 1;
            }

        } else {
            Log.d("KING", "Something Wrong: no taker ");
        }

    }











	/**
	 * Judges the finished trick with the method for ActiveGame and starts the collect animation.
	 * The random seat set first is kept as the taker only when ActiveGame is outside 1..10.
	 */
	public void EvaluateThisTurn() {
		WhoHasTakenThisTurn = (int) Math.floor(1 + Math.random() * (4));
		RoundCompletedEarly=0;

		if (ActiveGame>=7 && ActiveGame<11) {
			WhohastakenKoz();
		}
		if (ActiveGame == 6) {
			WhohastakenEl();
		}
		if (ActiveGame == 1) {
			WhohastakenKupa();
		}
		if (ActiveGame == 3) {
			WhohastakenRifki();
		}
		if (ActiveGame == 4) {
			WhohastakenKiz();
		}
		if (ActiveGame == 5) {
			WhohastakenErkek();
		}
		if (ActiveGame == 2) {
			WhohastakenSon2();
		}

			Log.d("----","");

		// AnimationInPlace 5 keeps MainLoop idle until moveAnimationDidStop5.
		AnimationInPlace=5;
		Anim5();
	}


	/**
	 * Slides a card from start to stop in 10 equal steps 30 ms apart. Step 0 places the card and
	 * starts a handler that calls this method with step 1; at animationCount 10 the card is at
	 * stop and moveAnimationDidStop runs; at 11 the handler's callbacks are removed.
	 */
	public void TranslateAnimation (final ImageView who, final int startx, final int stopx, final int starty, final int stopy, int step) {
		if (step==0) {
			animationCount=0;
		}
		 // Each step adds a tenth of the distance, truncated to int; from x 990 to 549 each step
		 // moves by -44.1.
		 double  x1 = ((double) stopx-(double) startx)/10; double   y1 = ((double) stopy-(double) starty)/10;
		 double xnew1=((double)startx)+(int)(x1*(double)animationCount);
		 double ynew1=((double)starty)+(int)(y1*(double)animationCount);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);
		lp.leftMargin = (int) xnew1;
		lp.topMargin = (int) ynew1;
		who.setLayoutParams(lp);

		if (step==0) {

			final Handler h = new Handler();
			final int delay = 30; //milliseconds

			h.postDelayed(new Runnable() {
				public void run() {
					TranslateAnimation(who, startx, stopx, starty, stopy, 1);
					h.postDelayed(this, delay);
					if (animationCount == 11) {
						h.removeCallbacksAndMessages(null);
					}

				}
			}, delay);
		}
		// animationCount is a field shared by every call, so only one such slide can run at a
		// time.
		if (animationCount==10) { moveAnimationDidStop();}
		animationCount++;

	}



	/**
	 * Collects the trick: over 10 steps, 30 ms apart after an 830 ms pause, the four moving cards
	 * shrink by a factor f = 1 - (1 - scale) * count / 10, move towards their common centre by 1 -
	 * f of the way, and drift by count / 10 of (stopx, stopy).
	 */
	public void ScaleAndTranslateAnimation (final RelativeLayout who, final int startx, final int stopx, final int starty, final int stopy, final int ow, final int oh,  final double scale, int step) {

		if (step==0) {
			animationCount2=0;

			RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cardMove1.getLayoutParams();
			cm1x=lp1.leftMargin;
			cm1y=lp1.topMargin;
			RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) cardMove2.getLayoutParams();
			cm2x=lp2.leftMargin;
			cm2y=lp2.topMargin;
			RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) cardMove3.getLayoutParams();
			cm3x=lp3.leftMargin;
			cm3y=lp3.topMargin;
			RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) cardMove4.getLayoutParams();
			cm4x=lp4.leftMargin;
			cm4y=lp4.topMargin;

			cminx=cm1x; cminy=cm1y;
			cmaxx=cminx; cmaxy=cminy;

			if (cm2x>cmaxx) { cmaxx=cm2x; }  if (cm3x>cmaxx) { cmaxx=cm3x; }  if (cm4x>cmaxx) { cmaxx=cm4x; }
			if (cm2y>cmaxy) { cmaxy=cm2y; }  if (cm3y>cmaxy) { cmaxy=cm3y; }  if (cm4y>cmaxy) { cmaxy=cm4y; }
			if (cm2x<cminx) { cminx=cm2x; }  if (cm3x<cminx) { cminx=cm3x; }  if (cm4x<cminx) { cminx=cm4x; }
			if (cm2y<cminy) { cminy=cm2y; }  if (cm3y<cminy) { cminy=cm3y; }  if (cm4y<cminy) { cminy=cm4y; }

			// cdx and cdy are the centre of the box around the four cards, with one card size
			// added to the largest margins.
			cdx=cminx+ ((cmaxx+CardImageWidth)-cminx)/2;
			cdy=cminy+ ((cmaxy+CardImageHeigth)-cminy)/2;
		}
		double  x1 = (double) stopx/10; double   y1 = (double) stopy/10;
		double  x2old=x1*(double)animationCount2; double  y2old=y1*(double)animationCount2; x1=(int)x2old; y1=(int)y2old;

		double  xs1 = ((double) stopx-(double) startx)/10; double   ys1 = ((double) stopy-(double) starty)/10;
		double xnews1=((double)startx)+(int)(xs1*(double)animationCount2);
		double ynews1=((double)starty)+(int)(ys1*(double)animationCount2);

		double   c2max=((double) ow)*(1-((1-scale)/10*(double)animationCount2));
		double   c2may = ((double) oh)*(1-((1-scale)/10*(double)animationCount2)); int c2max1=(int)c2max;   int c2may1=(int)c2may;

		xnews1=xnews1+((ow-c2max1)/2); ynews1=ynews1+((oh-c2may1)/2);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(c2max1, c2may1);
		lp.leftMargin = (int) xnews1;
		lp.topMargin = (int) ynews1;

		RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cardMove1.getLayoutParams();
		// With scale 0.4, step 5 gives f = 0.7, so each card is 70 percent of its size and has
		// covered 30 percent of its way to the centre; step 10 gives 40 percent and 60 percent.
		lp1.width=(int)(CardImageWidth*(1-((1-scale)/10*(double)animationCount2)));
		lp1.height=(int)(CardImageHeigth*(1-((1-scale)/10*(double)animationCount2)));
		lp1.leftMargin=cm1x+(int)x1+(int)((double)(cdx-cm1x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp1.topMargin=cm1y+(int)y1+(int)((double)(cdy-cm1y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove1.setLayoutParams(lp1);

		RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) cardMove2.getLayoutParams();
		lp2.width=(int)(CardImageWidth*(1-((1-scale)/10*(double)animationCount2)));
		lp2.height=(int)(CardImageHeigth*(1-((1-scale)/10*(double)animationCount2)));
		lp2.leftMargin=cm2x+(int)x1+(int)((double)(cdx-cm2x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp2.topMargin=cm2y+(int)y1+(int)((double)(cdy-cm2y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove2.setLayoutParams(lp2);

		RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) cardMove3.getLayoutParams();
		lp3.width=(int)(CardImageWidth*(1-((1-scale)/10*(double)animationCount2)));
		lp3.height=(int)(CardImageHeigth*(1-((1-scale)/10*(double)animationCount2)));
		lp3.leftMargin=cm3x+(int)x1+(int)((double)(cdx-cm3x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp3.topMargin=cm3y+(int)y1+(int)((double)(cdy-cm3y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove3.setLayoutParams(lp3);

		RelativeLayout.LayoutParams lp4= (RelativeLayout.LayoutParams) cardMove4.getLayoutParams();
		lp4.width=(int)(CardImageWidth*(1-((1-scale)/10*(double)animationCount2)));
		lp4.height=(int)(CardImageHeigth*(1-((1-scale)/10*(double)animationCount2)));
		lp4.leftMargin=cm4x+(int)x1+(int)((double)(cdx-cm4x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp4.topMargin=cm4y+(int)y1+(int)((double)(cdy-cm4y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove4.setLayoutParams(lp4);

		if (step==0) {

			final Handler h = new Handler();

			h.postDelayed(new Runnable() {
				public void run() {
					ScaleAndTranslateAnimation(who, startx, stopx, starty, stopy, ow, oh, scale, 1);
					h.postDelayed(this, 30);
					if (animationCount2 == 11) {
						h.removeCallbacksAndMessages(null);
					}

				}
			}, 830);
		}
		// On step 10 the trick is handed over through moveAnimationDidStop5.
		if (animationCount2==10) { moveAnimationDidStop5();}
		animationCount2++;

	}

	/**
	 * Finishes a collected trick: the taker leads next, the trick count rises, and CardsPlayed
	 * entry 0 of that trick stores the taker in [1] and the leader in [0].
	 */
	public void moveAnimationDidStop5() {


		WhoWillPlay=WhoHasTakenThisTurn;
		TurnCompleted=0;
		CompletedTurns=CompletedTurns+1;

		if (DebugMode==1){ Log.d("","CTurns"+CompletedTurns); }

		CardsPlayed[CompletedTurns][0][1]=WhoHasTakenThisTurn;

		CardsPlayed[CompletedTurns][0][0]=turnstarter;
		turnstarter=WhoWillPlay;

// After 13 tricks or an early end, the round closes: the count restarts, RoundCompleted starts the
// next round in MainLoop, round 20 ends the game, and UpdateScores runs after RoundCompleted is
// set, which it needs.
if (CompletedTurns==13 || RoundCompletedEarly==1) {
	drawRect();
	CompletedTurns=0;

	RoundCompleted=1;
	CompletedRounds=CompletedRounds+1;
	if (CompletedRounds==20) {
		GameCompleted=1;
	}

	UpdateScores();

}

	cardMove1.setVisibility(View.GONE);
	cardMove2.setVisibility(View.GONE);
	cardMove3.setVisibility(View.GONE);
	cardMove4.setVisibility(View.GONE);






// The moving-card layer is set back to the full display size.
RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.leftMargin = 0;
		lp.topMargin = 0;
RelativeLayout cardMoves = (RelativeLayout) findViewById((R.id.cardMoves));
cardMoves.setLayoutParams(lp);


// Clearing both flags lets MainLoop go on with the next trick or round.
TimerIsWorking=0;
AnimationInPlace=0;
	}




	/**
	 * Picks the drift of the collect animation: 90 table units towards the taker, right for seat
	 * 1, up for seat 2, left for seat 3 and down for seat 4. On a 900 px wide table 90 units are
	 * 253 px.
	 */
	public void Anim5() {

		// move the played cards towards the player who has taken the turn
		int x2=0; int y2=0;

		if (WhoHasTakenThisTurn==1) { x2=90; }
		if (WhoHasTakenThisTurn==2) { y2=-90; }
		if (WhoHasTakenThisTurn==3) { x2=-90; }
		if (WhoHasTakenThisTurn==4) { y2=90; }

		int xnewPos2=(int) ((double) x2*(double) tableimageWidth/ 320.0) ;
		int ynewPos2=(int) ((double) y2*(double) tableimageHeight/ 480.0) ;

		AnimationInPlace=5;
		RelativeLayout cardMoves = (RelativeLayout) findViewById((R.id.cardMoves));
// The cards end at 0.4 of their size.
ScaleAndTranslateAnimation (cardMoves,0,xnewPos2,0,ynewPos2,width,height,0.4,0);


	}


	/**
	 * Counts one more card into the trick. The fourth card clears card4 and judges the trick;
	 * otherwise play passes to the next seat, 4 wrapping to 1.
	 */
	public void CardPlayed() {

			TurnedCards=TurnedCards+1;
		if (DebugMode==1){ Log.d(" King Whowillplay ","" + WhoWillPlay + "  Turned Cards" + TurnedCards);	}
			if (TurnedCards==4) {

				TurnedCards=0;
				TurnCompleted=1;

				for (int j = 0; j < 14; j++) {
					card4[j]=false;

				}
				EvaluateThisTurn();

				if (RoundCompleted==1) {
					drawRect();
WaitALittle=10;


				}

			} else {

				if (TurnCompleted==0) { WhoWillPlay=WhoWillPlay+1;
					if (WhoWillPlay==5) {  WhoWillPlay=1; }
					// WaitALittle 0 lets the user's turn come on the next free tick.
					if (WhoWillPlay==4) { WaitALittle=0; }
				}

			}

	}

	/**
	 * Brings the moving cards to the front in play order from WhoWillPlay, so later cards lie on
	 * top; WhoWillPlay 3 gives 3, 4, 1, 2.
	 */
	public void ArrangeCardViewOrder() {

		for (int j=WhoWillPlay; j<WhoWillPlay+4; j++) {
			int k; k=j; if (j>4) { k=j-4; }
			if (k==1) { cardMove1.bringToFront(); }
			if (k==2) { cardMove2.bringToFront(); }
			if (k==3) { cardMove3.bringToFront(); }
			if (k==4) { cardMove4.bringToFront(); }

		}
	}

	/**
	 * Click on a hand slot; it acts only while a play is awaited and plays the click sound alone
	 * for a slot not marked in card4.
	 */
	public void myCardsClick(int number) {
		if (number!=0) {
			if (WaitingForUserReaction!=0) {
				if (card4[number]) {
					WaitingForUserReaction=0;
					PlayClickSound();

					// The slot is cleared before the scan below, so kozdegil looks only at the
					// cards left in the hand, unlike cokko in TakeOneCard.
					card3[4][number]=false;   //my cards
					int pickedcard1=card1[WhoWillPlay][number];
					int pickedcard2=card2[WhoWillPlay][number];

					// kozcikti2 keeps the state before this card, so the lead flag is set only for
					// the round's first koz.
					int kozdegil=0; int kozcikti2=kozcikti;
					if (pickedcard1==koz) {kozdegil=0; kozcikti=1; }
					if (turnstarter== WhoWillPlay) { Donenkart=pickedcard1; }
					for (int j=1; j<14; j++) {
						if (card3[4][j] && card1[4][j]!=koz) { kozdegil=1; }  }
					if (kozdegil==1 && Donenkart==koz && kozcikti2==0 && turnstarter==4) {
						if (pickedcard2==1 || pickedcard2==12 || pickedcard2==13) { AsPapazKizAtmayaBasladim=1; }
					}

					CardsPlayed[CompletedTurns+1][WhoWillPlay][0]=pickedcard1;
					CardsPlayed[CompletedTurns+1][WhoWillPlay][1]=pickedcard2;

					cardMove4.setImageResource(Imagelist[pickedcard1][pickedcard2]);
					// AnimationInPlace 4 keeps MainLoop idle until the slide ends in
					// moveAnimationDidStop.
					AnimationInPlace = 4;

				RelativeLayout ll = (RelativeLayout)findViewById(R.id.cards);

				RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ll.getLayoutParams();

				// Start of the slide is the hand area's left margin and top plus the slot's own
				// margins.
				int x1=lp1.leftMargin;
				int y1=ll.getTop();

				RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) myCards[number].getLayoutParams();
				int xs1=lps.leftMargin;
				int ys1=lps.topMargin;

					xNextPos4=tablePosX+(int) ((double) 173* (double) tableimageWidth/ 320.0) - CardImageWidth/2;
					yNextPos4=tablePosY+(int) ((double) 161* (double) tableimageHeight/ 480.0) - CardImageHeigth/2;

					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);

					lp.leftMargin = xs1;
					lp.topMargin = ys1;
					// TranslateAnimation gives the card fresh layout params at its first step.
					cardMove4.setLayoutParams(lps);

					myCards[number].setVisibility(View.GONE);
					cardMove4.setVisibility(View.VISIBLE);

				TranslateAnimation(cardMove4, x1+xs1, xNextPos4, y1+ys1, yNextPos4,0);

				} else { PlayClickSound(); }
			} else { return; }
		} else { return; }
	}






    //Durum kontrollerinin yapıldığı, elde kalan kartların çizdirildiği OYUNUN ANA çizim prosedürü!...
    public void drawRect() {
        if (DebugMode == 1) Log.d("DRAWRECT", Calendar.getInstance().getTime().toString());
        if (DebugMode == 1) Log.d("KING ActiveGame ", String.valueOf(ActiveGame));

        RelativeLayout cardHand = findViewById(R.id.rlGame);


        // Taken-card views from the last call are removed before new ones are added.
        for (int i = 0; i < takenCardsList.size(); i++)
            cardHand.removeView(takenCardsList.get(i));
        takenCardsList.clear();

        // The first call with GameCompleted at 2 sets Onetimeonly to 0 and later calls set it to
        // 2; in any other state it is held at 1.
        if (GameCompleted == 2 && Onetimeonly == 1) {
            Onetimeonly = 0;
        } else {
            Onetimeonly = GameCompleted == 2 ? 2 : 1;
        }

        // This block runs only on the first drawRect call once GameCompleted is 2. It computes
        // the score, calls increaseGameCount and opens the dialog.
        if (GameCompleted == 2 && Onetimeonly == 0) {

            final String ProcessName = this.getString(R.string.gameCompleted);


            String ProcessMessage;

            // Rounds of games 1 to 6 subtract seat 4's points, while koz rounds add its tricks
            // times 50; 60 points in a game 1 round and 4 tricks in a game 8 round give -60 + 200
            // = 140.
            int FinalScore = 0;
            for (int i = 1; i <= CompletedRounds; i++) {
                int resultPanel_getresultList = resultPanel_getresultList(0, i);
                int MyPointFromTheRound = resultPanel_getresultList(4, i);
                if (resultPanel_getresultList < 7) { //7'den küçük oyunlarda puan düşülür
                    FinalScore += -MyPointFromTheRound;
                } else {
                    FinalScore += MyPointFromTheRound * 50;
                }//O raunda ait puanı yazıyoruz
            }

            if (FinalScore < 0) {
                ProcessMessage = this.getString(R.string.GameLostMessage);
            } else {
                ProcessMessage = this.getString(R.string.GameWinMessage);
            }
            ProcessMessage = ProcessMessage.replace("XXX", String.valueOf(FinalScore));

            // The result is stored in the statistics before the dialog opens.
            increaseGameCount(FinalScore);

            final PrettyDialog pDialog = new PrettyDialog(this);

            pDialog.setTitle(ProcessName)
                    .setMessage(ProcessMessage)
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_green)
                    .addButton(
                            this.getString(R.string.newgame),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    pDialog.dismiss();
                                    // gamebegin resets GameCompleted and the tables and restarts
                                    // the timer.
                                    gamebegin(); //YENİ OYUN
                                }
                            })
                    .addButton(
                            this.getString(R.string.scoreCard),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    pDialog.dismiss();
                                    resultPanel(); //Puan tablosunu aç...
                                }
                            })
                    .addButton(
                            this.getString(R.string.Exit),
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_red,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    pDialog.dismiss();
                                }
                            })
                    .show();
        }


        // Held cards that may be played, or all held cards when no play is awaited, get normal
        // colours and a click listener; the rest are tinted blue without one. Faces are set only
        // while CompletedTurns is 0, since a slot keeps its card for the whole round.
        for (int i = 1; i < 14; i++) {   //Bende kartlar varsa önce onları çiz

            if (card3[4][i]) {
                if (card4[i] == false && WaitingForUserReaction != 0) {
                    if (CompletedTurns == 0) myCards[i].setImageResource(Imagelist[card1[4][i]][card2[4][i]]);
                    myCards[i].setVisibility(View.VISIBLE);
                    myCards[i].setColorFilter(this.getResources().getColor(R.color.blue));
                    myCards[i].setOnClickListener(null);
                } else {
                    if (CompletedTurns == 0) myCards[i].setImageResource(Imagelist[card1[4][i]][card2[4][i]]);
                    myCards[i].setVisibility(View.VISIBLE);
                    myCards[i].setColorFilter(null);

                    final int wclick = i; //Anonim sınıf için final kopya
                    myCards[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myCardsClick(wclick);
                        }
                    });
                }
            } else {
                myCards[i].setVisibility(View.GONE);
            }
        }

        if (DebugMode == 1) { //Debugmode 1 ise diğer oyuncuların el kartlarının çizilmesi
            for (int i = 1; i < 14; i++) {
                if (card3[1][i]) {
                    Player1Cards[i].setImageResource(Imagelist[card1[1][i]][card2[1][i]]);

                }
            }
            for (int i = 1; i < 14; i++) { //Diğer oyuncuları
                if (card3[2][i]) {
                    Player2Cards[i].setImageResource(Imagelist[card1[2][i]][card2[2][i]]);
                }
            }
            for (int i = 13; i > 0; i--) { //Diğer oyuncuları
                if (card3[3][i]) {
                    Player3Cards[i].setImageResource(Imagelist[card1[3][i]][card2[3][i]]);
                }
            }
        }


        //Oyuncuların aldığı kartları masanın önüne çizen kısım.
        //Konumlar 320x480 ölçekli masa görseline göre hesaplanır.


            int imgWidth = (tableimageWidth / 20);
            int imgHeight = (int) ((tableimageWidth / 20) * 1.35f);

            float pixWidth = imgWidth;
            float pixHeight = imgHeight;

            final float scale = this.getResources().getDisplayMetrics().density;
            // Dividing by density turns the size into the units used in the 320 by 480 formulas
            // below; at density 3 that is 15 by 20.
            float pixCardWidth = (pixWidth / scale);
            float pixCardHeight = (pixHeight / scale);


            RelativeLayout cardHand2 = findViewById(R.id.rlGame);


            // Games 2, 3, 6 and 7 to 10 count the 1 entries of each card5 list and draw that many
            // card backs, rotated ones for seats 1 and 3.
            if (ActiveGame > 6 || ActiveGame == 2 || ActiveGame == 6 || ActiveGame == 3)
            {
                int myLeftCards = 0;
                int myRightCards = 0;
                int myTopCards = 0;
                int myBottomCards = 0;

                for (int i = 1; i < 14; i++) {
                    if (card5[1][i] == 1) myLeftCards++;
                    if (card5[2][i] == 1) myTopCards++;
                    if (card5[3][i] == 1) myRightCards++;
                    if (card5[4][i] == 1) myBottomCards++;
                }

                if (myLeftCards > 0) {
                    for (int i = 1; i < myLeftCards + 1; i++) {

                        ImageView imageView = new ImageView(this);
                        imageView.setTag("111");
                        takenCardsList.add(imageView);
                        imageView.setImageResource(R.drawable.cardbackrotated);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgHeight, imgWidth);
                        params.leftMargin = tablePosX + (int) (tableimageWidth * (295 - pixCardHeight - 3) / 320);
                        // Seat 1's cards stand in a column at 295 - card height - 3 units across,
                        // centred in 212 units from 27 down with 2 units between them. Three cards
                        // of 15 units start at 27 + (212 - 45 - 4) / 2 = 108.5 and then step 17.
                        params.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);
                        imageView.setLayoutParams(params);
                        cardHand2.addView(imageView);
                    }
                }
                if (myTopCards > 0) {
                    for (int i = 1; i < myTopCards + 1; i++) {

                        ImageView imageView = new ImageView(this);
                        imageView.setTag("111");
                        takenCardsList.add(imageView);
                        imageView.setImageResource(R.drawable.cardback);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                        // Seat 2's row is centred across 267 units from 27, at 34 units down.
                        params.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                        params.topMargin = tablePosY + (tableimageHeight * 34 / 480);
                        imageView.setLayoutParams(params);
                        cardHand2.addView(imageView);
                    }
                }


                if (myRightCards > 0) {
                    for (int i = 1; i < myRightCards + 1; i++) {

                        ImageView imageView = new ImageView(this);
                        imageView.setTag("111");
                        takenCardsList.add(imageView);
                        imageView.setImageResource(R.drawable.cardbackrotated);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgHeight, imgWidth);
                        // Seat 3's column stands at 34 units across.
                        params.leftMargin = tablePosX + (tableimageWidth * 34 / 320);
                        params.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);
                        imageView.setLayoutParams(params);
                        cardHand2.addView(imageView);
                    }
                }

                if (myBottomCards > 0) {
                    for (int i = 1; i < myBottomCards + 1; i++) {

                        ImageView imageView = new ImageView(this);
                        imageView.setTag("111");
                        takenCardsList.add(imageView);
                        imageView.setImageResource(R.drawable.cardback);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                        params.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                        // Seat 4's row sits with its bottom at 234 units down.
                        params.topMargin = tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);
                        imageView.setLayoutParams(params);
                        cardHand2.addView(imageView);
                    }
                }
            }

        // In game 1 card5 holds ranks, and each taken type 1 card is drawn by its rank, 1 to 13.
        if (ActiveGame == 1) { //Kupa kartları

            int myLeftCards = 0;
            int myRightCards = 0;
            int myTopCards = 0;
            int myBottomCards = 0;

            for (int i = 1; i < 14; i++) {
                if (card5[1][i] > 0) myLeftCards++;
                if (card5[2][i] > 0) myTopCards++;
                if (card5[3][i] > 0) myRightCards++;
                if (card5[4][i] > 0) myBottomCards++;
            }

            if (myLeftCards > 0) {
                for (int i = 1; i < myLeftCards + 1; i++) {

                    long abc = card5[1][i];
                    ImageView Leftview1 = new ImageView(this);
                    Leftview1.setTag("111");
                    takenCardsList.add(Leftview1);
                    if (abc == 1) Leftview1.setImageResource(R.drawable.sakupa);
                    if (abc == 2) Leftview1.setImageResource(R.drawable.s2kupa);
                    if (abc == 3) Leftview1.setImageResource(R.drawable.s3kupa);
                    if (abc == 4) Leftview1.setImageResource(R.drawable.s4kupa);
                    if (abc == 5) Leftview1.setImageResource(R.drawable.s5kupa);
                    if (abc == 6) Leftview1.setImageResource(R.drawable.s6kupa);
                    if (abc == 7) Leftview1.setImageResource(R.drawable.s7kupa);
                    if (abc == 8) Leftview1.setImageResource(R.drawable.s8kupa);
                    if (abc == 9) Leftview1.setImageResource(R.drawable.s9kupa);
                    if (abc == 10) Leftview1.setImageResource(R.drawable.s10kupa);
                    if (abc == 11) Leftview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 12) Leftview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 13) Leftview1.setImageResource(R.drawable.skkupa);


                    LinearLayout.LayoutParams paramsleftview1 = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                    paramsleftview1.leftMargin = tablePosX + (int) (tableimageWidth * (295 - pixCardHeight - 3) / 320);
                    paramsleftview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);

                    Leftview1.setLayoutParams(paramsleftview1);
                    cardHand2.addView(Leftview1);
                }
            }

            if (myTopCards > 0) {
                for (int i = 1; i < myTopCards + 1; i++) {

                    long abc = card5[2][i];
                    ImageView Topview1 = new ImageView(this);
                    Topview1.setTag("111");
                    takenCardsList.add(Topview1);
                    if (abc == 1) Topview1.setImageResource(R.drawable.sakupa);
                    if (abc == 2) Topview1.setImageResource(R.drawable.s2kupa);
                    if (abc == 3) Topview1.setImageResource(R.drawable.s3kupa);
                    if (abc == 4) Topview1.setImageResource(R.drawable.s4kupa);
                    if (abc == 5) Topview1.setImageResource(R.drawable.s5kupa);
                    if (abc == 6) Topview1.setImageResource(R.drawable.s6kupa);
                    if (abc == 7) Topview1.setImageResource(R.drawable.s7kupa);
                    if (abc == 8) Topview1.setImageResource(R.drawable.s8kupa);
                    if (abc == 9) Topview1.setImageResource(R.drawable.s9kupa);
                    if (abc == 10) Topview1.setImageResource(R.drawable.s10kupa);
                    if (abc == 11) Topview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 12) Topview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 13) Topview1.setImageResource(R.drawable.skkupa);


                    LinearLayout.LayoutParams paramstopview1 = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                    paramstopview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin = tablePosY + (tableimageHeight * 34 / 480);

                    Topview1.setLayoutParams(paramstopview1);
                    cardHand2.addView(Topview1);
                }
            }

            if (myRightCards > 0) {
                for (int i = 1; i < myRightCards + 1; i++) {

                    long abc = card5[3][i];
                    ImageView Rightview1 = new ImageView(this);
                    Rightview1.setTag("111");
                    takenCardsList.add(Rightview1);
                    if (abc == 1) Rightview1.setImageResource(R.drawable.sakupa);
                    if (abc == 2) Rightview1.setImageResource(R.drawable.s2kupa);
                    if (abc == 3) Rightview1.setImageResource(R.drawable.s3kupa);
                    if (abc == 4) Rightview1.setImageResource(R.drawable.s4kupa);
                    if (abc == 5) Rightview1.setImageResource(R.drawable.s5kupa);
                    if (abc == 6) Rightview1.setImageResource(R.drawable.s6kupa);
                    if (abc == 7) Rightview1.setImageResource(R.drawable.s7kupa);
                    if (abc == 8) Rightview1.setImageResource(R.drawable.s8kupa);
                    if (abc == 9) Rightview1.setImageResource(R.drawable.s9kupa);
                    if (abc == 10) Rightview1.setImageResource(R.drawable.s10kupa);
                    if (abc == 11) Rightview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 12) Rightview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 13) Rightview1.setImageResource(R.drawable.skkupa);


                    LinearLayout.LayoutParams paramsrightview1 = new LinearLayout.LayoutParams(imgWidth, imgHeight);

                    paramsrightview1.leftMargin = tablePosX + (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);

                    Rightview1.setLayoutParams(paramsrightview1);
                    cardHand2.addView(Rightview1);
                }
            }


            if (myBottomCards > 0) {
                for (int i = 1; i < myBottomCards + 1; i++) {

                    long abc = card5[4][i];
                    ImageView Bottomview1 = new ImageView(this);
                    Bottomview1.setTag("111");
                    takenCardsList.add(Bottomview1);
                    if (abc == 1) Bottomview1.setImageResource(R.drawable.sakupa);
                    if (abc == 2) Bottomview1.setImageResource(R.drawable.s2kupa);
                    if (abc == 3) Bottomview1.setImageResource(R.drawable.s3kupa);
                    if (abc == 4) Bottomview1.setImageResource(R.drawable.s4kupa);
                    if (abc == 5) Bottomview1.setImageResource(R.drawable.s5kupa);
                    if (abc == 6) Bottomview1.setImageResource(R.drawable.s6kupa);
                    if (abc == 7) Bottomview1.setImageResource(R.drawable.s7kupa);
                    if (abc == 8) Bottomview1.setImageResource(R.drawable.s8kupa);
                    if (abc == 9) Bottomview1.setImageResource(R.drawable.s9kupa);
                    if (abc == 10) Bottomview1.setImageResource(R.drawable.s10kupa);
                    if (abc == 11) Bottomview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 12) Bottomview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 13) Bottomview1.setImageResource(R.drawable.skkupa);


                    LinearLayout.LayoutParams paramsbottomview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);
                    paramsbottomview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramsbottomview1.topMargin = tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);

                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }
            }



        }


        // In game 4 card5 holds types 1..4, mapped to codes and then to the matching rank 12
        // image.
        if (ActiveGame == 4) { //Kız kartları

            int myLeftCards = 0;
            int myRightCards = 0;
            int myTopCards = 0;
            int myBottomCards = 0;

            for (int i = 1; i < 14; i++) {
                if (card5[1][i] > 0) myLeftCards++;
                if (card5[2][i] > 0) myTopCards++;
                if (card5[3][i] > 0) myRightCards++;
                if (card5[4][i] > 0) myBottomCards++;
            }

            if (myLeftCards > 0) {
                for (int i = 1; i < myLeftCards + 1; i++) {

                    long abc = card5[1][i];
                    if (abc == 1) abc = 10;
                    if (abc == 2) abc = 20;
                    if (abc == 3) abc = 14;
                    if (abc == 4) abc = 17;


                    ImageView Leftview1 = new ImageView(this);
                    Leftview1.setTag("111");
                    takenCardsList.add(Leftview1);
                    if (abc == 10) Leftview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 20) Leftview1.setImageResource(R.drawable.sqsinek);
                    if (abc == 14) Leftview1.setImageResource(R.drawable.sqkaro);
                    if (abc == 17) Leftview1.setImageResource(R.drawable.sqmaca);


                    LinearLayout.LayoutParams paramsleftview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);
                    paramsleftview1.leftMargin = tablePosX + (int) (tableimageWidth * (295 - pixCardHeight - 3) / 320);
                    paramsleftview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);
                    Leftview1.setLayoutParams(paramsleftview1);
                    cardHand2.addView(Leftview1);
                }

            }

            if (myTopCards > 0) {
                for (int i = 1; i < myTopCards + 1; i++) {

                    long abc = card5[2][i];
                    if (abc == 1) abc = 10;
                    if (abc == 2) abc = 20;
                    if (abc == 3) abc = 14;
                    if (abc == 4) abc = 17;


                    ImageView Topview1 = new ImageView(this);
                    Topview1.setTag("111");
                    takenCardsList.add(Topview1);
                    if (abc == 10) Topview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 20) Topview1.setImageResource(R.drawable.sqsinek);
                    if (abc == 14) Topview1.setImageResource(R.drawable.sqkaro);
                    if (abc == 17) Topview1.setImageResource(R.drawable.sqmaca);


                    LinearLayout.LayoutParams paramstopview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramstopview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin =  tablePosY + (tableimageHeight * 34 / 480);

                    Topview1.setLayoutParams(paramstopview1);
                    cardHand2.addView(Topview1);
                }

            }


            if (myRightCards > 0) {
                for (int i = 1; i < myRightCards + 1; i++) {

                    long abc = card5[3][i];
                    if (abc == 1) abc = 10;
                    if (abc == 2) abc = 20;
                    if (abc == 3) abc = 14;
                    if (abc == 4) abc = 17;


                    ImageView Rightview1 = new ImageView(this);
                    Rightview1.setTag("111");
                    takenCardsList.add(Rightview1);
                    if (abc == 10) Rightview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 20) Rightview1.setImageResource(R.drawable.sqsinek);
                    if (abc == 14) Rightview1.setImageResource(R.drawable.sqkaro);
                    if (abc == 17) Rightview1.setImageResource(R.drawable.sqmaca);


                    LinearLayout.LayoutParams paramsrightview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramsrightview1.leftMargin = tablePosX + (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);

                    Rightview1.setLayoutParams(paramsrightview1);
                    cardHand2.addView(Rightview1);
                }

            }

            if (myBottomCards > 0) {
                for (int i = 1; i < myBottomCards + 1; i++) {

                    long abc = card5[4][i];
                    if (abc == 1) abc = 10;
                    if (abc == 2) abc = 20;
                    if (abc == 3) abc = 14;
                    if (abc == 4) abc = 17;


                    ImageView Bottomview1 = new ImageView(this);
                    Bottomview1.setTag("111");
                    takenCardsList.add(Bottomview1);
                    if (abc == 10) Bottomview1.setImageResource(R.drawable.sqkupa);
                    if (abc == 20) Bottomview1.setImageResource(R.drawable.sqsinek);
                    if (abc == 14) Bottomview1.setImageResource(R.drawable.sqkaro);
                    if (abc == 17) Bottomview1.setImageResource(R.drawable.sqmaca);


                    LinearLayout.LayoutParams paramsbottomview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramsbottomview1.topMargin =  tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);
                    paramsbottomview1.leftMargin=  tablePosX + (int)(tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);

                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }

            }

        }



        // In game 5 card5 holds the codes 1..8 from WhohastakenErkek, mapped to the rank 11 and 13
        // image of each type.
        if (ActiveGame == 5) { //Vale ve papaz kartları

            int myLeftCards = 0;
            int myRightCards = 0;
            int myTopCards = 0;
            int myBottomCards = 0;

            for (int i = 1; i < 14; i++) {
                if (card5[1][i] > 0) myLeftCards++;
                if (card5[2][i] > 0) myTopCards++;
                if (card5[3][i] > 0) myRightCards++;
                if (card5[4][i] > 0) myBottomCards++;
            }

            if (myLeftCards > 0) {
                for (int i = 1; i < myLeftCards + 1; i++) {

                    long abc = card5[1][i];
                    if (abc == 1) abc = 9;
                    if (abc == 2) abc = 11;
                    if (abc == 3) abc = 19;
                    if (abc == 4) abc = 21;
                    if (abc == 5) abc = 13;
                    if (abc == 6) abc = 15;
                    if (abc == 7) abc = 16;
                    if (abc == 8) abc = 18;


                    ImageView Leftview1 = new ImageView(this);
                    Leftview1.setTag("111");
                    takenCardsList.add(Leftview1);
                    if (abc == 9) Leftview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 11) Leftview1.setImageResource(R.drawable.skkupa);
                    if (abc == 19) Leftview1.setImageResource(R.drawable.sjsinek);
                    if (abc == 21) Leftview1.setImageResource(R.drawable.sksinek);
                    if (abc == 13) Leftview1.setImageResource(R.drawable.sjkaro);
                    if (abc == 15) Leftview1.setImageResource(R.drawable.skkaro);
                    if (abc == 16) Leftview1.setImageResource(R.drawable.sjmaca);
                    if (abc == 18) Leftview1.setImageResource(R.drawable.skmaca);


                    LinearLayout.LayoutParams paramsleftview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramsleftview1.leftMargin = tablePosX + (int) (tableimageWidth * (295 - pixCardHeight - 3) / 320);
                    paramsleftview1.topMargin =  tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);


                    Leftview1.setLayoutParams(paramsleftview1);
                    cardHand2.addView(Leftview1);
                }

            }

            if (myTopCards > 0) {
                for (int i = 1; i < myTopCards + 1; i++) {

                    long abc = card5[2][i];
                    if (abc == 1) abc = 9;
                    if (abc == 2) abc = 11;
                    if (abc == 3) abc = 19;
                    if (abc == 4) abc = 21;
                    if (abc == 5) abc = 13;
                    if (abc == 6) abc = 15;
                    if (abc == 7) abc = 16;
                    if (abc == 8) abc = 18;


                    ImageView Topview1 = new ImageView(this);
                    Topview1.setTag("111");
                    takenCardsList.add(Topview1);
                    if (abc == 9) Topview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 11) Topview1.setImageResource(R.drawable.skkupa);
                    if (abc == 19) Topview1.setImageResource(R.drawable.sjsinek);
                    if (abc == 21) Topview1.setImageResource(R.drawable.sksinek);
                    if (abc == 13) Topview1.setImageResource(R.drawable.sjkaro);
                    if (abc == 15) Topview1.setImageResource(R.drawable.skkaro);
                    if (abc == 16) Topview1.setImageResource(R.drawable.sjmaca);
                    if (abc == 18) Topview1.setImageResource(R.drawable.skmaca);


                    LinearLayout.LayoutParams paramstopview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramstopview1.leftMargin =  tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin =  tablePosY + (tableimageHeight * 34/ 480);

                    Topview1.setLayoutParams(paramstopview1);
                    cardHand2.addView(Topview1);
                }

            }


            if (myRightCards > 0) {
                for (int i = 1; i < myRightCards + 1; i++) {

                    long abc = card5[3][i];
                    if (abc == 1) abc = 9;
                    if (abc == 2) abc = 11;
                    if (abc == 3) abc = 19;
                    if (abc == 4) abc = 21;
                    if (abc == 5) abc = 13;
                    if (abc == 6) abc = 15;
                    if (abc == 7) abc = 16;
                    if (abc == 8) abc = 18;


                    ImageView Rightview1 = new ImageView(this);
                    Rightview1.setTag("111");
                    takenCardsList.add(Rightview1);
                    if (abc == 9) Rightview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 11) Rightview1.setImageResource(R.drawable.skkupa);
                    if (abc == 19) Rightview1.setImageResource(R.drawable.sjsinek);
                    if (abc == 21) Rightview1.setImageResource(R.drawable.sksinek);
                    if (abc == 13) Rightview1.setImageResource(R.drawable.sjkaro);
                    if (abc == 15) Rightview1.setImageResource(R.drawable.skkaro);
                    if (abc == 16) Rightview1.setImageResource(R.drawable.sjmaca);
                    if (abc == 18) Rightview1.setImageResource(R.drawable.skmaca);


                    LinearLayout.LayoutParams paramsrightview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);

                    paramsrightview1.leftMargin =  tablePosX + (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin =  tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 480);

                    Rightview1.setLayoutParams(paramsrightview1);
                    cardHand2.addView(Rightview1);
                }

            }

            if (myBottomCards > 0) {
                for (int i = 1; i < myBottomCards + 1; i++) {

                    long abc = card5[4][i];
                    if (abc == 1) abc = 9;
                    if (abc == 2) abc = 11;
                    if (abc == 3) abc = 19;
                    if (abc == 4) abc = 21;
                    if (abc == 5) abc = 13;
                    if (abc == 6) abc = 15;
                    if (abc == 7) abc = 16;
                    if (abc == 8) abc = 18;


                    ImageView Bottomview1 = new ImageView(this);
                    Bottomview1.setTag("111");
                    takenCardsList.add(Bottomview1);
                    if (abc == 9) Bottomview1.setImageResource(R.drawable.sjkupa);
                    if (abc == 11) Bottomview1.setImageResource(R.drawable.skkupa);
                    if (abc == 19) Bottomview1.setImageResource(R.drawable.sjsinek);
                    if (abc == 21) Bottomview1.setImageResource(R.drawable.sksinek);
                    if (abc == 13) Bottomview1.setImageResource(R.drawable.sjkaro);
                    if (abc == 15) Bottomview1.setImageResource(R.drawable.skkaro);
                    if (abc == 16) Bottomview1.setImageResource(R.drawable.sjmaca);
                    if (abc == 18) Bottomview1.setImageResource(R.drawable.skmaca);


                    LinearLayout.LayoutParams paramsbottomview1 = new LinearLayout.LayoutParams(imgWidth,imgHeight);
                    paramsbottomview1.topMargin = tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);
                    paramsbottomview1.leftMargin= tablePosX + (int)(tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }
            }
        }

        // Keeps the moving cards above the taken-card views just added.
        RelativeLayout cardMoves = findViewById(R.id.cardMoves);
        cardMoves.bringToFront();


        String roundName = "";
        if (ActiveGame == 1) {
            roundName = this.getString(R.string.Game1);
        }
        if (ActiveGame == 2) {
            roundName = this.getString(R.string.Game2);
        }
        if (ActiveGame == 3) {
            roundName = this.getString(R.string.Game3);
        }
        if (ActiveGame == 4) {
            roundName = this.getString(R.string.Game4);
        }
        if (ActiveGame == 5) {
            roundName = this.getString(R.string.Game5);
        }
        if (ActiveGame == 6) {
            roundName = this.getString(R.string.Game6);
        }
        if (ActiveGame == 7) {
            roundName = this.getString(R.string.Game7);
        }
        if (ActiveGame == 8) {
            roundName = this.getString(R.string.Game8);
        }
        if (ActiveGame == 9) {
            roundName = this.getString(R.string.Game9);
        }
        if (ActiveGame == 10) {
            roundName = this.getString(R.string.Game10);
        }


        // The labels are updated only for game numbers 1..10; for any other value roundName stays empty.
        if (ActiveGame > 0 && ActiveGame < 11) {
            NameOfTheRound.setText("");

            if (GameCompleted!=1) {
                NameOfTheRound.setText(roundName);
            }

            myLabel1.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel2.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel3.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel4.setTextColor(this.getResources().getColor(R.color.playerColorPassive));

            if (GameCompleted!=1) {
                // Only the seat that chose the game is shown in the active colour.
                if (roundstarter == 1) myLabel1.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 2) myLabel2.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 3) myLabel3.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 4) myLabel4.setTextColor(this.getResources().getColor(R.color.playerColorActive));
            }
        }
    }






    public void populateCards() {
        // Copies every turn, player and suitOrRank entry, so CardsPlayed must be at least 14 by 5 by 2
        // and siberdcsn must be set.
        for (int turn = 0; turn < 14; turn++) {
            for (int player = 0; player < 5; player++) {
                for (int suitOrRank = 0; suitOrRank < 2; suitOrRank++) {
                    siberdcsn.UCardsPlayed(turn, player, suitOrRank, CardsPlayed[turn][player][suitOrRank]);
                }
            }
        }
    }


    /**
     * Getters used by code holding a reference to this activity.
     */
    public int getActiveGame() {
        return ActiveGame;
    }

    public void setActiveGame(int activeGame) {
        ActiveGame = activeGame;
    }

    public int getCompletedTurns() {
        return CompletedTurns;
    }

    public int getTurnStarter() {
        return turnstarter;
    }

    public int getWhoWillPlay() {
        return WhoWillPlay;
    }


    /**
     * Returns the lead flag of the seat in WhoWillPlay.
     */
    public int getAPKAB() {
        return AsPapazKizAtmayaBasladimDizi[WhoWillPlay];
    }


    /**
     * Reads slot WhichOne of the seat in WhoWillPlay: whatout 0 gives the type, 1 the rank, 2 the
     * held flag as 1 or 0, and any other value 1.
     */
    public int getCardsPp(int WhichOne, int whatout) {
        if (whatout == 0) {
            return card1[WhoWillPlay][WhichOne];
        } else if (whatout == 1) {
            return card2[WhoWillPlay][WhichOne];
        } else {
            int to = card3[WhoWillPlay][WhichOne] ? 1 : 0;
            if (whatout == 2) {
                return to;
            } else
                return 1;
        }
    }



    /**
     * Updates the game counts and total in Siberking and queues them to the general preferences;
     * apply writes them in the background.
     */
    public void increaseGameCount(int Pt) {
        prefs = getSharedPreferences("general", 0);
        SharedPreferences.Editor edit = prefs.edit();

        Siberking.getInstance().GameCount++;
        if (Pt < 0) {
            Siberking.getInstance().LostCount++;
        }
        Siberking.getInstance().TotalPoint = Siberking.getInstance().TotalPoint + (Pt);
        edit.putInt("GameCount", Siberking.getInstance().GameCount);
        edit.putInt("LostCount", Siberking.getInstance().LostCount);
        edit.putInt("TotalPoint", Siberking.getInstance().TotalPoint);
        edit.apply();

    }

    public void FullFillStats() {
    }

    /**
     * Pt is divided by the points of one scoring card so each kind counts cards: game 1 with 90
     * gives 3, game 3 with 320 gives 1, and koz games add their trick count as it is.
     */
    public void increaseRoundCount(int Type, int Pt) {
        prefs = getSharedPreferences("general", 0);
        SharedPreferences.Editor edit = prefs.edit();
        //Type 1=kupa 2=son2 3=rifki 4=kız 5=erkek 6=el >6=koz
        if (Type > 6) {
            Siberking.getInstance().KozPuani = Siberking.getInstance().KozPuani + Pt;
            Siberking.getInstance().KozSayisi++;
            edit.putInt("KozSayisi", Siberking.getInstance().KozSayisi);
            edit.putInt("KozPuani", Siberking.getInstance().KozPuani);
            edit.apply();

        }//koz oy
        if (Type == 1) {
            Pt = Pt / 30;
            Siberking.getInstance().KupaPuani = Siberking.getInstance().KupaPuani + Pt;
            Siberking.getInstance().KupaSayisi++;
            edit.putInt("KupaSayisi", Siberking.getInstance().KupaSayisi);
            edit.putInt("KupaPuani", Siberking.getInstance().KupaPuani);
            edit.apply();

        }//kupa oy
        if (Type == 2) {
            Pt = Pt / 180;
            Siberking.getInstance().Son2Puani = Siberking.getInstance().Son2Puani + Pt;
            Siberking.getInstance().Son2Sayisi++;
            edit.putInt("Son2Sayisi", Siberking.getInstance().Son2Sayisi);
            edit.putInt("Son2Puani", Siberking.getInstance().Son2Puani);
            edit.apply();

        }//son2 oy
        if (Type == 3) {
            Pt = Pt / 320;
            Siberking.getInstance().RifkiPuani = Siberking.getInstance().RifkiPuani + Pt;
            Siberking.getInstance().RifkiSayisi++;
            edit.putInt("RifkiSayisi", Siberking.getInstance().RifkiSayisi);
            edit.putInt("RifkiPuani", Siberking.getInstance().RifkiPuani);
            edit.apply();

        }//rifki oy
        if (Type == 4) {
            Pt = Pt / 100;
            Siberking.getInstance().KizPuani = Siberking.getInstance().KizPuani + Pt;
            Siberking.getInstance().KizSayisi++;
            edit.putInt("KizSayisi", Siberking.getInstance().KizSayisi);
            edit.putInt("KizPuani", Siberking.getInstance().KizPuani);
            edit.apply();

        }//kiz oy
        if (Type == 5) {
            Pt = Pt / 60;
            Siberking.getInstance().ErkekPuani = Siberking.getInstance().ErkekPuani + Pt;
            Siberking.getInstance().ErkekSayisi++;
            edit.putInt("ErkekSayisi", Siberking.getInstance().ErkekSayisi);
            edit.putInt("ErkekPuani", Siberking.getInstance().ErkekPuani);
            edit.apply();

        }//erkek oy
        if (Type == 6) {
            Pt = Pt / 50;
            Siberking.getInstance().ElPuani = Siberking.getInstance().ElPuani + Pt;
            Siberking.getInstance().ElSayisi++;
            edit.putInt("ElSayisi", Siberking.getInstance().ElSayisi);
            edit.putInt("ElPuani", Siberking.getInstance().ElPuani);
            edit.apply();

        }//el oy
    }

    public void touchesBegan() {

    }
}
