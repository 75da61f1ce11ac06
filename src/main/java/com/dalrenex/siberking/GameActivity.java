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

public class GameActivity extends AppCompatActivity  {

    int WhoHasTakenThisTurn;
    int TurnedCards;

    AppCompatTextView NameOfTheRound;

    int KizlarEsitDagildi;
    int Onetimeonly;
    int tablePosX, tablePosY;
    int width, height, tableimageWidth, tableimageHeight, CardImageWidth, CardImageHeigth;
    int ShowHint;
    int AsPapazKiz;
    int AsPapazKizAtmayaBasladim;
    int[] AsPapazKizAtmayaBasladimDizi;
    Intent configurationIntent;
    Intent resultIntent;
    Intent helpIntent;
    Selection selection;
    ConfigurationActivity configurationActivity;
    MediaPlayer mp;
    MediaPlayer mp2;
    SiberDcsn siberdcsn;
    int touchedCard;
    float touchedCardPosX, touchedCardPosY;
    int AutoPlay=0, DebugMode=0;
    int TimerIsWorking;
    int Donenkart, toplamcard, koz, TurnCompleted, ActiveGame,gamestarter,turnstarter,WaitingForUserReaction,CompletedRounds,CompletedTurns,GameCompleted,RoundCompletedEarly, RoundCompleted,LastCompletedRoundsForAds=-1;
    int WhoWillPlay;
    int[] enable;
    int[][] GameStats;
    int kalancard, GameLast;
    int roundstarter;
    int[] RoundPoints;

    int[][] card1, card2, card5, place;
    int[][][] CardsPlayed;
    boolean[][] card3;
    boolean[] card4;
    int cdx, cdy;

    RelativeLayout DebugCardsPlayer1, DebugCardsPlayer2, DebugCardsPlayer3;
    RelativeLayout shadowView;

    ImageView cardMove1, cardMove2, cardMove3, cardMove4;
    int cm1x, cm1y, cm2x, cm2y, cm3x, cm3y, cm4x, cm4y, cminx, cminy, cmaxx, cmaxy;
    int cardsWidth, cardsHeight;

    boolean selectionPanel_isShowing  = false;
    boolean configurationPanel_isShowing   = false;
    boolean helpPanel_isShowing  = false;
    boolean resultPanel_isShowing  = false;

    private Timer timer;

    int WaitALittle, AnimationInPlace;
    int kupacikti=0, kozcikti;
    float MOVE_ANIMATION_DURATION_SECONDS_1=0, MOVE_ANIMATION_DURATION_SECONDS_2=0, cardLayerHeightDiff=0, cardMargin=0;

    private InterstitialAd mInterstitialAd;
    int Imagelist[][],Imagelist4[], Imagelist5[], Imagelist2[][],Imagelist3[][];

    public int xNextPos1;
    public int xNextPos2;
    public int xNextPos3;
    public int xNextPos4;

    public int yNextPos1;
    public int yNextPos2;
    public int yNextPos3;
    public int yNextPos4;

    public SharedPreferences prefs;

    ImageView myCards[],Player1Cards[],Player2Cards[],Player3Cards[];

    int cardMoveWho;

    AppCompatTextView myLabel1;
    AppCompatTextView myLabel2;
    AppCompatTextView myLabel3;
    AppCompatTextView myLabel4;

    Handler handler;

    /**
     * Sets the chosen game, starts the round through roundbeginme2, and then hides the selection
     * panel.
     */
    public void backToGame(int game){
        setActiveGame(game);
        roundbeginme2();
        ((RelativeLayout)findViewById(R.id.selection)).setVisibility(View.GONE);
    }

    /**
     * Builds one entry of the game picker from the choosegame layout and appends it to the end of
     * horizontalGameListRL.
     */
    public void inflate(int id, String title, String detail, float scale, final int whGame){
        final float scale2 = getResources().getDisplayMetrics().density;
        LinearLayout rl= (LinearLayout) findViewById(R.id.horizontalGameListRL);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the child only takes rl's layout parameters. It is attached
        // once by addView below; attaching it here as well would add it twice.
        View child = inflater.inflate(R.layout.choosegame, rl, false);
        ((ImageView)child.findViewById(R.id.gameImage)).setImageResource(id);
        // Height is scale times 160 dp, converted to pixels. For example, scale 0.8 at density 2.0
        // gives (int)(0.8*160*2.0) = 256 px, and the 20 dp right margin becomes 40 px.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(scale*160.0f*scale2));
        param.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        param.rightMargin = (int)(20.0f*scale2);
        ((ImageView)child.findViewById(R.id.gameImage)).setLayoutParams(param);
        ((TextView)child.findViewById(R.id.gameTitle)).setText(title);
        ((TextView)child.findViewById(R.id.gameDetail)).setText(detail);
        ((Button)child.findViewById(R.id.gameButton)).setText(getString(R.string.select));
        ((Button)child.findViewById(R.id.gameButton)).setTag(whGame);
        // A game is selectable only when its GamesPlayed entry is non-zero; a zero count disables
        // its button.
        if(selection.GamesPlayed[whGame] == 0) {
            ((Button)child.findViewById(R.id.gameButton)).setEnabled(false);
        }else{
            ((Button)child.findViewById(R.id.gameButton)).setEnabled(true);

        }
        ((Button)child.findViewById(R.id.gameButton)).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // whGame is final and captured per child, so each button starts the game it was
                // built for.
                backToGame(whGame);
            }
        });
        rl.addView(child);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // The activity registers itself on the Siberking instance for the rest of the program to
        // reach it.
        Siberking.getInstance().gameActivity = this;

        configurationIntent = new Intent(this,ConfigurationActivity.class);
        resultIntent = new Intent(this,ResultActivity.class);
        helpIntent = new Intent(this,HelpActivity.class);
        // The selection panel starts hidden and is shown later; backToGame hides it again once a
        // game is chosen.
        selection = new Selection();
        ((RelativeLayout)findViewById(R.id.selection)).setVisibility(View.GONE);




        // The Mobile Ads SDK is initialized before the interstitial is created and its first
        // request is made.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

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
                // Every ad outcome except a successful load clears TimerIsWorking, whether the ad
                // fails, opens, is clicked, leaves the app or closes.
                TimerIsWorking=0;
            }
        });

        // The parent back-reference is set right after construction, before anything else in
        // onCreate runs.
        siberdcsn = new SiberDcsn();
        siberdcsn.parent = this;

        // Entries appear in call order, so games 7 to 10 come first, followed by games 1 to 6.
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

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display size in pixels, read before any layout pass; width and height feed cardMargin
        // below.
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

        // The card tables are sized 5 by 14 so that indices 1 to 4 and 1 to 13 can be used
        // directly, with index 0 to spare.
        card1 = new int[5][14];
        card2 = new int[5][14];
        card3 = new boolean[5][14];
        card4 = new boolean[14];
        card5 = new int[5][14];
        place = new int[4][2];
        // GameStats holds 101 rows of 7 values each.
        GameStats = new int[101][7];
        // Indexed as [14][5][2]: 14 in the first dimension, 5 in the second and 2 values per
        // entry.
        CardsPlayed = new int[14][5][2];

        RoundPoints = new int[5];
        AsPapazKizAtmayaBasladimDizi = new int[5];

        // Imagelist rows 1 to 4 are suits and columns 1 to 13 are ranks, where column 1 is the
        // "as" image and 11 to 13 are j, q and k. Column 0 of every row holds the card back.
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
        // CardImageWidth is still 0 here, so this is width/2 with integer division. For example, a
        // width of 1080 gives 540.
        cardMargin=(width-CardImageWidth*5)/2;

        mp=MediaPlayer.create(GameActivity.this, R.raw.itemdropsound);
        mp2=MediaPlayer.create(GameActivity.this, R.raw.thudwav);

        MOVE_ANIMATION_DURATION_SECONDS_1 = 550;
        MOVE_ANIMATION_DURATION_SECONDS_2 = 700;
        if(AutoPlay==1){
            MOVE_ANIMATION_DURATION_SECONDS_1 = 550;
            MOVE_ANIMATION_DURATION_SECONDS_2 = 700;
        }

        // Each moving card image gets a placeholder drawable and is hidden until an animation uses
        // it.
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

        // The shadow layer starts hidden.
        shadowView=(RelativeLayout) findViewById(R.id.shadowView);
        shadowView.setVisibility(View.GONE);

        // Sizes depend on the table image, so they are set once it has been laid out
        final ImageView tableImage = ((ImageView) (findViewById(R.id.tableimage)));
        ViewTreeObserver vto;
        vto = tableImage.getViewTreeObserver();
        // A dead observer throws on addOnGlobalLayoutListener, so the listener is only registered
        // while it is alive.
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout fires on every layout pass. Removing the listener first makes
                    // the sizes get computed only once, from the first layout.
                    tableImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // getWidth and getHeight return 0 until the view has been laid out, which is
                    // why this waits for the layout callback instead of running directly in
                    // onCreate.
                    arrangeWidthHeightOnCreate(tableImage.getWidth(), tableImage.getHeight());
                }
            });
        }

    }


    /**
     * Wraps MainLoop as a Runnable so it can be posted and run as one tick.
     */
    private Runnable Timer_Tick = new Runnable() {
        public void run() {
            MainLoop();
        }
    };

    int selpaneldirection=0,animationCount=0,animationCount2=0;



    ArrayList<View> takenCardsList  = new ArrayList<View>();

}
