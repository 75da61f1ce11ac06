package com.dalrenex.siberking;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GameActivity extends AppCompatActivity {
	int WhoHasTakenThisTurn;

	int TurnedCards;
	int TimerIsWorking;
	int TurnCompleted;
	int ActiveGame;
	int WhoWillPlay;
	int WaitALittle;
	int turnstarter;
	int AsPapazKizAtmayaBasladim;
	int CompletedTurns;
	int CompletedRounds;
	int[][][] CardsPlayed;

	int DebugMode = 0;

	int RoundCompleted;
	int GameCompleted;
	int RoundCompletedEarly;

	int AnimationInPlace;
	int Donenkart;
	int koz;
	int kozcikti;
	int WaitingForUserReaction;
	ImageView[] myCards;
	int[][] card1;
	int[][] card2;
	boolean[][] card3;
	int[][] Imagelist;

	int CardImageWidth;
	int CardImageHeigth;

	boolean[] card4;

	int animationCount =0;
	int animationCount2 =0;

	ImageView cardMove1;
	ImageView cardMove2;
	ImageView cardMove3;
	ImageView cardMove4;

	int width;
	int height;

	public void EvaluateThisTurn() {
		// Math.random is in [0,1), so this is always 1 to 4. It stays the result when ActiveGame
		// has no rule below.
		WhoHasTakenThisTurn = (int) Math.floor(1 + Math.random() * (4));
		// Reset before the rules run, because moveAnimationDidStop5 ends the round early when this
		// is 1.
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

		AnimationInPlace=5;
		Anim5();
	}


	public void TranslateAnimation (final ImageView who, final int startx, final int stopx, final int starty, final int stopy, int step) {
		if (step==0) {
			animationCount=0;
		}
		 double  x1 = ((double) stopx-(double) startx)/10; double   y1 = ((double) stopy-(double) starty)/10;
		 // Each step is truncated to whole pixels. For start 0 and stop 95, frame 3 gives
		 // (int)28.5 = 28.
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
					// Frames 0 to 10 are drawn 30 ms apart, and frame 10 lands on the stop point.
					// The runnable reposts itself first, so this removal also cancels that repost.
					if (animationCount == 11) {
						h.removeCallbacksAndMessages(null);
					}

				}
			}, delay);
		}
		if (animationCount==10) { moveAnimationDidStop();}
		animationCount++;

	}


	int tablePosX;
	int tablePosY;
	int tableimageWidth;
	int tableimageHeight;
	public int xNextPos4;
	public int yNextPos4;

	int cm1x, cm2x, cm3x, cm4x, cm1y, cm2y, cm3y, cm4y;
	int cminx, cminy, cmaxx, cmaxy;
	int cdx, cdy;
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

			// Centre of the box covering all four cards, card size included. For cards at x 100
			// and 200 with width 50: 100 + (250 - 100) / 2 = 175.
			cdx=cminx+ ((cmaxx+CardImageWidth)-cminx)/2;
			cdy=cminy+ ((cmaxy+CardImageHeigth)-cminy)/2;
		}
		double  x1 = (double) stopx/10; double   y1 = (double) stopy/10;
		double  x2old=x1*(double)animationCount2; double  y2old=y1*(double)animationCount2; x1=(int)x2old; y1=(int)y2old;

		double  xs1 = ((double) stopx-(double) startx)/10; double   ys1 = ((double) stopy-(double) starty)/10;
		double xnews1=((double)startx)+(int)(xs1*(double)animationCount2);
		double ynews1=((double)starty)+(int)(ys1*(double)animationCount2);

		// Shrink factor f = 1 - (1 - scale) * n / 10. With scale 0.4 it is 0.7 at frame 5 and 0.4
		// at frame 10. Each card is also pulled 1 - f of the way toward the centre and shifted by
		// n/10 of stopx/stopy.
		double   c2max=((double) ow)*(1-((1-scale)/10*(double)animationCount2));
		double   c2may = ((double) oh)*(1-((1-scale)/10*(double)animationCount2)); int c2max1=(int)c2max;   int c2may1=(int)c2may;

		xnews1=xnews1+((ow-c2max1)/2); ynews1=ynews1+((oh-c2may1)/2);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(c2max1, c2may1);
		lp.leftMargin = (int) xnews1;
		lp.topMargin = (int) ynews1;

		RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cardMove1.getLayoutParams();
		lp1.width=(int)(CardImageWidth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp1.height=(int)(CardImageHeigth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp1.leftMargin=cm1x+(int)x1+(int)((double)(cdx-cm1x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp1.topMargin=cm1y+(int)y1+(int)((double)(cdy-cm1y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove1.setLayoutParams(lp1);

		RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) cardMove2.getLayoutParams();
		lp2.width=(int)(CardImageWidth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp2.height=(int)(CardImageHeigth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp2.leftMargin=cm2x+(int)x1+(int)((double)(cdx-cm2x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp2.topMargin=cm2y+(int)y1+(int)((double)(cdy-cm2y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove2.setLayoutParams(lp2);

		RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) cardMove3.getLayoutParams();
		lp3.width=(int)(CardImageWidth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp3.height=(int)(CardImageHeigth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp3.leftMargin=cm3x+(int)x1+(int)((double)(cdx-cm3x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp3.topMargin=cm3y+(int)y1+(int)((double)(cdy-cm3y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove3.setLayoutParams(lp3);

		RelativeLayout.LayoutParams lp4= (RelativeLayout.LayoutParams) cardMove4.getLayoutParams();
		lp4.width=(int)(CardImageWidth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp4.height=(int)(CardImageHeigth*(double)(1-((1-scale)/10*(double)animationCount2)));
		lp4.leftMargin=cm4x+(int)x1+(int)((double)(cdx-cm4x)*(1-(1-((1-scale)/10*(double)animationCount2))));
		lp4.topMargin=cm4y+(int)y1+(int)((double)(cdy-cm4y)*(1-(1-((1-scale)/10*(double)animationCount2))));
		cardMove4.setLayoutParams(lp4);

		if (step==0) {

			final Handler h = new Handler();

			h.postDelayed(new Runnable() {
				public void run() {
					ScaleAndTranslateAnimation(who, startx, stopx, starty, stopy, ow, oh, scale, 1);
					h.postDelayed(this, 30);
					// Each call advances animationCount2 once, so the count reaches 11 right after
					// frame 10; the repeat posted just above is then cancelled and the runnable
					// stops.
					if (animationCount2 == 11) {
						h.removeCallbacksAndMessages(null);
					}

				}
			}, 830);
		}
		if (animationCount2==10) { moveAnimationDidStop5();}
		animationCount2++;

	}

	public void moveAnimationDidStop5() {


		WhoWillPlay=WhoHasTakenThisTurn;
		TurnCompleted=0;
		CompletedTurns=CompletedTurns+1;

		if (DebugMode==1){ Log.d("","CTurns"+CompletedTurns); }

		// CompletedTurns is already incremented here, so row 0 of the same turn slot that holds
		// the played cards gets the starter and the taker.
		CardsPlayed[CompletedTurns][0][1]=WhoHasTakenThisTurn;

		// The old starter must be saved before turnstarter is overwritten with the taker.
		CardsPlayed[CompletedTurns][0][0]=turnstarter;
		turnstarter=WhoWillPlay;

// A round ends after 13 turns or early, and the game ends after 20 rounds.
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






RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.leftMargin = (int) 0;
		lp.topMargin = (int) 0;
RelativeLayout cardMoves = (RelativeLayout) findViewById((R.id.cardMoves));
cardMoves.setLayoutParams(lp);


// These flags are cleared only after the bookkeeping and layout reset are done.
TimerIsWorking=0;
AnimationInPlace=0;
	}




	public void Anim5() {

		// move the played cards towards the player who has taken the turn
		int x2=0; int y2=0;

		if (WhoHasTakenThisTurn==1) { x2=90; }
		if (WhoHasTakenThisTurn==2) { y2=-90; }
		if (WhoHasTakenThisTurn==3) { x2=-90; }
		if (WhoHasTakenThisTurn==4) { y2=90; }

		// The offsets are in a 320x480 table frame. A 640 wide table turns 90 into 180 px.
		int xnewPos2=(int) ((double) x2*(double) tableimageWidth/ 320.0) ;
		int ynewPos2=(int) ((double) y2*(double) tableimageHeight/ 480.0) ;

		AnimationInPlace=5;
		RelativeLayout cardMoves = (RelativeLayout) findViewById((R.id.cardMoves));
ScaleAndTranslateAnimation (cardMoves,0,xnewPos2,0,ynewPos2,width,height,0.4,0);


	}


	public void CardPlayed() {

			TurnedCards=TurnedCards+1;
		if (DebugMode==1){ Log.d(" King Whowillplay ","" + WhoWillPlay + "  Turned Cards" + TurnedCards);	}
			if (TurnedCards==4) {

				TurnedCards=0;
				TurnCompleted=1;

				// Indices 0 to 13 are cleared, and clicks use 1 to 13.
				for (int j = 0; j < 14; j++) {
					card4[j]=false;

				}
				EvaluateThisTurn();

				if (RoundCompleted==1) {
					drawRect();
WaitALittle=10;


				}

			} else {

				// The next player goes 1, 2, 3, 4, then back to 1.
				if (TurnCompleted==0) { WhoWillPlay=WhoWillPlay+1;
					if (WhoWillPlay==5) {  WhoWillPlay=1; }
					if (WhoWillPlay==4) { WaitALittle=0; }
				}

			}

	}

	public void ArrangeCardViewOrder() {

		// Cards are raised in play order starting at WhoWillPlay, wrapping past 4. For WhoWillPlay
		// 3 the order is 3,4,1,2, so card 2 ends on top.
		for (int j=WhoWillPlay; j<WhoWillPlay+4; j++) {
			int k; k=j; if (j>4) { k=j-4; }
			if (k==1) { cardMove1.bringToFront(); }
			if (k==2) { cardMove2.bringToFront(); }
			if (k==3) { cardMove3.bringToFront(); }
			if (k==4) { cardMove4.bringToFront(); }

		}
	}

	public void myCardsClick(int number) {
		// 0 is never a playable slot, and clicks are ignored unless a reaction is awaited.
		if (number!=0) {
			if (WaitingForUserReaction!=0) {
				if (card4[number]) {
					// Cleared first so a second tap is ignored while this card is moving.
					WaitingForUserReaction=0;
					PlayClickSound();

					card3[4][number]=false;   //my cards
					int pickedcard1=card1[WhoWillPlay][number];
					int pickedcard2=card2[WhoWillPlay][number];

					// kozcikti2 holds the value from before this card, which may set kozcikti.
					int kozdegil=0; int kozcikti2=kozcikti;
					if (pickedcard1==koz) {kozdegil=0; kozcikti=1; }
					if (turnstarter== WhoWillPlay) { Donenkart=pickedcard1; }
					// The played card is already cleared in card3[4], so only the remaining cards
					// are checked.
					for (int j=1; j<14; j++) {
						if (card3[4][j] && card1[4][j]!=koz) { kozdegil=1; }  }
					if (kozdegil==1 && Donenkart==koz && kozcikti2==0 && turnstarter==4) {
						if (pickedcard2==1 || pickedcard2==12 || pickedcard2==13) { AsPapazKizAtmayaBasladim=1; }
					}

					CardsPlayed[CompletedTurns+1][WhoWillPlay][0]=pickedcard1;
					CardsPlayed[CompletedTurns+1][WhoWillPlay][1]=pickedcard2;

					cardMove4.setImageResource(Imagelist[pickedcard1][pickedcard2]);
					AnimationInPlace = 4;

				RelativeLayout ll = (RelativeLayout)findViewById(R.id.cards);

				RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ll.getLayoutParams();

				int x1=lp1.leftMargin;
				int y1=ll.getTop();

				RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) myCards[number].getLayoutParams();
				int xs1=lps.leftMargin;
				int ys1=lps.topMargin;

					// The table spot (173,161) in 320x480 units is scaled to the table, then
					// shifted by half a card so the card's centre lands there.
					xNextPos4=tablePosX+(int) ((double) 173* (double) tableimageWidth/ 320.0) - CardImageWidth/2;
					yNextPos4=tablePosY+(int) ((double) 161* (double) tableimageHeight/ 480.0) - CardImageHeigth/2;

					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(CardImageWidth, CardImageHeigth);

					lp.leftMargin = (int) xs1;
					lp.topMargin = (int) ys1;
					cardMove4.setLayoutParams(lps);

					myCards[number].setVisibility(View.GONE);
					cardMove4.setVisibility(View.VISIBLE);

				// The card's margins are relative to the cards layout, so that layout's offset is
				// added for the start point.
				TranslateAnimation(cardMove4, x1+xs1, xNextPos4, y1+ys1, yNextPos4,0);

				} else { PlayClickSound(); }
			} else { return; }
		} else { return; }
	}



}
