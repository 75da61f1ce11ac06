package com.dalrenex.siberking;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import libs.mjn.prettydialog.PrettyDialog;

/**
 * Player arrays are indexed 1..4 and hand slots 1..13; index 0 is unused in both.
 */
public class GameActivity extends AppCompatActivity {

        int width ;

        int AutoPlay = 0; // Oyun oynamalarini simule etme.
        int DebugMode = 0; // Debugging mesajlarini gostermek icin

        int TimerIsWorking ;

        int[][]          Imagelist ;
        ImageView[ ]     myCards ;
        int          CardImageWidth, CardImageHeigth, tablePosX, tablePosY ;
        int          tableimageHeight, tableimageWidth ;
        int             [] [] [] CardsPlayed ;// first is turn number, second is player number, third is card type (0) or rank (1)
        int          [] [] card1;  // cardtype
        int          [] [] card2;  // cardrank
        boolean      [] [] card3;  // cards still in hand
        int          [] [] card5;
        int             AsPapazKiz ;
        int             AsPapazKizAtmayaBasladim ;
        int           [ ] AsPapazKizAtmayaBasladimDizi ;
        int          AnimationInPlace ;
        ImageView cardMove1, cardMove2, cardMove3, cardMove4 ;
        public int xNextPos1, yNextPos1, xNextPos2, yNextPos2,
                xNextPos3, yNextPos3, xNextPos4, yNextPos4 ;
        int    roundstarter ;
        int        ActiveGame ;
        int        TurnCompleted ;
        int        RoundCompleted ;
        int    TurnedCards ;
        int    CompletedTurns ;
        int [ ] RoundPoints ;
        int        WhoWillPlay ;
        int        turnstarter ;
        int  Donenkart  ;
        int koz, kozcikti ;
        Selection selection ;

        RelativeLayout shadowView  ;
        boolean selectionPanel_isShowing     = false ;

    /////////////////////////////////////////
    public void TakeOneCard() {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.cardMoves);
        // Bringing the moving-card layer to front keeps played cards above the hand.
        rl.bringToFront(); // kart atmaya basladim
        //debug
        if ( DebugMode == 1 ) { for(int j=1 ; j<14 ; j++) { if (card3[WhoWillPlay][j]) Log.d("KING ", String.valueOf(WhoWillPlay) + " oynayacak. Kartlari-->" + String.valueOf(card1[WhoWillPlay][j]) + " " + String.valueOf(card2[WhoWillPlay][j]));}}
        // siberdcsn_decidecard packs the choice as type * 100 + rank, so 312 splits into tip 3 and
        // renk 12.
        int k = siberdcsn_decidecard(); // decide on Big Brain
        int tip = k / 100;
        int renk = k % 100;

        //KING Check Players Card with chosen one.
        int n=0 ;
        // Hand slots run 1..13 and slot 0 is unused, so n stays 0 when no held card matches both
        // type and rank.
        for (int j=1; j<14 ; j++) if ( (card1[WhoWillPlay][j] == tip ) && (card2[WhoWillPlay][j] == renk) ) n=j ;
        if (n == 0) {
            Log.d("KING", "Something Wrong with chosen card in game  " + ActiveGame) ;
            PlayThudSound();
        }
        if (tip<1 || tip>4) {
            Log.d("KING", "Something Wrong with chosen card type") ;
            PlayThudSound();
        }

        // Turn rows are 1-based, so the first trick goes to row 1. Row 0 is cleared with the rest
        // but never written here.
        CardsPlayed [ CompletedTurns + 1 ][ WhoWillPlay ][ 0 ] = tip ;
        CardsPlayed [ CompletedTurns + 1 ][ WhoWillPlay ][ 1 ] = renk ;

        // This must be read before the next check updates kozcikti, so it records whether trump
        // had appeared before this card.
        int NoOtherKozCiks = 1;
        if (kozcikti == 0) NoOtherKozCiks = 1;
        else NoOtherKozCiks = 0;

        if (tip == koz) kozcikti = 1;

        // Donenkart changes only when the trick leader plays, so followers are matched against the
        // led type.
        if (turnstarter == WhoWillPlay) Donenkart = tip; // lead card of the trick

        int renk1 = card1 [ WhoWillPlay ] [ n ] ;
        int renk2 = card2 [ WhoWillPlay ] [ n ] ;
        boolean cokko = false;

        // cokko becomes true when the player still holds any non-trump card. The played card still
        // counts here, because its card3 slot is cleared only in the per-player blocks below.
        for(int j=1 ; j<14 ; j++) {
          if (card3[WhoWillPlay][j])
            if (card1[WhoWillPlay][j] != koz)
                cokko = true;
        }


        // The flag is set only when the trick leader leads trump while no trump has appeared yet,
        // still holds a non-trump card, and the led card has rank 1, 12 or 13.
        if (cokko && Donenkart == koz && NoOtherKozCiks == 1 && turnstarter == WhoWillPlay )
            if ((renk2 == 1) || (renk2 == 12) || (renk2 == 13)) AsPapazKizAtmayaBasladimDizi[WhoWillPlay] = 1;

        final float scale = getResources().getDisplayMetrics().density;

        PlayClickSound();

        if (WhoWillPlay == 1 ) {
            cardMove1.setImageResource(Imagelist[renk1 ][ renk2 ] ) ;
            card3[1][n] = false ;
            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            // 320/320 puts the start at the table's right edge. The next line pulls it back so the
            // whole card stays inside the screen width.
            margin.leftMargin =  tablePosX + (int) ( (float) tableimageWidth * (float) 320  / (float) 320 )  ;
            if (margin.leftMargin >= width-CardImageWidth) margin.leftMargin = width-CardImageWidth-1 ;
            margin.topMargin = tablePosY +   (int) ((float) tableimageHeight  * (float) 115  / (float) 480 ) - (int) (CardImageHeigth / 2 ) ;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove1.setLayoutParams(layoutParams);

            cardMove1.setVisibility(View.VISIBLE);
            // moveAnimationDidStop resets this flag.
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            // Targets are fractions of a 320x480 reference table, minus half a card to centre it.
            // For example, with a 640-wide table, 200/320 gives 400 before centring.
            xNextPos1 = tablePosX +   (int) ((float) tableimageWidth * (float) 200  / (float) 320 ) - (int) (CardImageWidth / 2) ;
            yNextPos1 = tablePosY +   (int) ((float) tableimageHeight  * (float) 115  / (float) 480 ) - (int) (CardImageHeigth / 2 ) ;
            stopx = xNextPos1 ;
            stopy = yNextPos1 ;
            TranslateAnimation(cardMove1, startx, stopx, starty, stopy, 0);
        }

        if (WhoWillPlay == 2 ) {
            cardMove2.setImageResource(Imagelist[renk1][ renk2 ] ) ;
            card3[2][n] = false ;

            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX +   (int) ((float) tableimageWidth * (float) 150  /  (float) 320 ) - (int) (CardImageWidth / 2) ;
            // Off-screen starts are clamped to 1 pixel. This player's target is computed
            // separately and is not clamped.
            if (margin.leftMargin < 0 ) margin.leftMargin = 1 ;
            margin.topMargin = tablePosY + 0 - (int) (CardImageHeigth / 2 ) ;
            if (margin.topMargin < 0 ) margin.topMargin = 1 ;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove2.setLayoutParams(layoutParams);

            cardMove2.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos2 = tablePosX +   (int) ( (float) tableimageWidth * (float) 150  /  (float) 320 ) - (int) (CardImageWidth / 2) ;
            yNextPos2 = tablePosY +   (int) ((float) tableimageHeight * (float) 95  /  (float) 480 ) - (int) (CardImageHeigth / 2 );
            stopx = xNextPos2 ;
            stopy = yNextPos2 ;
            TranslateAnimation(cardMove2, startx, stopx, starty, stopy, 0);
        }

        if (WhoWillPlay == 3 ) {
            cardMove3.setImageResource(Imagelist[renk1][ renk2 ] ) ;
            card3[3][n] = false ;

            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX  + 0    - (int) (CardImageWidth / 2);
            if (margin.leftMargin < 0 ) margin.leftMargin = 1 ;
            margin.topMargin = tablePosY  + (int) (  (float) tableimageHeight  * (float) 141  /  (float) 480 ) - (int) (CardImageHeigth / 2 ) ;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
            cardMove3.setLayoutParams(layoutParams);

            cardMove3.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos3 =  tablePosX +     (int) ((float) tableimageWidth * (float) 118  / (float) 320) - (int) (CardImageWidth / 2) ;
            yNextPos3 =  tablePosY +   (int) ((float) tableimageHeight  * (float) 141  / (float) 480 ) - (int) (CardImageHeigth / 2 ) ;
            stopx = xNextPos3 ;
            stopy = yNextPos3 ;
            TranslateAnimation(cardMove3, startx, stopx, starty, stopy, 0);
        }

        if (WhoWillPlay == 4 ) {
            cardMove4.setImageResource(Imagelist[ renk1 ][ renk2 ] ) ;
            card3[4][n] = false ;

            // Player 4 builds RelativeLayout params directly; the other players wrap
            // MarginLayoutParams.
            RelativeLayout.LayoutParams margin = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);
            margin.leftMargin =  tablePosX  + (int) (  (float) tableimageWidth  * (float) 173  / (float) 320  ) - (int) (CardImageWidth / 2);
            margin.topMargin = tablePosY  +  (int) (  (float) tableimageHeight  * (float) 300  /  (float) 480 ) - (int) (CardImageHeigth / 2 ) ;
            cardMove4.setLayoutParams(margin);
            cardMove4.setVisibility(View.VISIBLE);
            AnimationInPlace = 1 ;
            int startx, stopx, starty, stopy ;
            startx = margin.leftMargin ;
            starty = margin.topMargin ;
            xNextPos4 = tablePosX + (int) (   (float) tableimageWidth * (float) 173  / (float) 320) - (int) (CardImageWidth / 2) ;
            yNextPos4 = tablePosY +    (int) (   (float) tableimageHeight  * (float) 161  / (float) 480) - (int) (CardImageHeigth / 2 ) ;

            stopx = xNextPos4 ;
            stopy = yNextPos4 ;
            TranslateAnimation(cardMove4, startx, stopx, starty, stopy, 0);

        }

    }

    /**
     * Both flags are cleared before CardPlayed, so the next play it triggers does not see a
     * running animation.
     */
    public void moveAnimationDidStop ( ) {
        TimerIsWorking  = 0 ;
        AnimationInPlace = 0 ;
        CardPlayed();
    }

///////////////////////////////////////////

    public void roundbeginme() {
        CompletedTurns = 0 ;

        // roundbegin rotates roundstarter and clears the table itself, so returning here avoids
        // rotating twice.
        if (AutoPlay == 1 ) {
            roundbegin();
            return;
        }

        int i,j,k  ;

        // change first player
        roundstarter ++ ;
        // roundstarter cycles through 1..4.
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
        boolean [ ] firstis10 = new boolean[5] ;
        boolean [ ] firstishigh = new boolean[5] ;
        int numberOfAces ;
        int stt = resultPanel_getplaystt(p1From) ;
        // The low three bits of playstt gate games 1..6 and bits 3..4 gate games 7..10. For
        // example, 0x1F closes all ten.
        int lowrank =  stt & 0x7 ; // 0111
        int highrank = stt &  0x18 ; // 11000
        do {
            ReHand = false ;
            //KING Distribute Cards
            DistributeCards();

            //KING be smart
            numberOfAces = 0 ;
            for (i = 1; i < 5; i++)
                for (j = 1; j<14; j++)
                    if (card1[p1From][j] == 1 ) numberOfAces++ ;

            // rank 1 and rank 13 cards of every type
            for(i = 1 ; i < 5 ; i++) {
                firstis10[i] = false ;
                firstishigh[i] = false ;
                // These flags record, per type, whether the hand of p1From holds rank 1
                // (firstishigh) or rank 13 (firstis10).
                for(j = 1 ; j < 14 ; j++) { if (card1[p1From][j] == i) if (card2[p1From][j] == 1) firstishigh[i] = true ; }
                for(j = 1 ; j < 14 ; j++) { if (card1[p1From][j] == i) if (card2[p1From][j] == 13) firstis10[i] = true ; }
            }

            // first six game
            for (j = 1; j <7; j++) {
                // All three low bits must be set to close the first six games; any other value
                // leaves them open.
                if (lowrank == 0x7) game_logic_tmp[j] = 0 ;
                else
                 game_logic_tmp[j] = 1 ;
            }

            //KING 7-10 oyun
        for (j = 7; j <11; j++) {
            // Both high bits must be set (0x18 >> 3 == 3) to close games 7..10.
            if ((highrank >> 3) == 0x3) game_logic_tmp[j] = 0 ;
            else
            game_logic_tmp[j] = 1 ;
        }

        int Games = 0 ;
        // Games is counted before the changes made by the checks below, so it reflects only the
        // bit gates.
        for(j = 1 ; j < 11 ; j++) if (game_logic_tmp[j]==1) Games++ ;

        int geri_kalamaz = 0 ;
        if (((firstishigh[1]) | (firstis10[1]))  &  (numberOfAces == 1 )) {  // 3 numaralı oyun.
        game_logic_tmp[3] = 0 ;
        if (Games == 0) geri_kalamaz = 1 ;
        }

        //eger baskasi yapmissa, yapamaz.
        for (i=1 ; i<7 ; i++) if (resultPanel_getplayedList(i) == 2) game_logic_tmp[i] = 0 ;

        // A new deal happens only when geri_kalamaz is set.
        if (geri_kalamaz == 1) ReHand = true ;
        } while (ReHand)  ;

        // arrange cards on screen
        myCardsVisible();
        drawRect();
        // bring selection Panel
        selectionPanel_isShowing = true ;
        shadowView.setVisibility(View.VISIBLE);

        // Slots 1..10 carry to the selection panel; slot 0 is not copied.
        for ( j = 1 ; j<11 ; j++)
            selection.GamesPlayed[j] = game_logic_tmp [j] ;


        // arrange buttons
        LinearLayout rl2  = (LinearLayout) findViewById(R.id.horizontalGameListRL);
        // This must run after GamesPlayed is filled, because it enables buttons from it.
        recursiveLoopChildren(rl2);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.selection);

        RelativeLayout.LayoutParams par = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // The panel starts 20 pixels above its own height so it is fully hidden before sliding in.
        // getHeight returns 0 if the panel has not been laid out yet.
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
                    // The panel moves 40 pixels per step and stops at the first non-negative
                    // margin, so it can overshoot. For example, a height of 90 starts at -110 and
                    // ends at +10.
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

    public void recursiveLoopChildren(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                recursiveLoopChildren((ViewGroup) child);
            } else {
                if (child != null) {
                    if  (child instanceof Button) {
                         Button btn  = (Button) child ;
                         // Every Button under the list needs an Integer tag, since a null or
                         // non-Integer tag throws here. Tags outside 1..10 are left untouched.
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
     * These accessors read and write arrays on the Siberking singleton, so their values outlive
     * this activity.
     */
    public int resultPanel_getresultList(int x, int y ) {
    return   Siberking.getInstance().resultList[x][y] ;
    }

    public void resultPanel_setresultList(int x, int y, int value ) {
        Siberking.getInstance().resultList[x][y] = value ;
    }

    public void resultPanel_setplayedList(int x, int value ) {
        Siberking.getInstance().playedList[x] = value ;
    }

    public void resultPanel_setplaystt(int x, int value ) {
        Siberking.getInstance().playstt[x] = value ;
    }

    public int resultPanel_getplaystt(int x ) {
        return Siberking.getInstance().playstt[x] ;
    }

    public int resultPanel_getplayedList( int x ) {
        return Siberking.getInstance().playedList[x] ;
    }

    public void roundbeginme2() {
        // Games 7..10 map to trump types 1..4. Any other game leaves koz unchanged.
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

    public void roundbegin() {
        // TimerIsWorking stays 1 until the dialog is dismissed 2000 ms later.
        TimerIsWorking = 1 ;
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


        String msg = getString(R.string.SelectGameMessage) ;
        // Any WhoWillPlay other than 2 or 3 keeps player1's name.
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

        // The player name is substituted first, so a name that contains "Game" is also replaced by
        // the next line.
        msg = msg.replace("Player", oyuncu);
        msg = msg.replace("Game", oyun);
        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog
                .setMessage(msg)
                .setIcon(R.drawable.pdlg_icon_info)
                .setIconTint(R.color.pdlg_color_green)
                .show();
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {pDialog.dismiss();TimerIsWorking = 0 ;
            }
        }, 2000);
    }

    /**
     * myCards must hold at least 14 entries; slot 0 is skipped.
     */
    public void myCardsVisible() {
        int i ;
        for(i = 1 ; i < 14 ; i++) {
            myCards[i].setVisibility(View.VISIBLE);
        }
        return;
    }

}
