/*
 * Picks the card that a computer seat plays in a four-seat trick-taking game, for contract numbers
 * 1 to 10. decidecard copies the contract, the finished-trick count, the trick starter and the
 * seat to move from the parent activity into shared fields, then calls one decision method. Each
 * method refreshes the hand through parent.populateCards and populateMyCards and replays every
 * stored trick into a rank-by-suit table that marks each card as mine, still with others, or
 * played. It then shifts that table so the ace sits above the king and walks rules chosen by the
 * seat's place in the trick. Each method returns rule code*10000 + suit*100 + rank, or 0 when no
 * rule fires (siberdcsnson2 returns -1), and decidecard keeps only the last four digits. The
 * methods see only what has been stored in SCardsPlayed, through UCardsPlayed or the public array.
 */
package com.dalrenex.siberking;

import android.util.Log;
import java.lang.reflect.Array;

/** Contains all the logic for picking a card to play.
 * Cards are indexed by suit (1-4, suit 1 is trumps) and strength (1 is the ace, 13 the king).
 * SCardsPlayed[trick][player][0 suit / 1 strength]; SCardsPlayed[trick][0][0] holds the player who started the trick.
 * MyCards[card][0 suit / 1 strength / 2 is 1 while the card is in hand].
 **/
public class SiberDcsn {
	
	/**
	 * Rows 1 to 13 are tricks and columns 1 to 4 are seats, while row 0 and seat 0 hold no cards.
	 * Every decision method reads rows 1 to SCompletedTurns+1, the last being the trick in
	 * progress. A suit of 0 marks a seat with no card in that row yet, and the replay loops skip
	 * such cells for that reason.
	 */
	public int[][][] SCardsPlayed = new int[14][5][2];  // [turn][player][suit, rank]; [turn][0][0] holds who led the turn
	public int[][] SThisTurnPlayed = new int[5][2];
	/**
	 * Seat number 1 to 4. decidecard copies it from the parent before each decision, and every
	 * method measures its position in the trick from it.
	 */
	public int SWhoWillPlay; // Stores the Play which needs to offer card in Sibering Stage
	/**
	 * Number of finished tricks, copied from the parent by decidecard. The trick being played is
	 * row SCompletedTurns+1, so the value must stay at 12 or below for that row to exist in the
	 * 14-row array.
	 */
	public int SCompletedTurns;
	/**
	 * Each method counts this seat as position 1 and reads the led suit from its card in the
	 * current row. It also wraps the difference to SWhoWillPlay modulo 4.
	 */
	public int STurnStarter; // Stores the Turn Starter at Sibering Stage
	
	/**
	 * Contract number that decidecard uses to pick the decision method: 1 to 6 each have their own
	 * method, and 7 to 10 share siberdcsnkoz with trump suits 1 to 4.
	 */
	public int ActiveGameloc;
	
	/**
	 * Rows 1 to 13 are hand slots and row 0 is never filled. Every decision method reloads rows 1
	 * to 13 from the parent through populateMyCards before reading it, so values written here in
	 * between are replaced.
	 */
	public int[][] MyCards = new int[14][3];
	
	/**
	 * Source of all game state: card slots, contract number, trick counters and the populate step.
	 * Every decision path calls it, so it must be set before decidecard runs.
	 */
	public GameActivity parent;
	
	
/**
 * Copies 13 hand slots times three columns (suit, rank, held flag) with one getCardsPp call per
 * cell, and leaves slot 0 untouched. Every decision method calls parent.populateCards immediately
 * before this.
 */
public void populateMyCards(){
	
	int CardsLoc, CardPos;
	
    for (CardPos = 1; CardPos < 14; CardPos ++)
      for (CardsLoc = 0; CardsLoc < 3; CardsLoc ++)
         MyCards[CardPos][CardsLoc] = parent.getCardsPp(CardPos, CardsLoc);
	
	
}
	
/**
 * Decision for contract 1, with suit 1 treated as trumps. It derives the seat's place in the
 * trick, the best led-suit rank on the table, a per-rank card table and per-suit strength figures,
 * then runs a rule ladder for position 4, 3, 2 or 1. Every return is code*10000 + suit*100 + rank.
 */
public int siberdcsnkupa() {
	
	parent.populateCards();
	populateMyCards();
	
	//figure some common factors
	//
    // what is the order of play relative to my position?
    //   1 if first player, 4 if last player
	//    
	int WhoPlaysFirst = STurnStarter;
	// Example: seat 1 when seat 3 started gives 1 - 3 = -2, wrapped to 2, then 3, so this seat
	// plays third. The starter itself always gets 1.
	int PlayPosition = SWhoWillPlay - WhoPlaysFirst;
	if ( PlayPosition < 0 ) PlayPosition += 4; //wrap around if subtract brings it negative
	PlayPosition += 1; //player numbers go 1-4
	
    //figure out the highest rank of the led suit played so far (ace = 1 beats all)
	int WinnerRank;

	// The led suit, taken from the starter's card. It is 0 when the starter has no card in the row
	// yet, the case when this seat leads, which is what the HandSuit != 0 guards below rely on.
	int EnemySuit1 = SCardsPlayed[SCompletedTurns+1][WhoPlaysFirst][0];
	// EnemySuit2 to EnemySuit5 and EnemyRank2 to EnemyRank5 belong to seats 1 to 4 of the current
	// trick. The starter therefore appears twice, once as EnemySuit1 and once under its own seat
	// number.
	int EnemySuit2 = SCardsPlayed[SCompletedTurns+1][1][0];
	int EnemySuit3 = SCardsPlayed[SCompletedTurns+1][2][0];
	int EnemySuit4 = SCardsPlayed[SCompletedTurns+1][3][0];
	int EnemySuit5 = SCardsPlayed[SCompletedTurns+1][4][0];
	int EnemyRank2 = SCardsPlayed[SCompletedTurns+1][1][1];
	int EnemyRank3 = SCardsPlayed[SCompletedTurns+1][2][1];
	int EnemyRank4 = SCardsPlayed[SCompletedTurns+1][3][1];
	int EnemyRank5 = SCardsPlayed[SCompletedTurns+1][4][1];
	
	// Seat 1's rank counts only when seat 1 followed the led suit, and the next test clears it
	// otherwise. Each later seat replaces WinnerRank when it followed and is higher, while an ace
	// (1) always takes over and is never replaced. Example: led 7, then 12, then the ace in suit
	// gives 7, 12, then 1.
	WinnerRank = EnemyRank2;
	
	if (EnemySuit2 != EnemySuit1)
		WinnerRank = 0;
	
	if (EnemySuit3 == EnemySuit1)
		if (((WinnerRank != 1) && (EnemyRank3 > WinnerRank)) || (EnemyRank3 == 1))
             WinnerRank = EnemyRank3;

	if (EnemySuit4 == EnemySuit1)
		if (((WinnerRank != 1) && (EnemyRank4 > WinnerRank)) || (EnemyRank4 == 1))
             WinnerRank = EnemyRank4;
	
	if (EnemySuit5 == EnemySuit1)
		if (((WinnerRank != 1) && (EnemyRank5 > WinnerRank)) || (EnemyRank5 == 1))
             WinnerRank = EnemyRank5;
	
	//for hand strength heuristics, see what the first suit is
	int HandSuit = EnemySuit1;
	
	// first replicate game data
	int[] OpenSuitCard = {0, 0, 0, 0, 0};
	int[] OwnSuitCard = {0, 0, 0, 0, 0};
    // [rank][suit] table. While it is being built, 3 means played, 1 means mine and 0 means
    // unknown. The scan below turns 0 into 2 (held by others) and 3 into 0. The shift after it
    // moves rank r to index r-1 and the ace to index 13, so afterwards index i means rank i+1 and
    // index 13 means the ace.
    int[][] CardsAvail = new int[14][5];
    int[] OtherHandSuitRank = {0, 0, 0, 0, 0};
    int[] OtherHandSuitRankDet = {0, 0, 0, 0, 0};
   
	for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
		
		OwnSuitCard[SuitCntr] = 0;
		OpenSuitCard[SuitCntr] = 0;
		OtherHandSuitRank[SuitCntr] = 0;
		OtherHandSuitRankDet[SuitCntr] = 0;
    	
    }

	    //populate card slots 
	for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
	    for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
		  CardsAvail[CardCntr][SuitCntr] = 0;
    	}
    }
	
	boolean TrumpPlayed = false;
	// [seat][led suit] flag. It becomes 1 once that seat has played a trump on a trick led in that
	// suit, and 2 once it later showed neither a trump nor the led suit on such a trick. A further
	// trump there sets it back to 1.
	int[][] EnemiesBackSuits = new int[5][5];
	
	for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++)
		for (int BackOne = 1; BackOne < 5; BackOne++)
			EnemiesBackSuits[SuitCntr][BackOne] = 0;
 	
	// Walks every trick so far, including the one in progress, so cards already lying on the table
	// are counted as played.
	for (int TurnCntr = 1; TurnCntr <= (SCompletedTurns + 1); TurnCntr++) {
	
	// Led suit of trick TurnCntr, read from the card of the seat stored in [TurnCntr][0][0].
	int ThisHandSuit = SCardsPlayed[TurnCntr][SCardsPlayed[TurnCntr][0][0]][0];
    //mark played cards, track who trumped a led suit and if any trump has been played yet
	for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
	// A zero suit means the seat has no card in this row yet, so nothing is marked for it.
	if (SCardsPlayed[TurnCntr][SuitCntr][0] != 0)
	  CardsAvail[SCardsPlayed[TurnCntr][SuitCntr][1]][SCardsPlayed[TurnCntr][SuitCntr][0]] = 3;
	
	// The downgrade test runs before the trump test. A seat that trumps the same led suit again
	// therefore stays at 1 instead of passing through 2.
	if (EnemiesBackSuits[SuitCntr][ThisHandSuit] == 1)
		   if ((SCardsPlayed[TurnCntr][SuitCntr][0] != 1) && (SCardsPlayed[TurnCntr][SuitCntr][0] != ThisHandSuit))
	             EnemiesBackSuits[SuitCntr][ThisHandSuit] = 2;
	      
	// Playing suit 1 on a trick led in another suit flags the seat for that led suit and records
	// that trumps have appeared.
	if ((SCardsPlayed[TurnCntr][SuitCntr][0] != ThisHandSuit) && (SCardsPlayed[TurnCntr][SuitCntr][0] == 1)) {
		EnemiesBackSuits[SuitCntr][ThisHandSuit] = 1;
		TrumpPlayed = true;
		}
	
	        // A trick led in suit 1 also counts as trumps having been played.
	        if (ThisHandSuit == 1) {
		    TrumpPlayed = true;	
	  	}
    
      }	
    }
	
	// players seated after me
	// warning: player numbers are 1-4
	int PlayersRightSeat1 = (SWhoWillPlay + 1) % 5;
	// Seats run 1 to 4, so (n+1)%5 turns 4 into 0, which is then replaced by 1. Example: seat 3
	// gets following seats 4, 1 and 2, and seat 4 gets 1, 2 and 3.
	if (PlayersRightSeat1 == 0) PlayersRightSeat1 = 1;
	int PlayersRightSeat2 = (PlayersRightSeat1 + 1) % 5;
	if (PlayersRightSeat2 == 0) PlayersRightSeat2 = 1;
	int PlayersRightSeat3 = (PlayersRightSeat2 + 1) % 5;
	if (PlayersRightSeat3 == 0) PlayersRightSeat3 = 1;
		    
		 //mark my own cards
		for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
			// Only slots whose held flag is 1 are cards still in hand. They mark their
			// [rank][suit] cell as 1 before the scan below classifies the rest.
			if (MyCards[CardCntr][2] == 1)
				CardsAvail[MyCards[CardCntr][1]][MyCards[CardCntr][0]] = 1;
		}
		
		   // part 1 of main scan 
     
    for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
        for (int CardCntr = 1; CardCntr < 14; CardCntr++) {

        	// Order matters: 0 becomes 2 first, and the later tests for 3 and 1 cannot match that
        	// value, so no cell is handled twice in one pass.
        	if (CardsAvail[CardCntr][SuitCntr] == 0) {
        		CardsAvail[CardCntr][SuitCntr] = 2;
        		OpenSuitCard[SuitCntr]++;    // card is "open" - unplayed and held by someone else
        	}
        	if (CardsAvail[CardCntr][SuitCntr] == 3)  // already played
        		CardsAvail[CardCntr][SuitCntr] = 0;
        	if (CardsAvail[CardCntr][SuitCntr] == 1) {    //my cards
        		OwnSuitCard[SuitCntr]++; 
        		// Ranks are scanned from 1 up to 13, so a held ace is seen first and sets 1, which
        		// this guard then keeps. Without the ace, the value ends on my highest rank.
        		if (OtherHandSuitRank[SuitCntr] != 1)  { // not Ace -> highest ranked; Ace handled separately
        		 OtherHandSuitRank[SuitCntr] = CardCntr;
        		}
        	  // A stored ace is overwritten by the next card of mine, so the ace survives only
        	  // when it is my only card of the suit. Example: ace, 4 and 9 give 4.
        	  if ((OtherHandSuitRankDet[SuitCntr] == 0) || (OtherHandSuitRankDet[SuitCntr] == 1)) {  // always save lowest
        		 OtherHandSuitRankDet[SuitCntr] = CardCntr;
        		}
        		
        	 }
           }
		 }
		
		for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
	        for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
	
		        // Index 0 serves as scratch space: rank 1 lands there and is then copied to index
		        // 13. Afterwards ascending indices ascend in strength, with the king at 12 and the
		        // ace at 13.
		        CardsAvail[CardCntr-1][SuitCntr] = CardsAvail[CardCntr][SuitCntr];      // shift 
		        }
		        CardsAvail[13][SuitCntr] = CardsAvail[0][SuitCntr];  // ace on top
        } 	
		
		
	//now bomby hands, and damaged but bomby hands
		
    int[] BomberHand = {0, 0, 0, 0, 0};
    // LowerBomber describes the weakest unplayed card of each suit, and BomberHand the next
    // unplayed card. The values are 2 when the card is held by others, 3 when it is mine with no
    // card of theirs above it yet, and 1 when it is mine with at least one card of theirs above
    // it.
    int[] LowerBomber = {0, 0, 0, 0, 0};
    
    //intiate variables
    for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
    	
    	BomberHand[SuitCntr] = 0;
    	LowerBomber[SuitCntr] = 0;
    	
    }
		
		//let's get bombers
		for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
			 // The BomberHand tests run before the LowerBomber updates. On the pass that first
			 // sets LowerBomber, the second-card state is still untouched, so BomberHand always
			 // describes the second unplayed card. Example: my 2, then their 3, then their 4 give
			 // LowerBomber 1 and BomberHand 2.
			 for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
			   if ((BomberHand[SuitCntr] == 0) && (LowerBomber[SuitCntr] > 0) && (CardsAvail[CardCntr][SuitCntr] == 2))
		         BomberHand[SuitCntr] = 2;
			  
			   if ((BomberHand[SuitCntr] == 0) && (LowerBomber[SuitCntr] > 0) && (CardsAvail[CardCntr][SuitCntr] == 1))
			    BomberHand[SuitCntr] = 3;    // weakness
			  
			   if ((CardsAvail[CardCntr][SuitCntr] == 2) && (BomberHand[SuitCntr] == 3))   //oops 
			     BomberHand[SuitCntr] = 1;
			  
			   if ((CardsAvail[CardCntr][SuitCntr] == 2) && (LowerBomber[SuitCntr] == 0) ) {
				   LowerBomber[SuitCntr] = 2;
				   
				   }
			   if ((LowerBomber[SuitCntr] == 0) && (CardsAvail[CardCntr][SuitCntr] == 1))
				   LowerBomber[SuitCntr] = 3;    // weakness
			   
			   if ((CardsAvail[CardCntr][SuitCntr] == 2) && (LowerBomber[SuitCntr] == 3))
			     LowerBomber[SuitCntr] = 1;
			   
			  
			 }
			  
			}
		   
		//which of my led-suit cards beat the best card so far, and which stay under it
		int CheapestWinner = 0;
		int UnderWinnerCnt = 0;
		int HighestUnderWinner = 0;

		// Scans my led-suit cards strongest first. CheapestWinner ends as my weakest card that beats
		// WinnerRank (1 if only the ace does). UnderWinnerCnt counts the cards that lose to it,
		// and HighestUnderWinner is the strongest of those.
		for (int CardCntr = 13; CardCntr > 0; CardCntr--)
		if (CardsAvail[CardCntr][HandSuit] == 1) {
			  // Scanning from the ace down, each lower winning card overwrites CheapestWinner, so
			  // the ace (1) remains only when no cheaper card beats the table.
			  if (CardCntr == 13) CheapestWinner = 1;
			  // With WinnerRank 1 (an ace on the table), no card can win. With WinnerRank 0 (no
			  // led card) every non-ace card counts as a winner. Example: WinnerRank 10 with my Q,
			  // 8 and 5 gives CheapestWinner 12, UnderWinnerCnt 2 and HighestUnderWinner 8.
			  if (CardCntr != 13) if (((CardCntr + 1) > WinnerRank) && (WinnerRank != 1)) CheapestWinner = (CardCntr + 1);
			  if ( (((CardCntr != 13) && ((CardCntr + 1) < WinnerRank)) || (WinnerRank == 1))) {
				  UnderWinnerCnt++;
				  if (HighestUnderWinner == 0) HighestUnderWinner = CardCntr + 1;
			  
			  }
		}
 
		//a single card of the led suit has to be played
		if ((OwnSuitCard[HandSuit] == 1) && (HandSuit != 0)) return (HandSuit*100+10000+OtherHandSuitRank[HandSuit]);
		 
		//has anyone trumped this hand already
		boolean TrumpThisTurn = false;
		// Any suit-1 card in the trick counts, including the led card when suit 1 was led.
		if ((EnemySuit2 == 1) || (EnemySuit3 == 1) || (EnemySuit4 == 1) || (EnemySuit5 == 1))
		 TrumpThisTurn = true;
		
		   float[] HandVal = {0, 0 , 0, 0, 0};   // hand value
		   int[] LossEstCnt = {0, 0 , 0, 0, 0};  // how many losses 
		   int[] WinEstCnt = {0, 0 , 0, 0, 0};
		   float[] SpreadOfStrongCards = {0, 0, 0, 0, 0};  // the low the more likely my cards will be a winning wall, not a sneak attack

		for (int SuitCounter = 1; SuitCounter < 5; SuitCounter++) {
			WinEstCnt[SuitCounter] = 0;
    		int WinEstRightPrt = 0;
			// HandVal is a third of the cards others still hold in the suit, plus 1 when that is
			// above zero. Example: 6 open cards give 6/3 + 1 = 3, and 0 open cards give 0.
			HandVal[SuitCounter] = (OpenSuitCard[SuitCounter]/3.0F);
			if (HandVal[SuitCounter] > 0) HandVal[SuitCounter]++;
			
			float AssignedCard = 0; 
			int AssCardSum = 0;
			float HandCardSum = 0;

		    // Scans the suit from weakest to strongest. Cells that are not mine, played ones
		    // included, raise HandCardSum and add their index to AssCardSum. Each of my cards
		    // raises AssignedCard and counts as a win when the non-mine cells passed, divided by
		    // 3, exceed my cards so far, or when they equal the suit's open count.
		    for (int CardCounter = 1; CardCounter < 14; CardCounter ++) {
		    	
		    	if (CardsAvail[CardCounter][SuitCounter] != 1) {
			
			   HandCardSum++;
			   AssCardSum += CardCounter;
		  	    }
		   
		    	else {
			    	
			    	AssignedCard++;
			    	if (((HandCardSum/3)  > AssignedCard) || (OpenSuitCard[SuitCounter] == HandCardSum)) WinEstCnt[SuitCounter]++;
		  	    	// Only the indices of my four weakest cards enter WinEstRightPrt, which
		  	    	// matches the cap of 4 put on AssignedCard before the mean is taken.
		  	    	if (AssignedCard < 5) WinEstRightPrt += CardCounter;
		        }
		
		    }
		
		    // Losses are my cards that the scan did not count as wins. The value is never
		    // negative, because each win is one of my own cards.
		    LossEstCnt[SuitCounter] = OwnSuitCard[SuitCounter] - WinEstCnt[SuitCounter];
		    if (AssignedCard > 4) AssignedCard = 4;
		    SpreadOfStrongCards[SuitCounter] = ((float) (WinEstRightPrt + 1)/(AssignedCard + 1)/((float) (AssCardSum + 1) / (HandCardSum + 1))) ;
		}
		
		float[] OverToPlay = {0, 0, 0, 0, 0};
		float[] CoverSign = {0, 0, 0, 0, 0};
		
		for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
			
			// Losing cards per unit of HandVal, later divided by the spread. The spread is always
			// positive, so the result is zero or more. Example: 2 losers, HandVal 3 and spread 0.5
			// give 2/3/0.5 = 1.33.
			if (HandVal[SuitCntr] > 0) OverToPlay[SuitCntr] = (float) LossEstCnt[SuitCntr]/HandVal[SuitCntr];
			else 
				OverToPlay[SuitCntr] = 0;
			if (LossEstCnt[SuitCntr] == 0) OverToPlay[SuitCntr] = OverToPlay[SuitCntr]/3;
			OverToPlay[SuitCntr] = OverToPlay[SuitCntr]/SpreadOfStrongCards[SuitCntr];
					
			// My cards per open card in the suit, or 0 when others hold none. Example: 3 mine
			// against 6 open gives 0.5.
			if (OpenSuitCard[SuitCntr] > 0) CoverSign[SuitCntr] = (float) OwnSuitCard[SuitCntr]/(float) OpenSuitCard[SuitCntr];
		 	else 
			 CoverSign[SuitCntr] = 0;
		}
		
	   //---------------------LAST TO PLAY  (4)
		   
	   if (PlayPosition == 4) {
		  
		  // Last seat with the led suit: each branch either plays the best card that stays under
		  // the table or plays the highest card.
		  if (OwnSuitCard[HandSuit] > 0) {
			  // Suit 1 was led: play the highest trump when none of my cards stays under the
			  // current best, otherwise the highest card that stays under.
			  if (HandSuit == 1) {
				  if (UnderWinnerCnt == 0) return 1*100+10000+OtherHandSuitRank[1];
				  return 1*100+30000+HighestUnderWinner;
			  }
			  // A trump already lies on the trick, so my led-suit card cannot take it. The same
			  // choice as above follows, with codes 2 and 3.
			  if (TrumpThisTurn == true) {
				  if (UnderWinnerCnt == 0) return HandSuit*100+20000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+30000+HighestUnderWinner;
			  }
			  // Ducks with the highest under-card only when suits 2 to 4 all have OverToPlay at
			  // most 1 and CoverSign at most 5. Otherwise it plays the highest card of the led
			  // suit (code 4).
			  if ((UnderWinnerCnt != 0) && (OverToPlay[2] <= 1) && (OverToPlay[3] <= 1) && (OverToPlay[4] <= 1)
				  && (CoverSign[2] <= 5) && (CoverSign[3] <= 5) && (CoverSign[4] <= 5)) {
				  if (UnderWinnerCnt != 0) return HandSuit*100+50000+HighestUnderWinner;
				  return HandSuit*100+40000+OtherHandSuitRank[HandSuit];
			  }
			  return HandSuit*100+40000+OtherHandSuitRank[HandSuit];
		  }
		  
		  // No led-suit card: the highest trump goes on (code 6).
		  if (OwnSuitCard[1] > 0) return 1*100+60000+OtherHandSuitRank[1];
		  
    //try a standard play   			
    		int NonRndDcsn = 0;
			 float LeastRisky = 1000;
			 for (int IntCnt = 1; IntCnt < 5; IntCnt++)
				   if ((OverToPlay[IntCnt] > 0) && (OverToPlay[IntCnt] < LeastRisky) &&
					   (OwnSuitCard[IntCnt] > 0) && (OpenSuitCard[IntCnt] > 0)) {
					   LeastRisky = OverToPlay[IntCnt];
                 	   NonRndDcsn = IntCnt;
				   }

			 if (NonRndDcsn != 0)
			    return NonRndDcsn*100+70000+OtherHandSuitRank[NonRndDcsn];
			 
			 
			 // Random start from 0 to 3. IntCnt%4+1 then visits each suit once. Example: 2 gives
			 // suits 4, 1, 2, 3.
			 NonRndDcsn = (int) ((float) Math.random() * 4.0F);
			  
    //try each suit once, starting from a random one
			  for (int IntCnt = NonRndDcsn + 1; IntCnt < (NonRndDcsn + 5); IntCnt++){
			      int subRandomCnt = IntCnt % 4 + 1;
			      if (OwnSuitCard[subRandomCnt] > 0)
			        return subRandomCnt*100+80000+OtherHandSuitRank[subRandomCnt];
			  }
   }
	   
	   
	 //---------------------1st of 2 TOP-DOG POSITION  (3)

	  if (PlayPosition == 3) {
		  // Second-to-last seat with the led suit. The next test selects the quiet case: no trump
		  // on the trick and the seat after this one not yet seen trumping this suit.
		  if (OwnSuitCard[HandSuit] > 0) { 
			  // In the quiet case it ducks with the highest under-card when OverToPlay[1] is at
			  // least 1 or at most two cards of the suit are open. Otherwise it plays the cheapest
			  // winner (code 113) when a winner exists, some suit has OverToPlay under 1, more
			  // than 9 led-suit cards are unplayed, and some plain suit is short (one card against
			  // more than 8 open, or two against more than 10). Failing that, it plays the highest
			  // card (code 13).
			  if ((TrumpThisTurn == false) && (EnemiesBackSuits[PlayersRightSeat1][HandSuit] != 1)) {
				  if ((UnderWinnerCnt != 0) && ((OverToPlay[1] >= 1) || (OpenSuitCard[HandSuit] <= 2) || (TrumpThisTurn == true))) {
					  if (UnderWinnerCnt != 0) return HandSuit*100+140000+HighestUnderWinner;
					  return HandSuit*100+980000+OtherHandSuitRank[HandSuit];
				  }
			 		  //alternate play them-ace trump pull
			       if (((OverToPlay[2] < 1) || (OverToPlay[3] < 1) || (OverToPlay[4] < 1) || (OverToPlay[1] < 1)) && (CheapestWinner != 0) &&
			    		  ((OpenSuitCard[HandSuit] + OwnSuitCard[HandSuit]) > 9) && 
					      (((OwnSuitCard[2] == 1) && (OpenSuitCard[2] > 8)) || ((OwnSuitCard[3] == 1) && (OpenSuitCard[3] > 8))  || ((OwnSuitCard[4] == 1) && (OpenSuitCard[4] > 8))
					       ||  ((OwnSuitCard[2] == 2) && (OpenSuitCard[2] > 10)) || ((OwnSuitCard[3] == 2) && (OpenSuitCard[3] > 10))  || ((OwnSuitCard[4] == 2) && (OpenSuitCard[4] > 10))
							))   
					   return HandSuit*100+1130000+CheapestWinner;
				       
				        
					   else
					     return HandSuit*100+130000+OtherHandSuitRank[HandSuit];
			  }
			  if (UnderWinnerCnt == 0) {
				  if (EnemiesBackSuits[PlayersRightSeat1][HandSuit] == 1)
					  return HandSuit*100+90000+OtherHandSuitRank[HandSuit];
				  if (CheapestWinner > WinnerRank + 2)
					  return HandSuit*100+100000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+110000+CheapestWinner;
			  }
			  // Some card stays under the table: play the highest of those (code 12).
			  return HandSuit*100+120000+HighestUnderWinner;
		  }
		  
		  // No led-suit card: the highest trump goes on (code 15).
		  if (OwnSuitCard[1] > 0) return 1*100+150000+OtherHandSuitRank[1];
			
		// Same least-risk suit pick and random fallback as for the last seat, with codes 16 and
		// 17.
		int NonRndDcsn = 0;
		 float LeastRisky = 1000;
		 for (int IntCnt = 1; IntCnt < 5; IntCnt++)
			   if ((OverToPlay[IntCnt] > 0) && (OverToPlay[IntCnt] < LeastRisky) &&
				   (OwnSuitCard[IntCnt] > 0) && (OpenSuitCard[IntCnt] > 0)) {
				   LeastRisky = OverToPlay[IntCnt];
             	   NonRndDcsn = IntCnt;
			   }

		 if (NonRndDcsn != 0)
		    return NonRndDcsn*100+160000+OtherHandSuitRank[NonRndDcsn];
		    
		 NonRndDcsn = (int) ((float) Math.random() * 4.0F);
		    
		 //see if I have something
		 
		   for (int IntCnt = NonRndDcsn + 1; IntCnt < (NonRndDcsn + 5); IntCnt++){
		          int subRandomCnt = IntCnt % 4 + 1;
		          if (OwnSuitCard[subRandomCnt] > 0)
		    	          return subRandomCnt*100+170000+OtherHandSuitRank[subRandomCnt];
		          }
	 } 
		  
  //---------------------The last of the TOP-DOG POSITION       (2)
  
	   if (PlayPosition == 2) {
		   // First seat after the starter with the led suit. The quiet case also requires that
		   // neither of the two following seats has been seen trumping this suit.
		   if (OwnSuitCard[HandSuit] > 0) { 
			  // Same ducking and cheapest-winner tests as the third seat, with codes 94, 95, 193
			  // and 93.
			  if ((TrumpThisTurn == false) && (EnemiesBackSuits[PlayersRightSeat1][HandSuit] != 1) && (EnemiesBackSuits[PlayersRightSeat2][HandSuit] != 1)) {
				  if ((UnderWinnerCnt != 0) && ((OverToPlay[1] >= 1) || (OpenSuitCard[HandSuit] <= 2) || (TrumpThisTurn == true))) {
					  if (UnderWinnerCnt != 0) return HandSuit*100+940000+HighestUnderWinner;
					  return HandSuit*100+950000+OtherHandSuitRank[HandSuit];
				  }
			 		  //alternate play them-ace trump pull
			       if (((OverToPlay[2] < 1) || (OverToPlay[3] < 1) || (OverToPlay[4] < 1) || (OverToPlay[1] < 1)) && (CheapestWinner != 0) &&
			    		  ((OpenSuitCard[HandSuit] + OwnSuitCard[HandSuit]) > 9) && 
					      (((OwnSuitCard[2] == 1) && (OpenSuitCard[2] > 8)) || ((OwnSuitCard[3] == 1) && (OpenSuitCard[3] > 8))  || ((OwnSuitCard[4] == 1) && (OpenSuitCard[4] > 8))
					       ||  ((OwnSuitCard[2] == 2) && (OpenSuitCard[2] > 10)) || ((OwnSuitCard[3] == 2) && (OpenSuitCard[3] > 10))  || ((OwnSuitCard[4] == 2) && (OpenSuitCard[4] > 10))
							))   
					   return HandSuit*100+1930000+CheapestWinner;
				       
					   else
					     return HandSuit*100+930000+OtherHandSuitRank[HandSuit];
			  }
			  if (UnderWinnerCnt == 0) {
				  // Play the highest card only when both following seats have trumped this suit
				  // before.
				  if ((EnemiesBackSuits[PlayersRightSeat1][HandSuit] == 1) && (EnemiesBackSuits[PlayersRightSeat2][HandSuit] == 1))
					  return HandSuit*100+180000+OtherHandSuitRank[HandSuit];
				  // With two seats still to play, a cheapest winner more than four ranks above the
				  // table sends the highest card instead (code 19). Otherwise the cheapest winner
				  // goes (code 20).
				  if (CheapestWinner > WinnerRank + 4)
					  return HandSuit*100+190000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+200000+CheapestWinner;
			  }
			  return HandSuit*100+210000+HighestUnderWinner;
		   }
		   
		   // No led-suit card: the highest trump goes on (code 23).
		   if (OwnSuitCard[1] > 0) return 1*100+230000+OtherHandSuitRank[1];
		       
   // Least-risk suit pick (code 24), then a random start (code 25), as in the later seats.
   int NonRndDcsn = 0;
   float LeastRisky = 1000;
   for (int IntCnt = 1; IntCnt < 5; IntCnt++)
		   if ((OverToPlay[IntCnt] > 0) && (OverToPlay[IntCnt] < LeastRisky) &&
			 (OwnSuitCard[IntCnt] > 0) && (OpenSuitCard[IntCnt] > 0)) {
				   LeastRisky = OverToPlay[IntCnt];
             	   NonRndDcsn = IntCnt;
			   }
		 if (NonRndDcsn != 0)
		        return NonRndDcsn*100+240000+OtherHandSuitRank[NonRndDcsn];
	
   NonRndDcsn = (int) ((float) Math.random() * 4.0F);
     
  for (int IntCnt = NonRndDcsn + 1;  IntCnt < (NonRndDcsn + 5); IntCnt++){
        
        // see if I have something
        
       int subRandomCnt = IntCnt % 4 + 1;
       if (OwnSuitCard[subRandomCnt] > 0)
      		return subRandomCnt*100+250000+OtherHandSuitRank[subRandomCnt];
   }
    } 
	
   // A following seat whose ladder found no card ends here with 0.
   if (PlayPosition != 1) return 0;
   
   //---------------------opener (1)
   
	  //only trumps left
	if ((OwnSuitCard[2] == 0) && (OwnSuitCard[3] == 0) && (OwnSuitCard[4] == 0) )  return 1*100+260000+OtherHandSuitRankDet[1];
	
	// OverToPlay[1] below 1 opens the first lead ladder. The else path further down handles values
	// of 1 or more.
	if (OverToPlay[1] < 1) {
		if (OpenSuitCard[1] < 5) {
			// With fewer than 5 trumps open, lead the lowest card of a plain suit (tried 4, 3, 2)
			// that a following seat has trumped before. This requires my weakest card there to lie
			// under an open card with one open, or my second-weakest to lie under one with two
			// open.
			for (int IntCnt = 4; IntCnt > 1; IntCnt--)
				if ((OwnSuitCard[IntCnt] > 0) && ((EnemiesBackSuits[PlayersRightSeat1][IntCnt] == 1) || (EnemiesBackSuits[PlayersRightSeat2][IntCnt] == 1) || (EnemiesBackSuits[PlayersRightSeat3][IntCnt] == 1))
					&& (((LowerBomber[IntCnt] == 1) && (OpenSuitCard[IntCnt] > 0)) || ((BomberHand[IntCnt] == 1) && (OpenSuitCard[IntCnt] > 1))))
					return IntCnt*100+270000+OtherHandSuitRankDet[IntCnt];
			
			// Then lead the lowest trump when trumps have appeared and my weakest (or
			// second-weakest) trump lies under an open trump, with at least one (or two) open.
			if ((TrumpPlayed == true) && (LowerBomber[1] == 1) && (OpenSuitCard[1] > 0) && (OwnSuitCard[1] > 0))
				return 1*100+280000+OtherHandSuitRankDet[1];
			if ((TrumpPlayed == true) && (BomberHand[1] == 1) && (OpenSuitCard[1] > 1) && (OwnSuitCard[1] > 0))
				return 1*100+290000+OtherHandSuitRankDet[1];
		}
		
		// A plain singleton is led, suits 4 down to 2, when more than 4 of its suit are open, or
		// when some are open and it lies under one of them. Det holds that single card.
		for (int IntCnt = 4; IntCnt > 1; IntCnt--)
			if ((OwnSuitCard[IntCnt] == 1) && ((OpenSuitCard[IntCnt] > 4) || ((OpenSuitCard[IntCnt] > 0) && (LowerBomber[IntCnt] == 1))))
				return IntCnt*100+300000+OtherHandSuitRankDet[IntCnt];
		
		// A plain doubleton against more than 4 open cards: lead its highest card (code 31).
		for (int IntCnt = 4; IntCnt > 1; IntCnt--)
			if ((OwnSuitCard[IntCnt] == 2) && (OpenSuitCard[IntCnt] > 4))
				return IntCnt*100+310000+OtherHandSuitRank[IntCnt];
		
		int NonRndDcsn = 0;
	    float MostRisky = 0;
	    // Picks the plain suit with the largest positive OverToPlay that both sides still hold.
	    // With more than 7 open cards it leads the highest card, otherwise the lowest. A strict >
	    // keeps the lower suit on ties.
	    for (int IntCnt = 2; IntCnt < 5; IntCnt++)
			   if ((OwnSuitCard[IntCnt] > 0) && (OverToPlay[IntCnt] > 0) && (OverToPlay[IntCnt] > MostRisky) &&
				 (OpenSuitCard[IntCnt] > 0)) {
				   MostRisky = OverToPlay[IntCnt];
	             	   NonRndDcsn = IntCnt;
				   }
		if (NonRndDcsn != 0) {
			if (OpenSuitCard[NonRndDcsn] > 7)
				return NonRndDcsn*100+320000+OtherHandSuitRank[NonRndDcsn];
			return NonRndDcsn*100+330000+OtherHandSuitRankDet[NonRndDcsn];
		}
		
		// Fallbacks in a fixed order: trumps if trumps have appeared, then suits 2, 4 and 3, then
		// trumps, always leading the lowest card.
		if ((TrumpPlayed == true) && (OwnSuitCard[1] > 0)) return 1*100+1430000+OtherHandSuitRankDet[1];
		if (OwnSuitCard[2] > 0) return 2*100+340000+OtherHandSuitRankDet[2];
		if (OwnSuitCard[4] > 0) return 4*100+350000+OtherHandSuitRankDet[4];
		if (OwnSuitCard[3] > 0) return 3*100+360000+OtherHandSuitRankDet[3];
		if (OwnSuitCard[1] > 0) return 1*100+430000+OtherHandSuitRankDet[1];
		return 0;
	}
	   
	   // OverToPlay[1] is at least 1 here. About two times in three (a random draw above 0.33),
	   // lead the lowest trump when trumps have appeared and my weakest or second-weakest trump
	   // lies under an open one.
	   if ((((float) Math.random()) > 0.33) && (TrumpPlayed == true) && 
		   ((LowerBomber[1] == 1) || (BomberHand[1] == 1)) && (OpenSuitCard[1] > 0) && (OwnSuitCard[1] > 0))
		   return 1*100+370000+OtherHandSuitRankDet[1];
	   
	   // Same largest-OverToPlay pick as above, with codes 38 and 39.
	   int NonRndDcsn = 0;
	    float MostRisky = 0;
	    for (int IntCnt = 2; IntCnt < 5; IntCnt++)
			   if ((OwnSuitCard[IntCnt] > 0) && (OverToPlay[IntCnt] > 0) && (OverToPlay[IntCnt] > MostRisky) &&
				 (OpenSuitCard[IntCnt] > 0)) {
				   MostRisky = OverToPlay[IntCnt];
	             	   NonRndDcsn = IntCnt;
				   }
			 if (NonRndDcsn != 0)
			    {
				    if (OpenSuitCard[NonRndDcsn] > 7)	
			      return NonRndDcsn*100+380000+OtherHandSuitRank[NonRndDcsn];
				      
			       else 
	  		        return NonRndDcsn*100+390000+OtherHandSuitRankDet[NonRndDcsn];
			      
			    }
			 
			 if ((TrumpPlayed == true) && (OwnSuitCard[1] > 0)) return 1*100+1440000+OtherHandSuitRankDet[1];
			    	
			    // With more than 7 cards in hand, lead the highest card of suit 4, else 3, else 2.
			    // The constants fold the code and the suit into one number: 1400400 is 140*10000 +
			    // 4*100.
			    if ((OwnSuitCard[1] + OwnSuitCard[2] + OwnSuitCard[3] + OwnSuitCard[4]) > 7)  {	
			    	
			    if (OwnSuitCard[4] > 0) return OtherHandSuitRank[4]+1400400;
			    else if (OwnSuitCard[3] > 0) return OtherHandSuitRank[3]+1410300;
			    else if (OwnSuitCard[2] > 0) return OtherHandSuitRank[2]+1420200;
			    }
			    
			    	// Lowest card of suit 3, then 2, then 4, then trumps.
			    	if (OwnSuitCard[3] > 0) return 3*100+400000+OtherHandSuitRankDet[3];
			    	else if (OwnSuitCard[2] > 0) return 2*100+410000+OtherHandSuitRankDet[2];
			    	else if (OwnSuitCard[4] > 0) return 4*100+420000+OtherHandSuitRankDet[4];
			    	else if (OwnSuitCard[1] > 0) return 1*100+430000+OtherHandSuitRankDet[1];
   
   // Reached only when no suit has a card in hand.
   return 0;
 }
	   



    /* Returns a decision code plus suit*100 plus rank of the card to play, or -1 */
    public int siberdcsnson2 () {
        /* FIRST PART IS TO UPDATE CARDS OF ALL PLAYERS */
        parent.populateCards();
        populateMyCards();
        // Decision for contract 2. The position in the trick is 1 for the starter. Example: seat 2
        // after starter 4 gives 2 - 4 + 4 + 1 = 3.
        int playposition = (SWhoWillPlay>=STurnStarter?SWhoWillPlay-STurnStarter:SWhoWillPlay-STurnStarter+4)+1;
        // topcard holds the led suit, from the starter's card, and is 0 while this seat leads.
        // track1 to track4 and topcard1 to topcard4 are the suits and ranks of seats 1 to 4, and
        // topcard1 is then turned into the best led-suit rank.
        int topcard = SCardsPlayed[SCompletedTurns+1][STurnStarter][0];
        int track1= SCardsPlayed[SCompletedTurns+1][1][0],        track2= SCardsPlayed[SCompletedTurns+1][2][0],
                track3= SCardsPlayed[SCompletedTurns+1][3][0],        track4= SCardsPlayed[SCompletedTurns+1][4][0];
        int topcard1= SCardsPlayed[SCompletedTurns+1][1][1],        topcard2= SCardsPlayed[SCompletedTurns+1][2][1],
                topcard3= SCardsPlayed[SCompletedTurns+1][3][1],        topcard4= SCardsPlayed[SCompletedTurns+1][4][1];
        // Highest rank played so far in the led suit (an ace beats everything)
        if (track1!=topcard) topcard1 =0; if (track2==topcard&&((topcard1!=1&&topcard2>topcard1)||topcard2==1)) topcard1=topcard2;
        if (track3==topcard&&((topcard1!=1&&topcard3>topcard1)||topcard3==1)) topcard1=topcard3;
        if (track4==topcard&&((topcard1!=1&&topcard4>topcard1)||topcard4==1)) topcard1=topcard4;
        /* Variables */
        int [] NumOfCardPlayer=new int [5],NumOfCardMine=new int [5];
        int [][] PlayerCards = new int [14][5]; /* 0 - clean, 1-Me, 2-Remaining, 3-Played */
        int [][] PlayersSuit=new int [5][5]; /* 1 if the player failed to follow that suit */
        // MyHighestCard and MyHighestCard2 are my highest and second-highest ranks per suit, with
        // the ace counted highest. MyLowestCard is my lowest rank other than the ace, or the ace
        // when it is alone. Without the ace, MyLowestCard2 is my second-lowest rank.
        int [] MyHighestCard=new int [5],MyLowestCard=new int [5],MyHighestCard2=new int [5],MyLowestCard2=new int [5];
        int [] MeVoid=new int [5];
        /* Initialize - played cards can be excluded. Remaining will decide stats */
        for (int a = 1;a<5;a++) {
            NumOfCardMine[a]=0;
            NumOfCardPlayer[a]=0;
            MyHighestCard[a]=0;
            MyLowestCard[a]=0;
            MeVoid[a]=0;
            MyHighestCard2[a]=0;
            MyLowestCard2[a]=0;
        }
        for (int a=1;a<5;a++)
            for (int b=1;b<5;b++) {
                PlayersSuit[a][b]=0;
            }
        for (int a=1;a<5;a++) {
            for (int b=1;b<14;b++) {
                PlayerCards[b][a] = 0;
            }
        }
        // Marks every played card 3, including the trick in progress. It also flags in PlayersSuit
        // every seat whose card in a trick differs from that trick's led suit.
        for (int a = 1;a<=SCompletedTurns+1;a++) {
            int tmpsuit = SCardsPlayed[a][SCardsPlayed[a][0][0]][0];
            for (int b=1;b<5;b++) {
                if (SCardsPlayed[a][b][0]!=0)
                    PlayerCards[SCardsPlayed[a][b][1]][SCardsPlayed[a][b][0]] = 3;
                /* At this point player can't have a card for 'tmpsuit' */
                if (SCardsPlayed[a][b][0]!=tmpsuit) {
                    PlayersSuit[b][tmpsuit] = 1;
                }
            }
        }
        /* The other three players, in playing order after me */
        int BroughtBy = SWhoWillPlay;
        // Seats after mine, wrapping 4 to 1. Example: seat 4 gives 1, 2 and 3, and seat 2 gives 3,
        // 4 and 1.
        BroughtBy++;
        BroughtBy=BroughtBy%5;
        if (BroughtBy==0) BroughtBy=1;
        int BroughtBy2 = (BroughtBy+1)%5;
        if (BroughtBy2==0) BroughtBy2=1;
        int BroughtBy3 = (BroughtBy2+1)%5;
        if (BroughtBy3==0) BroughtBy3=1;
        /* Mine */
        for (int a = 1;a<14;a++) {
            if (MyCards[a][2] == 1)
                PlayerCards[MyCards[a][1]][MyCards[a][0]] = 1;
        }
        /* Populate both cards and players data now */
        for (int cards = 1;cards<5;cards++) {
            for (int number = 1;number<14;number++) {
                // Each unseen card counts for the others. MeVoid[1] becomes 3 for good once others
                // hold a trump, while in suits 2 to 4 every card overwrites it, so it ends on the
                // holder of the last card in rank order.
                if (PlayerCards[number][cards]==0) { PlayerCards[number][cards]=2; NumOfCardPlayer[cards]++; if(cards==1) MeVoid[cards]=3; else MeVoid[cards]=2; }
                if (PlayerCards[number][cards]==3) PlayerCards[number][cards]=0;
                if (PlayerCards[number][cards]==1) {
                    NumOfCardMine[cards]++; if(MeVoid[cards]!=3) MeVoid[cards]=1;
                    // Ranks ascend with the ace first. A held ace sets both values to 1, after
                    // which later cards move only MyHighestCard2, which ends on the highest
                    // non-ace. Without the ace, the previous highest slides into MyHighestCard2.
                    // Example: A, 5, 9 give 1 and 9, and 5, 9 give 9 and 5.
                    if (MyHighestCard[cards]!=1) { MyHighestCard2[cards]=MyHighestCard[cards]; MyHighestCard[cards]=number; }
                    if (MyHighestCard[cards]==1) { MyHighestCard2[cards]=number; }
                    // This runs before the MyLowestCard update, so without the ace it catches the
                    // second card. Example: 4, 7, 10 give MyLowestCard 4 and MyLowestCard2 7.
                    if (MyLowestCard[cards]!=0&&MyLowestCard2[cards]==0) { MyLowestCard2[cards] = number; }
                    if (MyLowestCard[cards]==0||MyLowestCard[cards]==1) { MyLowestCard[cards]=number; }
                }
            }
        }
        /* Shift ranks down by one so the ace sits at 13, above the king */
        for (int suit=1;suit<5;suit++) {
            for (int number=1;number<14;number++) {
                PlayerCards[number-1][suit] = PlayerCards[number][suit];
            }
            PlayerCards[13][suit] = PlayerCards[0][suit];
        }
        int HasSequence[]= new int [5];
        for (int a = 1;a<5;a++) HasSequence[a] = 0 ;
        int HasSequenceStart[]= new int [5];
        for (int a = 1;a<5;a++) HasSequenceStart[a] = 0 ;
        /* For each suit, scan from the lowest rank up and record how my cards and the remaining cards alternate */
        for (int suit=1;suit<5;suit++) {
            for (int number=1;number<14;number++) {
                // HasSequence describes the weakest remaining card and HasSequenceStart the next
                // one: 2 means held by others, 3 mine with nothing of theirs above it, and 1 mine
                // with a card of theirs above it. The second-card tests come first in each pass,
                // so they begin only after the weakest card has been found.
                if (HasSequenceStart[suit]==0&&HasSequence[suit]>0&&PlayerCards[number][suit]==2) HasSequenceStart[suit]=2;
                if (HasSequenceStart[suit]==0&&HasSequence[suit]>0&&PlayerCards[number][suit]==1) HasSequenceStart[suit]=3;
                if (PlayerCards[number][suit]==2&&HasSequenceStart[suit]==3) HasSequenceStart[suit]=1;
                if (PlayerCards[number][suit]==2&&HasSequence[suit]==0) HasSequence[suit]=2;
                if (HasSequence[suit]==0&&PlayerCards[number][suit]==1) HasSequence[suit]=3;
                if (PlayerCards[number][suit]==2&&HasSequence[suit]==3) { HasSequence[suit]=1;  }
            }
        }
        // HighestSequenceMyTopCard is my cheapest card beating topcard1 (1 when only the ace
        // does). HighestSequenceLength counts my cards under topcard1, and HighestSequence is the
        // highest of those. Example: topcard1 10 with my K, 9 and 6 gives 13, 2 and 9.
        int HighestSequence = 0, HighestSequenceLength=0,HighestSequenceMyTopCard=0;
        for (int number=13;number>0;number--) {
            if (PlayerCards[number][topcard]==1) {
                if (number==13) HighestSequenceMyTopCard=1;
                if (number!=13&&number+1>topcard1&&topcard1!=1) HighestSequenceMyTopCard = number+1;
                if ((number!=13&&number+1<topcard1)||topcard1==1) { HighestSequenceLength++; if(HighestSequence==0) HighestSequence=number+1; }
            }
        }

        /* Only one card of the led suit: play it */
        if (NumOfCardMine[topcard]==1&&topcard!=0)
            return 10000+100*topcard+MyHighestCard[topcard];

        // Risk[a] ends as either my whole count in the suit or 0. It is 0 when others hold none of
        // the suit, or when the suit counts as safe.
        int [] UncontestedCards = new int [5];
        int [] SafeCards = new int [5]; /* Opponent may answer back the same suit */
        int [] Risk = new int [5];
        int NumberOfPlayerCards = NumOfCardMine[1]+NumOfCardMine[2]+NumOfCardMine[3]+NumOfCardMine[4];
        for (int a=1;a<5;a++) {
            Risk[a]=0;
            SafeCards[a]=0;
            UncontestedCards[a]=0;
            /* Nobody else holds this suit */
            if(NumOfCardPlayer[a]==0) UncontestedCards[a] = NumOfCardMine[a];
            // Safe means my weakest or second-weakest card lies under a card of theirs, a
            // singleton faces more than 4 outside cards, or a doubleton faces more than 8.
            if((HasSequence[a]==1||HasSequenceStart[a]==1)&&NumOfCardPlayer[a]>0) SafeCards[a] = NumOfCardMine[a];
            if(NumOfCardMine[a]==1&&NumOfCardPlayer[a]>4){
                SafeCards[a] = NumOfCardMine[a];
            }
            if(NumOfCardMine[a]==2&&NumOfCardPlayer[a]>8) SafeCards[a] = NumOfCardMine[a];
            Risk[a] = NumOfCardMine[a]-UncontestedCards[a]-SafeCards[a];
        }

        // Contested cards are NumberOfPlayerCards - TotalUncontested. Several rules below need at
        // least 3 of them.
        int TotalUncontested=UncontestedCards[1]+UncontestedCards[2]+UncontestedCards[3]+UncontestedCards[4];
        int TotalRisk=Risk[1]+Risk[2]+Risk[3]+Risk[4];

        /* Tweak risk if I do not lead and no suit is risky */
        if (playposition!=1&&TotalRisk==0) {

            // Replaces the all-zero risks with levels so that a following seat can still rank
            // suits. The level is 3 when neither of my two weakest cards has a card of theirs
            // above it, 2 or 1 when only the second or only the first does, and 0 when both do or
            // others hold none.
            for (int a = 1;a<5;a++) {
                if (HasSequence[a]!=1&&HasSequenceStart[a]!=1) Risk[a] = 3;
                if (HasSequenceStart[a]==1) Risk[a] = 2;
                if (HasSequence[a]==1) Risk[a] = 1;
                if (HasSequence[a]==1&&HasSequenceStart[a]==1) Risk[a] = 0;
                if(NumOfCardPlayer[a]==0) Risk[a] = 0;
            }


        }
        /* Suits are searched starting from a random one */
        int Start = (int) ((float) Math.random() * 4.0F);

        if (playposition==4) { /* I play last */
            if (NumOfCardMine[topcard]>0) {
                // More than two cards in hand with at least 3 in contested suits. The first rule
                // plays my second-highest card when the led ace is on the trick and my top card is
                // the king with at least two others beside it.
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalUncontested>=3) {
                    if (topcard1==1&&MyHighestCard[topcard]==13&&NumOfCardMine[topcard]>2&&MyHighestCard2[topcard]>0) return 40000+100*topcard+MyHighestCard2[topcard];
                    if (TotalRisk>0&&NumberOfPlayerCards>7&&HighestSequenceMyTopCard!=0) return 50000+100*topcard+HighestSequenceMyTopCard;
                    if (NumberOfPlayerCards>7) return 60000+100*topcard+MyHighestCard[topcard];
                    if (HighestSequenceLength!=0) return 70000+100*topcard+HighestSequence;
                    return 80000+100*topcard+MyHighestCard[topcard];
                }
                // Short or uncontested hand: play the highest card under the table if there is
                // one, else my lowest (code 3).
                if (HighestSequence!=0) return 20000+100*topcard+HighestSequence;
                return 30000+100*topcard+MyLowestCard[topcard];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                // Without the led suit, discard from the most contested risk levels first. Level 3
                // needs more than 8 outside cards, level 2 more than 5 and level 1 more than 3.
                // The top two levels skip suits where my highest card is the ace, and the highest
                // card is always the one thrown.
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>8&&MyHighestCard[s]!=1&&Risk[s]==3) return 90000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>5&&MyHighestCard[s]!=1&&Risk[s]==2) return 100000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>3&&Risk[s]==1) return 110000+s*100+MyHighestCard[s];
            }
            // Then risky singletons, risky doubletons and risky suits of four or more, and finally
            // any suit, always with the highest card.
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==1&&NumOfCardPlayer[s]>0) return 120000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==2&&NumOfCardPlayer[s]>0) return 130000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>3&&NumOfCardPlayer[s]>0) return 1430000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]>0) return 150000+s*100+MyHighestCard[s];
            }
        }
        if (playposition==3) {
            if (NumOfCardMine[topcard]>0) {
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalUncontested>=3) {
                    if ((NumberOfPlayerCards>=5&&NumberOfPlayerCards-TotalUncontested>=3)||HighestSequenceLength==0) {
                        if (HighestSequenceMyTopCard!=0) return 190000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&MeVoid[topcard]==1) return 200000+100*topcard+MyHighestCard[topcard];
                        if (NumberOfPlayerCards>6&&MyHighestCard[topcard]==13&&MyHighestCard2[topcard]!=0&&TotalRisk>0) return 210000+100*topcard+MyHighestCard2[topcard];
                        if (NumberOfPlayerCards>6&&HighestSequenceMyTopCard!=0) return 220000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&HighestSequence!=0) return 230000+100*topcard+HighestSequence;
                        if (NumberOfPlayerCards>6) return 240000+100*topcard+MyHighestCard[topcard];
                        if (HighestSequenceLength!=0) return 250000+100*topcard+HighestSequence;
                        return 260000+100*topcard+HighestSequenceMyTopCard;
                    }
                    // Fewer than 5 cards with some card staying under the table: play the highest
                    // of those (code 18).
                    return 180000+100*topcard+HighestSequence;
                }
                // Short or uncontested hand: the highest under-card, else the lowest card.
                if (HighestSequence!=0) return 160000+100*topcard+HighestSequence;
                return 170000+100*topcard+MyLowestCard[topcard];
            }
            // Same discard ladder as the last seat, with codes 27 to 32.
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>8&&MyHighestCard[s]!=1&&Risk[s]==3) return 270000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>5&&MyHighestCard[s]!=1&&Risk[s]==2) return 280000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>3&&Risk[s]==1) return 290000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==1&&NumOfCardPlayer[s]>0) return 300000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==2&&NumOfCardPlayer[s]>0) return 310000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>3&&NumOfCardPlayer[s]>0) return 320000+s*100+MyHighestCard[s];
            }
            // Then any singleton, then a suit whose second-weakest card lies under a card of
            // theirs, then anything. All three use code 33.
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]==1) return 330000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]>0&&HasSequenceStart[s]==1) return 330000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]>0) return 330000+s*100+MyHighestCard[s];
            }
        }
        if (playposition==2) {
            if (NumOfCardMine[topcard]>0) {
                // Same ladder as the third seat, with codes 34 to 44.
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalUncontested>=3) {
                    if ((NumberOfPlayerCards>=5&&NumberOfPlayerCards-TotalUncontested>=3)||HighestSequenceLength==0) {
                        if (HighestSequenceMyTopCard!=0) return 370000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&MeVoid[topcard]==1) return 380000+100*topcard+MyHighestCard[topcard];
                        if (NumberOfPlayerCards>6&&MyHighestCard[topcard]==13&&MyHighestCard2[topcard]!=0&&TotalRisk>0) return 390000+100*topcard+MyHighestCard2[topcard];
                        if (NumberOfPlayerCards>6&&HighestSequenceMyTopCard!=0) return 400000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&HighestSequence!=0) return 410000+100*topcard+HighestSequence;
                        if (NumberOfPlayerCards>6) return 420000+100*topcard+MyHighestCard[topcard];
                        if (HighestSequenceLength!=0) return 430000+100*topcard+HighestSequence;
                        return 440000+100*topcard+HighestSequenceMyTopCard;
                    }
                    return 360000+100*topcard+HighestSequence;
                }
                if (HighestSequence!=0) return 340000+100*topcard+HighestSequence;
                return 350000+100*topcard+MyLowestCard[topcard];
            }
            // Same discard ladder again, with codes 45 to 51.
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>8&&MyHighestCard[s]!=1&&Risk[s]==3) return 450000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>5&&MyHighestCard[s]!=1&&Risk[s]==2) return 460000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>0&&NumOfCardPlayer[s]>3&&Risk[s]==1) return 470000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==1&&NumOfCardPlayer[s]>0) return 480000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]==2&&NumOfCardPlayer[s]>0) return 490000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (Risk[s]>0&&NumOfCardMine[s]>3&&NumOfCardPlayer[s]>0) return 500000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]==1) return 330000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]>0&&HasSequenceStart[s]==1) return 330000+s*100+MyHighestCard[s];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
                if (NumOfCardMine[s]>0) return 510000+s*100+MyHighestCard[s];
            }
        }
        if (playposition==1) { /* I lead */
            if (NumberOfPlayerCards==2||NumberOfPlayerCards-TotalUncontested<3) {
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequence[s]==1&&NumOfCardPlayer[s]>0) return 520000+s*100+MyLowestCard[s];
                }
                // Then suits whose second-weakest card lies under theirs, wanting more than k
                // outside cards with k running 3, 2, 1. The first pass needs no following seat
                // flagged void in the suit, and the next accepts any flag count except exactly
                // one.
                for (int k=3;k>0;k--) {
                    for (int z=Start+1;z<Start+5;z++) {
                        int s = z%4+1;
                        if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>k&&PlayersSuit[BroughtBy][s]!=1&&PlayersSuit[BroughtBy2][s]!=1
                                &&PlayersSuit[BroughtBy3][s]!=1) return 530000+s*100+MyLowestCard[s];
                    }
                }
                for (int k=3;k>0;k--) {
                    for (int z=Start+1;z<Start+5;z++) {
                        int s = z%4+1;
                        if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>k
                                &&PlayersSuit[BroughtBy][s]+PlayersSuit[BroughtBy2][s]+PlayersSuit[BroughtBy3][s]!=1) return 540000+s*100+MyLowestCard[s];
                    }
                }
                for (int k=3;k>0;k--) {
                    for (int z=Start+1;z<Start+5;z++) {
                        int s = z%4+1;
                        if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>k) return 550000+s*100+MyLowestCard[s];
                    }
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0) return 560000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0) return 570000+s*100+MyLowestCard[s];
                }
            }
            // Four cards: lead the second-lowest of a risky suit with more than 3 outside cards,
            // then the lowest of any risky suit, then the sequence and count rules with lower
            // thresholds.
            if (NumberOfPlayerCards==4) {
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (Risk[s]>0&&MyLowestCard2[s]>0&&NumOfCardPlayer[s]>3) return 580000+s*100+MyLowestCard2[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (Risk[s]>0) return 580000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequence[s]==1&&NumOfCardPlayer[s]>0) return 590000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>1&&PlayersSuit[BroughtBy][s]!=1&&PlayersSuit[BroughtBy2][s]!=1
                            &&PlayersSuit[BroughtBy3][s]!=1) return 600000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>1&&PlayersSuit[BroughtBy][s]+PlayersSuit[BroughtBy2][s]+PlayersSuit[BroughtBy3][s]!=1) return 610000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>1) return 620000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0) return 630000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0) return 640000+s*100+MyLowestCard[s];
                }
            }
            // Three cards: any risky suit first, then the same sequence and count rules, always
            // leading the lowest card.
            if (NumberOfPlayerCards==3) {
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (Risk[s]>0) return 650000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequence[s]==1&&NumOfCardPlayer[s]>0) return 660000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>1&&PlayersSuit[BroughtBy][s]!=1&&PlayersSuit[BroughtBy2][s]!=1
                            &&PlayersSuit[BroughtBy3][s]!=1) return 670000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequenceStart[s]==1&&NumOfCardPlayer[s]>1&&PlayersSuit[BroughtBy][s]+PlayersSuit[BroughtBy2][s]+PlayersSuit[BroughtBy3][s]!=1) return 680000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>1) return 690000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0) return 700000+s*100+MyLowestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0) return 710000+s*100+MyLowestCard[s];
                }
            }
            if (NumberOfPlayerCards>4) {
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (MeVoid[s]==1&&Risk[s]>0) return 720000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    // A long risky suit (four or more) facing one to three outside cards, without
                    // my weakest card under theirs: the second-highest card with more than 5 in
                    // hand, else the highest card.
                    if (NumOfCardMine[s]>3&&NumberOfPlayerCards>5&&NumOfCardPlayer[s]>0&&NumOfCardPlayer[s]<4&&HasSequence[s]!=1
                            &&Risk[s]>0&&MyHighestCard2[s]!=0) return 1730000+s*100+MyHighestCard2[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>3&&NumOfCardPlayer[s]>0&&NumOfCardPlayer[s]<4&&HasSequence[s]!=1&&Risk[s]>0) return 730000+s*100+MyHighestCard[s];
                }
                // Suits of six or more: the second-highest card, else the highest card.
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>5&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1&&Risk[s]>0&&MyHighestCard2[s]!=0) return 1740000+s*100+MyHighestCard2[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>5&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1&&Risk[s]>0) return 740000+s*100+MyHighestCard[s];
                }
                // Short holdings against many outside cards: singletons against more than 8, then
                // doubletons against more than 8, then singletons against more than 4. Each is
                // tried first with and then without the second-card test.
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]==1&&NumOfCardPlayer[s]>8&&HasSequence[s]!=1) return 750000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]==2&&NumOfCardPlayer[s]>8&&HasSequence[s]!=1&&HasSequenceStart[s]!=1) return 760000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]==2&&NumOfCardPlayer[s]>8&&HasSequence[s]!=1) return 1760000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]==1&&NumOfCardPlayer[s]>4&&HasSequence[s]!=1&&HasSequenceStart[s]!=1) return 770000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]==1&&NumOfCardPlayer[s]>4&&HasSequence[s]!=1) return 1770000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1&&Risk[s]>0) return 780000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1) return 790000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0&&NumOfCardPlayer[s]>0) return 800000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>0) return 810000+s*100+MyHighestCard[s];
                }
                // -1 marks that no card was found. decidecard passes it on unchanged, because
                // Java's / and % truncate toward zero, giving 0 and -1.
                return -1;
            }
        }
        // Reached when no branch above returned a card.
        return -1;
    }



    /** Decision for the computer player.
     * The last four digits of the result are suit*100+strength of the chosen card,
     * the higher digits tell which rule picked it. 0 means no rule matched.
     **/
    public int siberdcsnrifki() {
        parent.populateCards();
        populateMyCards();
        int whoWillPlay=SWhoWillPlay;
        // Position in the current trick, the trick starter is position 1
        int myTrickPos = (whoWillPlay - STurnStarter < 0 ? whoWillPlay - STurnStarter + 4 : whoWillPlay - STurnStarter) + 1;
        // trickNo counts finished tricks, so row trickNo+1 of SCardsPlayed is the trick being
        // played.
        int trickNo=SCompletedTurns;
        // Led suit from the starter's seat, 0 while this seat leads. Index 0 is never filled in
        // the per-suit arrays, so myCount[0] stays 0 and the follow-suit branches are skipped when
        // leading.
        int leadSuit=SCardsPlayed[trickNo+1][STurnStarter][0];
        int card1Suit=SCardsPlayed[trickNo+1][1][0];
        int card2Suit=SCardsPlayed[trickNo+1][2][0];
        int card3Suit=SCardsPlayed[trickNo+1][3][0];
        int card4Suit=SCardsPlayed[trickNo+1][4][0];
        int card1Str=SCardsPlayed[trickNo+1][1][1];
        int card2Str=SCardsPlayed[trickNo+1][2][1];
        int card3Str=SCardsPlayed[trickNo+1][3][1];
        int card4Str=SCardsPlayed[trickNo+1][4][1];
        // Highest strength played so far in the lead suit in this trick; an ace beats everything
        int leadTopStr;
        if (card1Suit == leadSuit) {leadTopStr = card1Str;} else {leadTopStr = 0;}
        if (card2Suit == leadSuit && (leadTopStr != 1 && card2Str > leadTopStr || card2Str == 1)) {leadTopStr = card2Str;}
        if (card3Suit == leadSuit && (leadTopStr != 1 && card3Str > leadTopStr || card3Str == 1)) {leadTopStr = card3Str;}
        if (card4Suit == leadSuit && (leadTopStr != 1 && card4Str > leadTopStr || card4Str == 1)) {leadTopStr = card4Str;}
        int[] cardCount = new int[5]; // cards of each suit still held by the other players
        int[] myCount = new int[5];   // cards of each suit in my hand
        // Same [strength][suit] table as the other methods: first 3 played, 1 mine, 0 unknown,
        // then 2 held by others and 0 played, then shifted so that index 13 is the ace.
        int[][] cardAvail = new int[14][5];
        int[] cardMax = new int[5];
        int[] cardMin = new int[5];
        int[] cardSecMax = new int[5];
        int[] cardSecMin = new int[5];
        for (int ii=1;ii<5;ii++) {
            myCount[ii] = 0;
            cardCount[ii] = 0;
            cardMax[ii] = 0;
            cardMin[ii] = 0;
            cardSecMax[ii] = 0;
            cardSecMin[ii] = 0;
        }
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                cardAvail[jj][ii]=0;} }
        // trickCutters[player][suit]: 1 if the player trumped a trick led in that suit, 4 if he later showed no trumps
        int[][] trickCutters=new int[5][5];
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<5;jj++) {
                trickCutters[ii][jj]=0;} }
        // outOfTrumps[player] is 1 once the player is known to be out of trumps
        int[] outOfTrumps=new int[5];
        for(int ii=1;ii<5;ii++) {
            for(int jj=1;jj<5;jj++) {
                outOfTrumps[ii]=0;} }
        int trumpPlayed=0;
        // Replays every trick, including the one in progress.
        for (int trick=1;trick<=SCompletedTurns+1;trick++) {
            int trickLead=SCardsPlayed[trick][SCardsPlayed[trick][0][0]][0];
            for (int player=1;player<5;player++) {
                if (SCardsPlayed[trick][player][0]!=0) {
                    cardAvail[SCardsPlayed[trick][player][1]][SCardsPlayed[trick][player][0]]=3;
                }
                // The out-of-trumps test runs before the cut test. A seat that cuts the same led
                // suit again therefore stays at 1 instead of being marked 4.
                if (trickCutters[player][trickLead]==1) {
                    if (SCardsPlayed[trick][player][0]!=1 && SCardsPlayed[trick][player][0]!=trickLead) {
                        trickCutters[player][trickLead]=4;
                        outOfTrumps[player]=1;
                    }
                }
                if (SCardsPlayed[trick][player][0]!=trickLead && SCardsPlayed[trick][player][0]==1) {
                    trickCutters[player][trickLead]=1;
                    trumpPlayed=1;
                }
                if (trickLead==1) {
                    trumpPlayed=1;
                }
            }
        }
        // Seats after mine, wrapping 4 to 1. Example: seat 3 gives 4, 1 and 2.
        int nextPlayer1=(whoWillPlay+1)%5;
        if (nextPlayer1==0) nextPlayer1=1;
        int nextPlayer2=(nextPlayer1+1)%5;
        if (nextPlayer2==0) nextPlayer2=1;
        int nextPlayer3=(nextPlayer2+1)%5;
        if (nextPlayer3==0) nextPlayer3=1;
        //1. Update status in my cards
        for (int ii=1;ii<14;ii++) {
            if (MyCards[ii][2]==1) cardAvail[MyCards[ii][1]][MyCards[ii][0]]=1;
        }
        //2. Mark the cards still with the others (2), the played ones (0) and count my own (1)
        for (int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                if (cardAvail[jj][ii]==0) {
                    cardAvail[jj][ii]=2;
                    cardCount[ii]++;
                }
                if (cardAvail[jj][ii]==3){
                    cardAvail[jj][ii]=0;
                }
                if(cardAvail[jj][ii]==1) {
                    myCount[ii]++;
                    // A held ace is seen first, fixes cardMax at 1 and leaves cardSecMax at 0.
                    // Otherwise cardSecMax trails cardMax by one card. Example: 3, 8, Q give
                    // cardMax 12 and cardSecMax 8.
                    if (cardMax[ii]!=1) {
                        cardSecMax[ii]=cardMax[ii];
                        cardMax[ii]=jj;
                    }
                    // The second-lowest is caught before cardMin moves, and a cardMin holding the
                    // ace hands it to cardSecMin. Example: A, 3, 7 give cardMin 3 and cardSecMin
                    // 7, and A, 3 give 3 and 1.
                    if ((cardMin[ii]!=0) && (cardSecMin[ii]==0 || cardSecMin[ii]==1)) {
                        cardSecMin[ii]=jj;
                    }
                    if ((cardMin[ii]==0 || cardMin[ii]==1)) {
                        if (cardMin[ii]==1) cardSecMin[ii]=1;
                        cardMin[ii]=jj;
                    }
                }
            }
        }
        // Shift by one so that index 13 holds the ace and index 12 the king
        for (int ii=1;ii<5;ii++) {
            for(int jj=1;jj<14;jj++) {
                cardAvail[jj-1][ii]=cardAvail[jj][ii];}
            cardAvail[13][ii]=cardAvail[0][ii];
        }
        int haveTrumpKing=cardAvail[12][1];
        int trumpKingOnTable;
        // Whether the rank-13 card of suit 1 lies in the current trick. The next block does the
        // same for the ace of suit 1.
        if (card1Suit == 1 && card1Str == 13) {trumpKingOnTable = 1;} else {trumpKingOnTable = 0;}
        if (card2Suit == 1 && card2Str == 13) {trumpKingOnTable = 1;}
        if (card3Suit == 1 && card3Str == 13) {trumpKingOnTable = 1;}
        if (card4Suit == 1 && card4Str == 13) {trumpKingOnTable = 1;}
        int trumpAceOnTable;
        if (card1Suit == 1 && card1Str == 1) {trumpAceOnTable = 1;} else {trumpAceOnTable = 0;}
        if (card2Suit == 1 && card2Str == 1) {trumpAceOnTable = 1;}
        if (card3Suit == 1 && card3Str == 1) {trumpAceOnTable = 1;}
        if (card4Suit == 1 && card4Str == 1) {trumpAceOnTable = 1;}
        // Per suit, from low to high: who holds the lowest remaining card (3 me, 2 others, 1 me with a higher card
        // with the others), the same for the next card, the owner of the top card and my highest card below the king
        int[] lowestState=new int[5];
        for (int ii=1;ii<5;ii++) lowestState[ii]=0;
        int[] nextState=new int[5];
        for (int ii=1;ii<5;ii++) nextState[ii]=0;
        int[] topOwner=new int[5];
        for (int ii=1;ii<5;ii++) topOwner[ii]=0;
        int[] myHighBelowKing=new int[5];
        for (int ii=1;ii<5;ii++) myHighBelowKing[ii]=0;
        // topOwner is overwritten at every cell, so it ends on the holder (1 me, 2 others) of the
        // strongest unplayed card. myHighBelowKing takes indices 1 to 11, which are ranks 2 to 12.
        for (int ii=1;ii<5;ii++) {
            for (int jj=1;jj<14;jj++) {
                if (nextState[ii]==0 && lowestState[ii]>0 && cardAvail[jj][ii]==2) nextState[ii]=2;
                if (nextState[ii]==0 && lowestState[ii]>0 && cardAvail[jj][ii]==1) nextState[ii]=3;
                if (cardAvail[jj][ii]==2 && nextState[ii]==3) nextState[ii]=1;
                if (cardAvail[jj][ii]==2 && lowestState[ii]==0) lowestState[ii]=2;
                if (lowestState[ii]==0 && cardAvail[jj][ii]==1) lowestState[ii]=3;
                if (cardAvail[jj][ii]==2 && lowestState[ii]==3) lowestState[ii]=1;
                if (cardAvail[jj][ii]==2) topOwner[ii]=2;
                if (cardAvail[jj][ii]==1) topOwner[ii]=1;
                if (jj!=13 && jj!=12 && cardAvail[jj][ii]==1) myHighBelowKing[ii]=jj+1;
            }
        }
        for (int ii=1;ii<5;ii++) {
            if (cardAvail[13][ii]==1) topOwner[ii]=1;
            if (cardAvail[13][ii]==2) topOwner[ii]=2;
        }
        // My cards in the lead suit that beat the table (count, lowest) and that don't (count, highest)
        int winCount=0;
        int lowWinStr=0;
        int loseCount=0;
        int highLoseStr=0;
        // Example: leadTopStr 9 with my 12, 6 and 4 gives winCount 1, lowWinStr 12, loseCount 2
        // and highLoseStr 6. An ace on the table makes every card a loser.
        for (int ii=13;ii>0;ii--) {
            if (cardAvail[ii][leadSuit]==1) {
                if (ii==13) {
                    winCount++;
                    lowWinStr=1;
                }
                if (ii!=13) {
                    if (ii+1>leadTopStr && leadTopStr!=1) {
                        winCount++;
                        lowWinStr=ii+1;
                    }
                }
                if (ii!=13 && ii+1<leadTopStr || leadTopStr==1) {
                    loseCount++;
                    if (highLoseStr==0) highLoseStr=ii+1;
                }
            }
        }
        int leadMax=cardMax[leadSuit];
        // Only one card of the lead suit: play it
        if (myCount[leadSuit]==1 && leadSuit!=0) {
            return leadSuit*100+990000+leadMax;
        }
        int[] handLeadStrength=new int[5];
        int[] establishedStrength=new int[5];
        int[] handSaveStrength=new int[5];
        int myCardTotal=myCount[1]+myCount[2]+myCount[3]+myCount[4];
        // Same split as in contract 2: handLeadStrength ends as the whole suit count, or 0 when
        // others hold none of the suit or it counts as established.
        for (int ii=1;ii<5;ii++) {
            handLeadStrength[ii]=0;
            establishedStrength[ii]=0;
            handSaveStrength[ii]=0;
            if (cardCount[ii]==0) handSaveStrength[ii]=myCount[ii];
            if ((lowestState[ii]==1||nextState[ii]==1)&&cardCount[ii]>0)
                establishedStrength[ii]=myCount[ii];
            if (myCount[ii]==1 && cardCount[ii]>4)
                establishedStrength[ii]=myCount[ii];
            if (myCount[ii]==2 && cardCount[ii]>8)
                establishedStrength[ii]=myCount[ii];
            handLeadStrength[ii]=myCount[ii]-handSaveStrength[ii]-establishedStrength[ii];
        }
        // True when others hold no card of suits 2 to 4.
        boolean onlyTrumpsOut=(cardCount[2]==0)&&(cardCount[3]==0)&&(cardCount[4]==0);
        Math.random();
        boolean myTSAvail=false;
        // True when my suit-1 holding is short against the suit-1 cards others hold: 1 against at
        // least 1, 2 against 3 or more, 3 against 6 or more, 4 against 8 or more. Five or more
        // cards never qualify.
        if (myCount[1]==1 && cardCount[1]>0) myTSAvail=true;
        if (myCount[1]==2 && cardCount[1]>2) myTSAvail=true;
        if (myCount[1]==3 && cardCount[1]>5) myTSAvail=true;
        if (myCount[1]==4 && cardCount[1]>7) myTSAvail=true;
        boolean enSSAvail=false;
        for(int ii=2;ii<5;ii++) {
            if (myCount[ii]==1 && cardCount[ii]>5) enSSAvail=true;
            if (myCount[ii]==2 && cardCount[ii]>8) enSSAvail=true;
        }
        boolean releaseSuit=false;
        for(int ii=2;ii<5;ii++) {
            // A plain suit where neither of my two weakest cards lies under a card of theirs, and
            // the suit is long (3 or more) or short against few outside cards (2 against under 8,
            // 1 against under 4).
            if (myCount[ii]>=3 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
            if (myCount[ii]==2 && cardCount[ii]<8 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
            if (myCount[ii]==1 && cardCount[ii]<4 && lowestState[ii]!=1 && nextState[ii]!=1) releaseSuit=true;
        }
        boolean minorCutL=false;
        for(int ii=2;ii<5;ii++) {
            // The reverse of releaseSuit: a plain suit others still hold where both of my weakest
            // cards lie under their cards, within the same length limits.
            if (myCount[ii]>=3 && cardCount[ii]>0 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
            if (myCount[ii]==2 && cardCount[ii]>0 && cardCount[ii]<8 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
            if (myCount[ii]==1 && cardCount[ii]>0 && cardCount[ii]<4 && lowestState[ii]==1 && nextState[ii]==1) minorCutL=true;
        }
        if(myTrickPos==4) { //4th player in the trick
            if (myCount[leadSuit]>0) {
                // Last seat with the led suit. When the king of suit 1 is already on the trick,
                // play my lowest card.
                if (trumpKingOnTable==1) {
                    return leadSuit*100+10000+cardMin[leadSuit];}
                // Suit 1 led: play my ace of suit 1 (10101 is code 1, suit 1, rank 1) when others
                // still hold plain cards and at least one plain suit has zero handLeadStrength.
                if (leadSuit==1 && trumpKingOnTable==0 && cardAvail[13][1]==1 && !onlyTrumpsOut && handLeadStrength[2]*handLeadStrength[3]*handLeadStrength[4]==0) {
                    return 10101;}
                if (leadSuit==1) {
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+900000+13;}
                    // Without the king, and with minorCutL set: the ace, else the cheapest winner,
                    // else the highest loser. Without minorCutL: the highest loser.
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && cardAvail[13][1]==1) {
                        return 20101;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+30100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+40100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+50100;}
                    // Holding the king: the cheapest winner or the highest loser, provided it is
                    // not rank 13, then my lowest card unless that is the king (codes 6, 7 and 1).
                    // The king goes only as the last resort (code 11).
                    if (haveTrumpKing==1 && winCount!=0 && lowWinStr!=13) {
                        return lowWinStr+60100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+70100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+10000+cardMin[leadSuit];}
                    return leadSuit*100+110000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+80000+lowWinStr;}
                            return leadSuit*100+90000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+100000+lowWinStr;}
                        return leadSuit*100+110000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+120000+highLoseStr;}
                    return leadSuit*100+130000+leadMax;}
                // With releaseSuit or minorCutL set: the highest card when something wins, else
                // the highest loser.
                if (releaseSuit || minorCutL) {
                    if (winCount!=0) {
                        return leadSuit*100+140000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+150000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+160000+highLoseStr;}
                return leadSuit*100+1160000+leadMax;}
            // No led-suit card: throw the king of suit 1 (170113), else the ace of suit 1
            // (180101).
            if (haveTrumpKing==1) {
                return 170113;}
            if (cardAvail[13][1]==1) {
                return 180101;}
            // Indices 1 to 11 are ranks 2 to 12, so neither the king nor the ace is picked in
            // these two loops.
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+190100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+200100;}
            }
            if (releaseSuit) {
                // Short suits first: my count 1 to 3, then others' count 1 to 4, then suits 1 to
                // 4. The continue lets a suit pass when, with at most 3 outside cards, my weakest
                // card has none of theirs above it, or, with 4, neither of my two weakest does.
                // With minorCutL set, suits whose top card is mine are skipped.
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                if ((jj>=4 || lowestState[kk]==1) && (jj<=3 || nextState[kk]==1 || lowestState[kk]==1)) continue;
                                if (!minorCutL || minorCutL && topOwner[kk]!=1) {
                                    return kk*100+210000+cardMax[kk];}
                            }
                        }
                    }
                }
            }
            // Then any suit that others still hold, then any suit, always playing the highest
            // card.
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+220000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+230000+cardMax[ii];}
            }
        } //end 4th player
        if(myTrickPos==3) { //3rd player in the trick
            if (myCount[leadSuit]>0) {
                // Third seat, same structure as the last seat, with codes 24 to 46.
                if (trumpKingOnTable==1) {
                    return leadSuit*100+240000+cardMin[leadSuit];}
                if (leadSuit==1) {
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+910000+13;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+250100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+260100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+270100;}
                    // Holding the king, my top led-suit card goes only with more than 5 cards in
                    // hand and when it is not rank 13.
                    if (haveTrumpKing==1 && winCount!=0 && myCardTotal>5 && leadMax!=13) {
                        return leadMax+280100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+290100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+300000+cardMin[leadSuit];}
                    return leadSuit*100+1300000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+310000+leadMax;}
                            return leadSuit*100+320000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+330000+leadMax;}
                        return leadSuit*100+340000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+350000+highLoseStr;}
                    return leadSuit*100+360000+leadMax;}
                // With releaseSuit or minorCutL, taking with my highest card also needs more than
                // 5 cards in hand.
                if (releaseSuit || minorCutL) {
                    if (winCount!=0 && myCardTotal>5) {
                        return leadSuit*100+370000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+380000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+390000+highLoseStr;}
                return leadSuit*100+1300000+leadMax;}
            if (haveTrumpKing==1) {
                return 400113;}
            if (cardAvail[13][1]==1) {
                return 410101;}
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+420100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+430100;}
            }
            if (releaseSuit) {
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                if ((jj>=4 || lowestState[kk]==1) && (jj<=3 || nextState[kk]==1 || lowestState[kk]==1)) continue;
                                if (!minorCutL || minorCutL && topOwner[kk]!=1) {
                                    return kk*100+440000+cardMax[kk];}
                            }
                        }
                    }
                }
            }
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+450000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+460000+cardMax[ii];}
            }
        } //end 3rd player
        if(myTrickPos==2) { //2nd player in the trick
            if (myCount[leadSuit]>0) {
                // Second seat, same structure again, with codes 47 to 69.
                if (trumpKingOnTable==1) {
                    return leadSuit*100+470000+cardMin[leadSuit];}
                if (leadSuit==1) {
                    if (trumpAceOnTable==1 && haveTrumpKing==1) {
                        return leadSuit*100+920000+13;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && winCount!=0) {
                        return lowWinStr+480100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && minorCutL && loseCount!=0) {
                        return highLoseStr+490100;}
                    if (haveTrumpKing==0 && trumpKingOnTable==0 && !minorCutL) {
                        return highLoseStr+500100;}
                    if (haveTrumpKing==1 && winCount!=0 && (leadMax!=13 && myCardTotal>5)) {
                        return leadMax+510100;}
                    if (haveTrumpKing==1 && loseCount!=0 && highLoseStr!=13) {
                        return highLoseStr+520100;}
                    if (cardMin[leadSuit]!=13) {
                        return leadSuit*100+530000+cardMin[leadSuit];}
                    return leadSuit*100+1530000+leadMax;}
                if (haveTrumpKing==1) {
                    if (myTSAvail) {
                        if (enSSAvail) {
                            if (winCount!=0) {
                                return leadSuit*100+540000+leadMax;}
                            return leadSuit*100+550000+highLoseStr;}
                        if (winCount!=0) {
                            return leadSuit*100+560000+leadMax;}
                        return leadSuit*100+570000+highLoseStr;}
                    if (winCount==0) {
                        return leadSuit*100+580000+highLoseStr;}
                    return leadSuit*100+590000+leadMax;}
                if (releaseSuit || minorCutL) {
                    if (winCount!=0 && myCardTotal>5) {
                        return leadSuit*100+600000+leadMax;}
                    if (loseCount!=0) {
                        return leadSuit*100+610000+highLoseStr;}
                }
                if (loseCount!=0) {
                    return leadSuit*100+620000+highLoseStr;}
                return leadSuit*100+1600000+leadMax;}
            if (haveTrumpKing==1) {
                return 630113;}
            if (cardAvail[13][1]==1) {
                return 640101;}
            for(int ii=1;ii<12;ii++) { //cut with a low trump, but not the lowest one
                if(cardAvail[ii][1]==1 && cardMin[1]!=ii+1) {
                    return ii+1+650100;}
            }
            for (int ii=1;ii<12;ii++) { //cut with the cheapest trump
                if(cardAvail[ii][1]==1) {
                    return ii+1+660100;}
            }
            if (releaseSuit) {
                for (int ii=1;ii<4;ii++) {
                    for (int jj=1;jj<5;jj++) {
                        for (int kk=1;kk<5;kk++) {
                            // Same filter as the continue test in the other seats, written
                            // positively, together with the minorCutL test.
                            if (myCount[kk]==ii && cardCount[kk]==jj
                                    && (jj<4 && lowestState[kk]!=1 || jj>3 && nextState[kk]!=1 && lowestState[kk]!=1)
                                    && (!minorCutL || minorCutL && topOwner[kk]!=1)) {
                                return kk*100+670000+cardMax[kk];
                            }
                        }
                    }
                }
            }
            for (int ii=1;ii<5;ii++) {
                if (cardCount[ii]>0 && myCount[ii]>0) {
                    return ii*100+680000+cardMax[ii];}
            }
            for (int ii=1;ii<5;ii++) {
                if (myCount[ii]>0) {
                    return ii*100+690000+cardMax[ii];}
            }
        } //end 2nd player
        // A following seat that found no card returns 0.
        if (myTrickPos != 1) {
            return 0;
        }
        // Leading the trick
        if (haveTrumpKing==1) {
            // Others hold a single suit-1 card and it is the ace: lead the king (code 70).
            if (cardCount[1]==1 && cardAvail[13][1]==2) {
                return 700113;}
            // Others hold two suit-1 cards including the ace, and fewer than two of the following
            // seats are known to be out of trumps: lead the king (code 71).
            if (cardCount[1]==2 && cardAvail[13][1]==2 && outOfTrumps[nextPlayer1]+outOfTrumps[nextPlayer2]+outOfTrumps[nextPlayer3]<2) {
                return 710113;}
            if (trumpPlayed!=0) {
                for (int ii=1;ii<4;ii++) {
                    for(int jj=3;jj<5;jj++) {
                        for (int kk=2;kk<5;kk++) {
                            if (myCount[kk]==ii && cardCount[kk]==jj) {
                                if (cardSecMax[kk]!=0) {
                                    return kk*100+720000+cardSecMax[kk];}
                                return kk*100+730000+cardMax[kk];
                            }
                        }
                    }
                }
            }
            // With myTSAvail set, in suit order 2 to 4: a suit nobody else holds, a suit that all
            // three or two of the following seats have cut, or one with one or two outside cards.
            // The highest card leads.
            if (myTSAvail) {
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0 && cardCount[kk]==0) {
                        return kk*100+740000+cardMax[kk];
                    }
                    if (myCount[kk]>0) {
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer2][kk]==1 && trickCutters[nextPlayer3][kk]==1) {
                            return kk*100+750000+cardMax[kk];}
                        if (myCount[kk]>0 && cardCount[kk]==1) {
                            return kk*100+760000+cardMax[kk];}
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer2][kk]==1) {
                            return kk*100+770000+cardMax[kk];}
                        if (trickCutters[nextPlayer3][kk]==1 && trickCutters[nextPlayer2][kk]==1) {
                            return kk*100+780000+cardMax[kk];}
                        if (trickCutters[nextPlayer1][kk]==1 && trickCutters[nextPlayer3][kk]==1) {
                            return kk*100+790000+cardMax[kk];}
                    }
                    if (myCount[kk]>0 && cardCount[kk]==2) {
                        return kk*100+800000+cardMax[kk];}
                }
            }
            // Same short-suit lead as above, without requiring that suit 1 has appeared (codes 81
            // and 82).
            for (int ii=1;ii<4;ii++) {
                for(int jj=3;jj<5;jj++) {
                    for (int kk=2;kk<5;kk++) {
                        if (myCount[kk]==ii && cardCount[kk]==jj) {
                            if (cardSecMax[kk]!=0) {
                                return kk*100+810000+cardSecMax[kk];}
                            return kk*100+820000+cardMax[kk];
                        }
                    }
                }
            }
            // Unless suit 1 has appeared and my weakest suit-1 card lies under theirs with under 3
            // out, or my second-weakest does with under 5 out, lead the second-lowest of a plain
            // suit, then the lowest. When the test fails, control reaches the final return.
            if (!(trumpPlayed==1 && (lowestState[1]==1 && cardCount[1]<3 || nextState[1]==1 && cardCount[1]<5))) {
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>1 && cardCount[kk]>0 && cardSecMin[kk]>0) {
                        return kk*100+830000+cardSecMin[kk];}
                }
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0 && cardCount[kk]>0) {
                        return kk*100+830000+cardMin[kk];}
                }
                for (int kk=2;kk<5;kk++) {
                    if (myCount[kk]>0) {
                        return kk*100+840000+cardMin[kk];}
                }
            }
        }
        else {
            if (haveTrumpKing==1) {
                return 0;
            }
            // Without the king: lead the lowest card of a plain suit where my weakest card lies
            // under theirs and others hold 1 or 2 cards, with the fewest known cutters first.
            for (int ii=1;ii<3;ii++) {
                for (int jj=0;jj<3;jj++) {
                    for (int kk=2;kk<5;kk++) {
                        if (lowestState[kk]==1 && cardCount[kk]==ii && trickCutters[nextPlayer1][kk]+trickCutters[nextPlayer2][kk]+trickCutters[nextPlayer3][kk]==jj) {
                            return kk*100+850000+cardMin[kk];}
                    }
                }
            }
            // The king is not mine in this branch, so a zero myHighBelowKing leaves only the ace,
            // 870101.
            if (myCount[1]==myCardTotal) { //only trumps left in hand
                if (myHighBelowKing[1]!=0) {
                    return myHighBelowKing[1]+860100;}
                return 870101;
            }
            // Suit 1 has appeared, releaseSuit holds and my lowest suit-1 card is not the ace:
            // lead my highest suit-1 card below the king.
            if (trumpPlayed==1 && releaseSuit && cardMin[1]!=1 && myHighBelowKing[1]!=0) {
                return myHighBelowKing[1]+880100;}
            int outLimit=3;
            // With more than 7 cards: lead the highest card of a long plain suit (10 down to 4
            // outside cards) whose weakest card is mine under one of theirs, with at most one
            // known cutter.
            if (myCardTotal>7) {
                for (int jj=10;jj>3;jj--) {
                    for (int kk=0;kk<2;kk++) {
                        for (int mm=2;mm<5;mm++) {
                            if (lowestState[mm]==1 && cardCount[mm]==jj
                                    && trickCutters[nextPlayer1][mm]+trickCutters[nextPlayer2][mm]+trickCutters[nextPlayer3][mm]==kk) {
                                return mm*100+1850000+cardMax[mm];}
                        }
                    }
                }
            }
            // Then the second-lowest card of a plain suit with more than 5, 4 or 3 outside cards,
            // then the lowest card with more than 3, 2 or 1 outside (outLimit), then any plain
            // suit.
            for (int jj=5;jj>2;jj--) {
                for (int kk=2;kk<5;kk++) {
                    if (cardCount[kk]>jj && myCount[kk]>0 && cardSecMin[kk]>0) {
                        return kk*100+890000+cardSecMin[kk];}
                }
            }
            for (;outLimit>0;outLimit--) {
                for (int kk=2;kk<5;kk++) {
                    if (cardCount[kk]>outLimit && myCount[kk]>0) {
                        return kk*100+890000+cardMin[kk];}
                }
            }
            for (int kk=2;kk<5;kk++) {
                if (myCount[kk]>0) {
                    return kk*100+900000+cardMin[kk];}
            }
        }
        // Final fallback: lead my lowest suit-1 card (code 84).
        return cardMin[1]+840100;
    }


    public int siberdcsnerkek()
    {
        parent.populateCards();
        populateMyCards();
        int whoWillPlay = SWhoWillPlay;
        // relativePosition runs 0 to 3 after wrapping, and playersTurnInCurrentGame adds 1 so the
        // starter is 1.
        int relativePosition = whoWillPlay-STurnStarter; if(relativePosition<0) relativePosition = relativePosition+4;
        int index = 0;                                      // secondary (general purpose) indices
        int SCompletedTurnsModified = SCompletedTurns+1;    // turns are counted from 1 here

        int playersTurnInCurrentGame = relativePosition + 1;

        // suitOfLowest is the led suit, taken from the starter's seat and 0 while this seat leads.
        // suitOfSec to suitOfHighest and valueOfSec to valueOfHighest belong to seats 1 to 4.
        int suitOfLowest = SCardsPlayed[SCompletedTurnsModified][STurnStarter][0];
        int suitOfSec =  SCardsPlayed[SCompletedTurnsModified][1][0];
        int suitOfThd =  SCardsPlayed[SCompletedTurnsModified][2][0];
        int suitOf4 =  SCardsPlayed[SCompletedTurnsModified][3][0];
        int suitOfHighest =  SCardsPlayed[SCompletedTurnsModified][4][0];
        int valueOfSec =  SCardsPlayed[SCompletedTurnsModified][1][1];
        int valueOfThd =  SCardsPlayed[SCompletedTurnsModified][2][1];
        int valueOf4 =  SCardsPlayed[SCompletedTurnsModified][3][1];
        int valueOfHighest =  SCardsPlayed[SCompletedTurnsModified][4][1];

        int SBiggestOnTable = 0; // highest value of the led suit on the table (1 beats every other value)

        // Same best-card scan as the other methods, written with nested ifs. A card replaces the
        // best when higher and no ace is there yet, and an ace always does.
        if (suitOfSec == suitOfLowest) {
            SBiggestOnTable = valueOfSec;
        }
        if (suitOfThd == suitOfLowest) {
            if (SBiggestOnTable != 1) {
                if (valueOfThd > SBiggestOnTable)
                    SBiggestOnTable = valueOfThd;
            }
            if (valueOfThd == 1)
                SBiggestOnTable = valueOfThd;
        }
        if (suitOf4 == suitOfLowest) {
            if (SBiggestOnTable != 1) {
                if (valueOf4 > SBiggestOnTable) {
                    SBiggestOnTable = valueOf4;
                }
            }
            if (valueOf4 == 1)
                SBiggestOnTable = valueOf4;
        }

        if (suitOfHighest == suitOfLowest) {
            if (SBiggestOnTable != 1) {
                if (valueOfHighest > SBiggestOnTable) {
                    SBiggestOnTable = valueOfHighest;
                }
            }
            if (valueOfHighest == 1)
                SBiggestOnTable = valueOfHighest;
        }


        // ----------------------------------------------------------------------- At this point we posses information about the cards that have been played and what card is in play


        int [] SX13 = new int[5];


        for (index = 1;index <5;index++){
            SX13[index] = 0;
        }

        int [] SX10 = new int [5];

        for (index = 1;index <5;index++){
            SX10[index] = 0;
        }

        int [] SN = new int[5];                 // cards of each suit still held by the others
        int [] SBirt = new int[5];              // my cards of each suit
        int [][] SIK = new int[14][5];          // state of each card: 1 = mine, 2 = held by others, 0 = played
        int [] SK = new int[5];
        int [] SNO = new int[5];
        int [] SKL = new int[5];
        int [] SSpare1 = new int[5];
        int [] SSpare2 = new int[5];
        // SMax bounds the rank loops at 13, and SMax2 sizes SSellThisSuit as 5 by 5 for seats and
        // suits 1 to 4.
        int SMax = 13;
        int SMax2 = 5;

        for (index = 1;index <5;index++){
            SBirt[index] = 0;
            SN[index] = 0;
            SK[index] = 0;
            SNO[index] = 0;
            SKL[index] = 0;
            SSpare1[index] = 0;
            SSpare2[index] = 0;
        }


        for (index = 1;index <5;index++){
            for (int index2 = 1;index2 <SMax+1;index2++){
                SIK[index2][index] = 0;
            }
        }


        int [][]SSellThisSuit = new int[SMax2][SMax2];                  // [player][suit]: 1 = player threw an 11 or 13 onto another suit
        for(index  = 1;index<SMax2;index++){
            for(int index2 = 1;index2<SMax2;index2++){
                SSellThisSuit[index][index2] = 0;

            }
        }


        int SSuit = 0;

        int I,J,K,KK,L;


        for (I = 1;I<SCompletedTurns+2;I++){
            SSuit = SCardsPlayed[I][SCardsPlayed[I][0][0]][0];

            for (J = 1;J <5;J++){

                if(SCardsPlayed[I][J][0] != 0){
                    SIK[SCardsPlayed[I][J][1]][SCardsPlayed[I][J][0]] = 3;
                }

                // Downgrade first: a seat already at 1 for this led suit that now shows an
                // off-suit card that is neither 11 nor 13 moves to 2. The next test then sets 1
                // for an 11 or 13 played off-suit, so the same card never does both.
                if ((SCardsPlayed[I][J][0] != SSuit) && (SSellThisSuit[J][SSuit] == 1) && (SCardsPlayed[I][J][1]!= 11) && (SCardsPlayed[I][J][1]!=13))
                    SSellThisSuit[J][SSuit] = 2;
                if (SCardsPlayed[I][J][1] == 11 || SCardsPlayed[I][J][1] == 13){
                    if (SCardsPlayed[I][J][0] != SSuit)
                        SSellThisSuit[J][SSuit] = 1;
                }

            }
        }

        for (I = 1;I< SMax+1;I++){
            if(MyCards[I][2] == 1)
                SIK[MyCards[I][1]][MyCards[I][0]] = 1;
        }


        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){


                if (SIK[I][J] == 0){
                    SIK[I][J] = 2;
                    SN[J]++;
                }
                if (SIK[I][J] == 3)
                    SIK[I][J] = 0;
                if (SIK[I][J] == 1){
                    SBirt[J]++;
                    // Ranks ascend from 1, so a held ace fixes SK at 1, and otherwise SK ends on
                    // the highest rank.
                    if (SK[J] != 1)
                        SK[J] = I;
                    if (SNO[J] == 0 || SNO[J] == 1)
                        SNO[J] = I;
                    // I != 1 excludes the ace and I < 11 excludes 11, 12 and 13. Ascending order
                    // leaves the highest rank from 2 to 10.
                    if (I != 1 && I < 11)
                        SKL[J] = I;
                }

            }
        }

        // shift every card down by one so that value 1 ends up at the top (index 13)
        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){
                SIK[I-1][J] = SIK[I][J];
            }
            SIK[SMax][J] = SIK[0][J];
        }

        int [] SNext = new int [5];
        for (J = 1;J <5;J++)
            SNext[J] = 0;
        int [] SCur = new int[5];
        for (J = 1;J <5;J++)
            SCur[J] = 0;
        int [] SOK = new int[5];
        for (J = 1;J <5;J++)
            SOK[J] = 0;
        int [] SON = new int[5];
        for (J = 1;J <5;J++)
            SON[J] = 0;
        int [] SGyb = new int[5];
        for (J = 1;J <5;J++)
            SGyb[J] = 0;
        int [] supp = new int[5];
        for (J = 1;J <5;J++)
            supp[J] = 0;



        for (J = 1;J <5;J++){
            for (I = 1;I <SMax+1;I++){
                // SNext tracks my weakest remaining card and SCur the next, using 2 for others, 3
                // for mine with nothing of theirs above it, and 1 for mine under one of theirs.
                // SON and SOK count their and my cards at indices below 10 (ranks 2 to 10). SGyb
                // counts mine at indices 11 to 13 (12, 13 and the ace).
                if (SCur[J] == 0 && SNext[J] > 0 && SIK[I][J] == 2)
                    SCur[J] = 2;
                if (SCur[J] == 0 && SNext[J] > 0 && SIK[I][J] == 1)
                    SCur[J] = 3;
                if ((SIK[I][J] == 2) && (SCur[J] == 3))
                    SCur[J] = 1;
                if ((SIK[I][J] == 2) && (SNext[J] == 0))
                    SNext[J] = 2;
                if ((SNext[J] == 0) && (SIK[I][J] == 1))
                    SNext[J] = 3;
                if ((SIK[I][J] == 2) && (SNext[J] == 3))
                    SNext[J] = 1;
                if ((SIK[I][J] == 2) && (I < 10))
                    SON[J]++;
                if ((SIK[I][J] == 1) && (I < 10))
                    SOK[J]++;
                if ((SIK[I][J] == 1) && (I > 10))
                    SGyb[J]++;
            }
        }

        // 1 where my low cards outnumber half of the others' low cards
        for (J = 1;J <5;J++){
            // Example: SOK 2 against SON 3 gives 4 > 3, so the flag is set, while SOK 1 against
            // SON 3 does not set it.
            if (SOK[J] * 2.0f > SON[J])
                supp[J] = 1;
        }



        // After the shift, index 10 holds rank 11 and index 12 holds rank 13. Both arrays keep the
        // cell codes: 0 played, 1 mine, 2 with others.
        SX10[1] = SIK[10][1];
        SX10[2] = SIK[10][2];
        SX10[3] = SIK[10][3];
        SX10[4] = SIK[10][4];

        SX13[1] = SIK[12][1];
        SX13[2] = SIK[12][2];
        SX13[3] = SIK[12][3];
        SX13[4] = SIK[12][4];

        int SzCur = 0;
        for (index = 1;index < 5;index++){
            if (supp[index] == 1 && SX10[index] != 1 && SX13[index] != 1 && SX10[index] + SX13[index] > 0)
                SzCur = 1;
        }



        //---------------------

        int SiUtk,SIUtkTetj;

        SiUtk = 0; SIUtkTetj = 0; KK = 0;

        // KK ends as my cheapest card beating SBiggestOnTable (1 when only the ace does, 0 when
        // none). SIUtkTetj counts my cards under the table and SiUtk is the highest of those.
        // Example: table 9 with my 13, 10 and 4 gives KK 10, SIUtkTetj 1 and SiUtk 4.
        for (K = 13;K > 0;K--){
            if (SIK[K][suitOfLowest] == 1){
                if (K == 13)
                    KK = 1;
                if (K != 13)
                {
                    int cardValue = K+1;
                    boolean beatsTable = true;
                    if (cardValue <= SBiggestOnTable)
                        beatsTable = false;
                    if (SBiggestOnTable == 1)
                        beatsTable = false;
                    if (beatsTable){
                        KK = cardValue;
                    }
                }
                if (K != 13 && K+1 < SBiggestOnTable || SBiggestOnTable == 1)
                {
                    SIUtkTetj++;
                    if (SiUtk == 0)
                        SiUtk = K+1;
                }
            }
        }

        int SMaxLedSuitCard = SK[suitOfLowest];
        if (suitOfLowest != 0)         // I hold the 13 of the led suit: play it on a 1 already on the table
        {
            // Codes 1 to 4 name the seat, 1 to 4, whose led-suit ace is on the trick.
            if (SX13[suitOfLowest] == 1)
            {
                if (suitOfSec == suitOfLowest){
                    if (valueOfSec == 1)
                        return suitOfLowest * 100 + 10000 + 13;
                }
                if (suitOfThd == suitOfLowest){
                    if (valueOfThd == 1)
                        return suitOfLowest * 100 + 20000 + 13;
                }
                if (suitOf4 == suitOfLowest){
                    if (valueOf4 == 1)
                        return suitOfLowest * 100 + 30000 + 13;
                }
                if (suitOfHighest == suitOfLowest){
                    if (valueOfHighest == 1)
                        return suitOfLowest * 100 + 40000 + 13;
                }
            }
        }

        if (suitOfLowest != 0)         // I hold the 11 of the led suit: play it on a 1, 12 or 13 already on the table
        {
            // Codes 5 to 8 name the seat whose led-suit 1, 12 or 13 is on the trick.
            if (SX10[suitOfLowest] == 1)
            {
                if (suitOfSec == suitOfLowest) {
                    if (valueOfSec == 1 || valueOfSec == 12 || valueOfSec == 13)
                        return suitOfLowest * 100 + 50000 + 11;
                }
                if (suitOfThd == suitOfLowest) {
                    if (valueOfThd == 1 || valueOfThd == 12 || valueOfThd == 13)
                        return suitOfLowest * 100 + 60000 + 11;
                }
                if (suitOf4 == suitOfLowest) {
                    if (valueOf4 == 1 || valueOf4 == 12 || valueOf4 == 13)
                        return suitOfLowest * 100 + 70000 + 11;
                }
                if (suitOfHighest == suitOfLowest) {
                    if (valueOfHighest == 1 || valueOfHighest == 12 || valueOfHighest == 13)
                        return suitOfLowest * 100 + 80000 + 11;
                }
            }
        }

        // A single led-suit card is forced (code 9). SMaxLedSuitCard is that card.
        if (SBirt[suitOfLowest] == 1 && suitOfLowest != 0)
            return suitOfLowest * 100 + 90000 + SMaxLedSuitCard;


        int SKingOrJackOnTable = 0; // 1 if an 11 or a 13 is on the table


        // Only ranks are checked, so an 11 or 13 of any suit on the trick counts. Seats without a
        // card have rank 0.
        if (valueOfSec == 11 || valueOfSec == 13 || valueOfThd == 11 || valueOfThd == 13 || valueOf4 == 11 || valueOf4 == 13 || valueOfHighest == 11 || valueOfHighest == 13){
            SKingOrJackOnTable = 1;
        }
        else SKingOrJackOnTable = 0;


        float [] SSuitScore = new float[5];          // score of each suit
        float SBestScore;
        int LL, LLkk, LLkk1, LLkk2, KL, KLKL, KLKLKL;


        if (playersTurnInCurrentGame == 4){
            // Last seat with the led suit and an 11 or 13 on the trick: duck with my highest
            // under-card, else play my cheapest winner unless it is the 11 or 13, else the ace,
            // 12, 13 and 11 in that order.
            if (SBirt[suitOfLowest] > 0){
                if (SKingOrJackOnTable == 1){
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 130000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
                else if (SzCur == 1){

                    // With SzCur set: play my highest led-suit card unless it is the 11 or 13,
                    // then the highest of ranks 12 down to 2 other than 11, then the 13, then the
                    // 11.
                    if (SMaxLedSuitCard != 13 && SMaxLedSuitCard != 11)
                        return suitOfLowest * 100 + 140000 + SMaxLedSuitCard;

                    for (K = 11;K > 0; K--){
                        if (SIK[K][suitOfLowest] == 1){
                            if (K != 12 && K != 10)
                                return suitOfLowest * 100 + 150000 + K + 1;
                        }
                    }
                    if (SX13[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 160000 + 13;
                    if (SX10[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 170000 + 11;
                }
                else{
                    // Otherwise duck with the highest under-card, else play the lowest card that
                    // is not 11, 13 or the ace, else the ace, 13 and 11.
                    if (SiUtk != 0)
                        return suitOfLowest * 100 + 180000 + SiUtk;
                    for (K = 1;K < 14;K++){
                        if (SIK[K][suitOfLowest] == 1){
                            if (K != 12 && K != 10 && K != 13)
                                return suitOfLowest * 100 + 190000 + K + 1;
                        }
                    }
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 200000 + 1;
                    if (SX13[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 200000 + 13;
                    if (SX10[suitOfLowest] == 1)
                        return suitOfLowest * 100 + 210000 + 11;
                }
            }
            else if (SX13[1] != 1 && SX13[2] != 1  && SX13[3] != 1  && SX13[4] != 1  && SX10[1] != 1  && SX10[2] != 1  && SX10[3] != 1  && SX10[4] != 1 ){
                for (K = 1;K < 5;K++)
                    SSuitScore[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSuitScore[K] = SSuitScore[K] - 6;
                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSuitScore[K] = SSuitScore[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    if (SN[K] == 0)
                        SSuitScore[K] = SSuitScore[K] - 100;
                }
                L = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        SBestScore = SSuitScore[J]; L = J;
                    }
                }
                if (SBirt[L] > 0)
                    return L * 100 + 300000 + SK[L];
                KL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L){
                            SBestScore = SSuitScore[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 310000 + SK[KL];
                KLKL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L && J != KL){
                            SBestScore = SSuitScore[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 320000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 330000 + SK[KLKLKL];
            }
            else {

                for (J = 1;J < 5;J++)
                    SSuitScore[J] = 0;

                for (J = 1;J < 5;J++){
                    // The casts keep the division fractional: SON 6 and SOK 2 give 36 / 4 - 4 = 5,
                    // and SON 5 with SOK 2 gives 6.25 - 4 = 2.25.
                    SSuitScore[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSuitScore[J] = SSuitScore[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                //-------------------------------------
                SBestScore = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        SBestScore = SSuitScore[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 220000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 230000 + 11;
                SBestScore = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL){
                            SBestScore = SSuitScore[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 240000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 250000 + 11;
                SBestScore = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL && K != LLkk){
                            SBestScore = SSuitScore[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 260000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 270000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 280000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 290000 + 11;
            }

        }



        if (playersTurnInCurrentGame == 3){
            if (SBirt[suitOfLowest] > 0){
                // The seat right after this one, wrapping 4 to 1.
                int mellette = (whoWillPlay + 1) % 5;
                if (mellette == 0)
                    mellette = 1;
                if (SKingOrJackOnTable != 1 && SSellThisSuit[mellette][suitOfLowest] != 1){
                    if (SzCur == 1 && SN[suitOfLowest] > 2){
                        if (SX10[suitOfLowest] == 0 && SX13[suitOfLowest] == 0 && SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 380000 + 1;
                        if (SX10[suitOfLowest] == 0 && SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 390000 + 12;
                        if (KK != 0 && KK < 11)
                            return suitOfLowest * 100 + 400000 + KK;
                        if (SiUtk != 0)
                            return suitOfLowest * 100 + 410000 + SiUtk;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 420000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 430000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 440000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 450000 + 13;
                    }
                    else{
                        // Without SzCur: duck if possible, then the cheapest winner when it is not
                        // 11 or 13 (KK < 11), then the 12, the ace, the 11 and the 13.
                        if (SIUtkTetj != 0)
                            return suitOfLowest * 100 + 460000 + SiUtk;
                        if (KK < 11)
                            return suitOfLowest * 100 + 470000 + KK;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 480000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 490000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 500000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 510000 + 13;
                    }
                }
                else{
                    // An 11 or 13 is on the trick, or the next seat has thrown one off this suit:
                    // the same order as the last seat's, with code 37 for the duck.
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 370000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
            }
            else if (SX13[1] != 1 && SX13[2] != 1  && SX13[3] != 1  && SX13[4] != 1 && SX10[1] != 1  && SX10[2] != 1  && SX10[3] != 1  && SX10[4] != 1 ){
                // Same discard scoring as the last seat, with codes 60 to 63.
                for (K = 1;K < 5;K++)
                    SSuitScore[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;
                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSuitScore[K] = SSuitScore[K] - 6;
                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSuitScore[K] = SSuitScore[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    if (SN[K] == 0)
                        SSuitScore[K] = SSuitScore[K] - 100;
                }
                L = 0; SBestScore = -1000;

                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        SBestScore = SSuitScore[J]; L = J;
                    }
                }
                if (SBirt[L] > 0)
                    return L * 100 + 600000 + SK[L];
                KL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L){
                            SBestScore = SSuitScore[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 610000 + SK[KL];
                KLKL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L && J != KL){
                            SBestScore = SSuitScore[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 620000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 630000 + SK[KLKLKL];
            }
            else{
                // Same scoring for throwing an 11 or 13 as the last seat, with codes 52 to 59.
                for (J = 1;J < 5;J++)
                    SSuitScore[J] = 0;

                for (J = 1;J < 5;J++){
                    SSuitScore[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSuitScore[J] = SSuitScore[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                //------------------------------
                SBestScore = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        SBestScore = SSuitScore[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 520000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 530000 + 11;
                SBestScore = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL){
                            SBestScore = SSuitScore[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 540000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 550000 + 11;
                SBestScore = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL && K != LLkk){
                            SBestScore = SSuitScore[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 560000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 570000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 580000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 590000 + 11;
            }
        }



        if (playersTurnInCurrentGame == 2){
            if (SBirt[suitOfLowest] > 0){
                int mellette = (whoWillPlay + 1) % 5;
                if (mellette == 0)
                    mellette = 1;
                // The seat two places after this one, wrapping in the same way.
                int mellettemellette = (mellette + 1) % 5;
                if (mellettemellette == 0)
                    mellettemellette = 1;
                // Same quiet-case ladder as the third seat, requiring both following seats to be
                // clear, with codes 67 to 81.
                if (SKingOrJackOnTable != 1 && SSellThisSuit[mellette][suitOfLowest] != 1 && SSellThisSuit[mellettemellette][suitOfLowest] != 1){
                    if (SzCur == 1 && SN[suitOfLowest] > 2){
                        if (SX10[suitOfLowest] == 0 && SX13[suitOfLowest] == 0 && SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 680000 + 1;
                        if (SX10[suitOfLowest] == 0 && SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 690000 + 12;
                        if (KK != 0 && KK < 11)
                            return suitOfLowest * 100 + 700000 + KK;
                        if (SiUtk != 0)
                            return suitOfLowest * 100 + 710000 + SiUtk;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 720000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 730000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 740000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 750000 + 13;
                    }
                    else{
                        if (SIUtkTetj != 0)
                            return suitOfLowest * 100 + 760000 + SiUtk;
                        if (KK < 11)
                            return suitOfLowest * 100 + 770000 + KK;
                        if (SIK[11][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 780000 + 12;
                        if (SIK[13][suitOfLowest] == 1)
                            return suitOfLowest * 100 + 790000 + 1;
                        if (KK == 11)
                            return suitOfLowest * 100 + 800000 + 11;
                        if (KK == 13)
                            return suitOfLowest * 100 + 810000 + 13;
                    }
                }
                else{
                    if (SIUtkTetj != 0)
                        return suitOfLowest * 100 + 670000 + SiUtk;
                    if (KK != 13 && KK != 11)
                        return suitOfLowest * 100 + 1340000 + KK;
                    if (SIK[13][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 340000 + 1;
                    if (SIK[11][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 350000 + 12;
                    if (SIK[12][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 13;
                    if (SIK[10][suitOfLowest] == 1)
                        return suitOfLowest * 100 + 360000 + 11;
                }
            }
            else if (SX13[1] == 1 || SX13[2] == 1  || SX13[3] == 1 ||  SX13[4] ==1 || SX10[1] == 1  || SX10[2] == 1 || SX10[3] == 1 || SX10[4] == 1){
                for (J = 1;J < 5;J++)
                    SSuitScore[J] = 0;

                for (J = 1;J < 5;J++){
                    SSuitScore[J] = (float) SON[J] * SON[J] / 4.0f - (float) SOK[J] * SOK[J];
                }
                for (J = 1;J < 5;J++){
                    if (SN[J] == 0)
                        SSuitScore[J] = SSuitScore[J] - 100;
                }
                for (J = 1;J < 5;J++){
                    if (SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 3;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                for (J = 1;J < 5;J++){
                    if (SX10[J] == 1 && SX13[J] == 1)
                        SSuitScore[J] = SSuitScore[J] + 2;
                }
                //----------------------------
                SBestScore = -500; LL = 0;
                for (K = 1;K < 5;K++){
                    if ((SSuitScore[K]) > SBestScore){
                        SBestScore = SSuitScore[K]; LL = K;
                    }
                }
                if (SX13[LL] == 1)
                    return LL * 100 + 820000 + 13;
                if (SX10[LL] == 1)
                    return LL * 100 + 830000 + 11;
                SBestScore = -500; LLkk = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL){
                            SBestScore = SSuitScore[K]; LLkk = K;
                        }
                    }
                }
                if (SX13[LLkk] == 1)
                    return LLkk * 100 + 840000 + 13;
                if (SX10[LLkk] == 1)
                    return LLkk * 100 + 850000 +11;
                SBestScore = -500; LLkk1 = 0;
                for (K = 1;K < 5;K++){
                    if (SSuitScore[K] > SBestScore){
                        if (K != LL && K != LLkk){
                            SBestScore = SSuitScore[K]; LLkk1 = K;
                        }
                    }
                }
                if (SX13[LLkk1] == 1)
                    return LLkk1 * 100 + 860000 + 13;
                if (SX10[LLkk1] == 1)
                    return LLkk1 * 100 + 870000 + 11;
                LLkk2 = 0;
                for (K = 1;K < 5;K++){
                    if (K != LL && K != LLkk && K != LLkk1){
                        LLkk2 = K;
                    }
                }
                if (SX13[LLkk2] == 1)
                    return LLkk2 * 100 + 880000 + 13;
                if (SX10[LLkk2] == 1)
                    return LLkk2 * 100 + 890000 + 11;
            }
            else{
                for (K = 1;K < 5;K++)
                    SSuitScore[K] = 0;

                for (K = 1;K < 5;K++){
                    if (SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 6;
                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && (SIK[13][K] == 1 || SIK[11][K] == 1))
                        SSuitScore[K] = SSuitScore[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SX10[K] == 2 && SX13[K] == 2 && SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SIK[13][K] == 1)
                        SSuitScore[K] = SSuitScore[K] + 4;

                }
                for (K = 1;K < 5;K++){
                    if (SNext[K] == 1)
                        SSuitScore[K] = SSuitScore[K] - 6;

                }
                for (K = 1;K < 5;K++){
                    if (SBirt[K] == 1 && SN[K] > 0)
                        SSuitScore[K] = SSuitScore[K] + 6;

                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] - 3 * SOK[K];
                }
                for (K = 1;K < 5;K++){
                    SSuitScore[K] = SSuitScore[K] + 2 * SON[K];
                }
                for (K = 1;K < 5;K++){
                    if (SN[K] == 0)
                        SSuitScore[K] = SSuitScore[K] - 100;
                }
                L = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        SBestScore = SSuitScore[J]; L = J;
                    }
                }
                if (SBirt[L] > 0)
                    return L * 100 + 900000 + SK[L];
                KL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L){
                            SBestScore = SSuitScore[J]; KL = J;
                        }
                    }
                }
                if (SBirt[KL] > 0)
                    return KL * 100 + 910000 + SK[KL];
                KLKL = 0; SBestScore = -1000;
                for (J = 1;J < 5;J++){
                    if (SSuitScore[J] > SBestScore){
                        if (J != L && J != KL){
                            SBestScore = SSuitScore[J]; KLKL = J;
                        }
                    }
                }
                if (SBirt[KLKL] > 0)
                    return KLKL * 100 + 920000 + SK[KLKL];
                KLKLKL = 0;
                for (J = 1;J < 5;J++){
                    if (J != L && J != KL && J != KLKL)
                        KLKLKL = J;
                }
                if (SBirt[KLKLKL] > 0)
                    return KLKLKL * 100 + 930000 + SK[KLKLKL];
            }
        }




        if (playersTurnInCurrentGame == 1){
            for (K = 1;K < 5;K++){
                if (SN[K] > 0 && SNext[K] == 1 || SN[K] > 2 && SCur[K] == 1){
                    if (SX10[K] != 1 && SX13[K] != 1){
                        for (L = 1;L < 5;L++){
                            if (L != (whoWillPlay) && SSellThisSuit[L][K] == 1){
                                return K * 100 + 960000 + SNO[K];
                            }
                        }
                    }
                }
            }
            for (J = 1;J < 5;J++)
                SSuitScore[J] = 0;

            // Otherwise score every suit, lower being better. My 11, 13 and ace raise the score
            // and theirs lower it, my weakest card under theirs adds 5, each of my low cards
            // subtracts 2.5 and each of theirs adds 1. Suits others lack add 70, and a lowest card
            // above 10 or a bare ace adds 35.
            L = 0; SBestScore = 1000;
            for (J = 1;J < 5;J++){
                if (SX10[J] == 2)
                    SSuitScore[J] = SSuitScore[J] - 8;
                if (SX10[J] == 1)
                    SSuitScore[J] = SSuitScore[J] + 8;
                if (SX13[J] == 2)
                    SSuitScore[J] = SSuitScore[J] - 10;
                if (SX13[J] == 1)
                    SSuitScore[J] = SSuitScore[J] + 10;
                if (SIK[13][J] == 2)
                    SSuitScore[J] = SSuitScore[J] - 2;
                if (SIK[13][J] == 1)
                    SSuitScore[J] = SSuitScore[J] + 2;
                if (SNext[J] == 1)
                    SSuitScore[J] = SSuitScore[J] + 5;
                SSuitScore[J] = SSuitScore[J] - 2.5f * SOK[J];
                SSuitScore[J] = SSuitScore[J] + SON[J];
                if (SN[J] == 0)
                    SSuitScore[J] = SSuitScore[J] + 70;
                if (SNO[J] > 10 || SNO[J] == 1)
                    SSuitScore[J] = SSuitScore[J] + 35;
                if (SBirt[J] > 0)
                    if (SBestScore > SSuitScore[J]){
                        SBestScore = SSuitScore[J]; L = J;
                    }
            }
            if (L != 0){
                // Lead my highest rank from 2 to 10 when more than 4 cards of the suit are out,
                // otherwise the lowest card.
                if (SKL[L] > 0 && SN[L] > 4)
                    return L * 100 + 940000 + SKL[L];
                return L * 100 + 950000 + SNO[L];
            }
        }

        // Returned when no branch produced a card.
        return 0;
    }


    // Works out which card the player should play next, based on the cards already played and the player's hand.
    // The result is encoded as strategy code + color * 100 + card number, or 0 when nothing was chosen.
    public int siberdcsnel(){
        parent.populateCards();
        populateMyCards();
        // limit ends as this seat's position in the trick, 1 for the starter, so the starting
        // value of 1 is always replaced. Example: seat 1 after starter 3 gives 1 - 3 + 5 = 3.
        int limit = 1; //First Card Played
        if ((SWhoWillPlay - STurnStarter) < 0) {
            limit = SWhoWillPlay - STurnStarter + 5;
        } else {
            limit = SWhoWillPlay - STurnStarter + 1;
        }
        //Identify the Leader in previous cards
        int leadcolor =0;
        // The led color comes from the starter's card and is 0 while this seat leads.
        leadcolor = SCardsPlayed[SCompletedTurns+1][STurnStarter][0];
        int P1color;
        int P2color;
        int P3color ;
        int P4color ;
        int P1Value ;
        int P2Value ;
        int P3Value ;
        int P4Value ;
        int Leaderval = 0;
        P1color = SCardsPlayed[SCompletedTurns+1][1][0];
        P2color = SCardsPlayed[SCompletedTurns+1][2][0];
        P3color = SCardsPlayed[SCompletedTurns+1][3][0];
        P4color = SCardsPlayed[SCompletedTurns+1][4][0];
        P1Value = SCardsPlayed[SCompletedTurns+1][1][1];
        P2Value = SCardsPlayed[SCompletedTurns+1][2][1];
        P3Value = SCardsPlayed[SCompletedTurns+1][3][1];
        P4Value = SCardsPlayed[SCompletedTurns+1][4][1];

        // Seat 1 counts only when it followed. Each later seat then takes over when higher with no
        // ace yet, and an ace always does.
        if (P1color == leadcolor) { Leaderval = P1Value; }
        if (P2color == leadcolor) {
            if (((Leaderval != 1) && (P2Value > Leaderval)) || (P2Value == 1)) {
                Leaderval = P2Value;
            }
        }
        if (P3color == leadcolor) {
            if (Leaderval == 1) {
            if (P3Value == 1) { Leaderval = P3Value; }
            } else {
                if ((P3Value > Leaderval) || (P3Value == 1)) { Leaderval = P3Value; }
            }
        }
        if (P4color == leadcolor) {
            if (Leaderval == 1) {
                if (P4Value == 1) { Leaderval = P4Value; }
            } else {
                if ((P4Value > Leaderval) || (P4Value == 1)) { Leaderval = P4Value; }
            }
        }
        //Identified Leader, and Leaderval till now above

        int[] pendingcards = new int [5];
        int[] mycards = new int[5];
        // Array.newInstance with dimensions {14, 5} builds an int[14][5], the same [rank][color]
        // table as in the other methods.
        int[] rows={14,5};
        int recordtable[][] =  (int[][]) Array.newInstance (int.class,rows);
        int[] firstcolorcard = new int [5];
        int[] lastcolorcard = new int[5];

        //Initialize arrays
        for (int i = 1; i < 5; i++) {
            mycards[i] = 0;
            pendingcards[i] = 0;
            firstcolorcard[i] = 0;
            lastcolorcard[i] = 0;
        }

        for (int i=1; i < 5; i++) {
            for (int j=1; j < 14; j++) {
                recordtable[j][i] = 0;
            }
        }

        // Marks played cards 3, including the trick in progress.
        for (int i = 1; i <= SCompletedTurns+1; i++) {
            for (int j = 1; j < 5; j++) {
                if (SCardsPlayed[i][j][0] != 0) {
                    recordtable[SCardsPlayed[i][j][1]][SCardsPlayed[i][j][0]] = 3;
                }
            }
        }

        for (int i=1; i < 14; i++) {
            if (MyCards[i][2] == 1){
                recordtable[MyCards[i][1]][MyCards[i][0]] = 1;
            }
        }

        for (int i=1; i < 5; i++) {
            for (int j=1; j < 14; j++) {
                if (recordtable[j][i] == 0) {
                    recordtable[j][i] = 2;
                    pendingcards[i]++;
                }
                if (recordtable[j][i] == 3) {
                    recordtable[j][i] = 0;
                }
                if (recordtable[j][i] == 1) {
                    mycards[i]++;
                    // firstcolorcard is fixed at 1 by a held ace and otherwise ends on the highest
                    // rank. lastcolorcard is the lowest rank, the ace only when it is alone.
                    if (firstcolorcard[i] != 1) {
                        firstcolorcard[i] = j;
                    }
                    if ((lastcolorcard[i] == 0) || (lastcolorcard[i] == 1)){
                        lastcolorcard[i] = j;
                    }
                }
            }
        }


        //Shift 1
        for (int i=1; i < 5; i++) {
            for (int j = 1; j < 14; j++) {
                recordtable[j - 1][i] = recordtable[j][i];
            }
            recordtable [13][i] = recordtable[0][i];
        }

        int matchcount = 0;
        int pcm = 0;
        int highercard = 0;

        // Scans the held lead-color cards from the ace downwards. highercard ends as the lowest
        // card that beats Leaderval, or the ace if no lower card does. matchcount counts the held
        // cards below Leaderval, and pcm is the highest of them. Example: leader 9 and hand
        // {3,7,11,1} give highercard 11, matchcount 2 and pcm 7.
        for (int i = 13; i > 0; i--) {
            if (recordtable[i][leadcolor] == 1) {
                if (i == 13) { highercard = 1; }
                if (i != 13) {
                    if ((i+1 > Leaderval) && (Leaderval != 1)) { highercard = i+1; }
                }
                if ((i != 13) && (i+1 < Leaderval)) {
                    matchcount++;
                    if (pcm == 0) { pcm = i+1;}
                }
                if (Leaderval == 1) {
                    matchcount++;
                    if (pcm == 0) { pcm = i+1;}
                }
            }
        }

        int[] alone = new int[5];
        int[] pending = new int[5];
        float[] Psident = new float[5];
        int[] pendingsame = new int[5];
        int[] pendingsame2 = new int[5];

        for (int k = 1; k < 5; k++) {
             // A third of the outstanding cards plus 1. Example: 7 out gives 3.33.
             Psident[k] = (((float)pendingcards[k])/3)+1;
             pendingsame[k] = 0;
             pendingsame2[k] = 0;
            alone[k] = 0;
            int sz = 0;
            int pz = 0;
            // Ascending scan: sz counts their cards passed and pz my cards, and played cells count
            // for neither. ff is sz/3 in int arithmetic, so 5 passed gives 1. Example: their 2 to
            // 5 with my 6 and ace give alone 2, pendingsame 5 and pendingsame2 5.
            for (int i = 1; i < 14; i++) {
                if (recordtable[i][k] == 1) {
                    float ff = sz / 3;
                    pz++;
                    // My card counts as alone when ff exceeds my cards so far, or when every
                    // outstanding card lies below it.
                    if ((ff > pz) || (pendingcards[k] == sz)) {
                        alone[k]++;
                    }
                    if (pz == 1) {
                        pendingsame[k] = sz+1; //First Card Number Added
                    }
                    if (pz == 2) {
                        pendingsame2[k] = sz+1; //Second Card Number Added
                    }
                } else if (recordtable[i][k] == 2) {
                    sz++;
                }
            }
            // My cards in the color that are not alone.
            pending[k] = mycards[k] - alone[k];
        }

        //End of Cards Snapshot / Identification of Leader and Snapshot

        //Chose the Card Now.
        int madechoice = 0; // Stores the Card Selection

        // Last seat following: with no card under the table, play the highest. With exactly one,
        // play the highest only if every check passes, else that card. With more, play the highest
        // under-card.
        if (limit == 4) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) { madechoice = 10000+leadcolor*100 + firstcolorcard[leadcolor]; }
                if (matchcount == 1) {
                    boolean playhigh = true;
                    if (pendingcards[leadcolor] == 0) { playhigh = false; }
                    if (mycards[leadcolor] < 2) { playhigh = false; }
                    if (pending[leadcolor] > Psident[leadcolor]) { playhigh = false; }
                    if (pendingsame[leadcolor] > 3) { playhigh = false; }

                    if (playhigh == true ) {
                        madechoice = 40000 + leadcolor*100 + firstcolorcard[leadcolor];
                    } else {
                        madechoice = 30000 + leadcolor*100 + pcm;
                    }
                }
                if (matchcount > 1) { madechoice = 20000 + leadcolor*100 + pcm; }
            } else { // Leadcolor Nos Zero
                boolean sacrifice = false;
                // No led color: take the first color, in order 1 to 4, with exactly one alone card
                // and outside cards left. Each loop below breaks on its first match.
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 50000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        // One card against more than 5 out, or two against 9 or more.
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 60000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 100000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }

                if (sacrifice == false) { // Another Safe Option
                    // j is the wanted alone count, tried 1 to 3. The flag check also breaks the
                    // outer loop once a color matches.
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 70000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }
                if (sacrifice == false) {
                    float random = (float) Math.random();
                    // Random start from 0 to 3. n runs chance+1 to chance+4 and nn = n%4+1 covers
                    // every color once, e.g. 1 gives 3, 4, 1, 2.
                    int chance = (int) (random*4); int n=chance+1;
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //4 Cards were scanned
        if (limit == 3) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) {
                    // Third seat with no card under the table: take with the cheapest winner when
                    // 1 or 2 outstanding cards lie under my lowest, or when exactly 3 lie under my
                    // first card and 4 under my second. Otherwise play the highest card.
                    if ((pendingsame[leadcolor] == 2) || (pendingsame[leadcolor] == 3)) {
                    madechoice = 90000 + leadcolor * 100 + highercard;
                    } else if ((pendingsame[leadcolor] == 4 ) && (pendingsame2[leadcolor] == 5)) {
                        madechoice = 110000 + leadcolor * 100 + highercard; // I have Blocker and Remains
                    } else {
                        madechoice = 120000 + leadcolor * 100 + firstcolorcard[leadcolor];
                    }
                }
                // With a card under the table, play the highest of those.
                if (matchcount != 0) { madechoice = 130000 + leadcolor*100 + pcm; }
            } else {
                boolean sacrifice = false;
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 140000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 150000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 160000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Another Safe Option
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 170000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }
                if (sacrifice == false) {
                    float random = (float) Math.random();
                    int chance = (int) (random*4); int n=chance+1;
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //3 Cards were scanned

        if (limit == 2) {
            if (mycards[leadcolor] > 0) {
                if (matchcount == 0) {
                    // Second seat: take with the cheapest winner when 1 to 4 outstanding cards lie
                    // under my lowest card.
                    if ((pendingsame[leadcolor] == 2) || (pendingsame[leadcolor] == 3) || (pendingsame[leadcolor] == 4) || (pendingsame[leadcolor] == 5)) {
                        madechoice = 190000 + leadcolor * 100 + highercard;
                    } else {
                        madechoice = 200000 + leadcolor * 100 + firstcolorcard[leadcolor];
                    }
                }
                if (matchcount != 0) { madechoice = 660000 + leadcolor*100 + pcm; }
            } else {
                boolean sacrifice = false;
                for (int i = 1; i < 5; i++) {
                    if ((mycards[i] > 0) && (alone[i] == 1) && (pendingcards[i] > 0)) {
                        sacrifice = true;
                        madechoice = 210000 + i * 100 + firstcolorcard[i];
                        break;
                    }
                }
                if (sacrifice == false) {
                    for (int i = 1; i < 5; i++) {
                        if (((mycards[i] == 1) && (pendingcards[i] > 5)) || ((mycards[i] == 2) && (pendingcards[i] >= 9))) {
                            sacrifice = true;
                            madechoice = 220000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Safe Options
                    for (int i = 1; i < 5; i++) {
                        if ((mycards[i] == 1) && (pendingcards[i] > 2)) {
                            sacrifice = true;
                            madechoice = 230000 + i * 100 + firstcolorcard[i];
                            break;
                        }
                    }
                }
                if (sacrifice == false) { // Another Safe Option
                    for (int j = 1; j < 4; j++) {
                        for (int i = 1; i < 5; i++) {
                            if ((mycards[i] > 0) && (alone[i] == j) && (pendingcards[i] > 0)) {
                                sacrifice = true;
                                madechoice = 240000 + i * 100 + firstcolorcard[i];
                                break;
                            }
                        }
                        if (sacrifice == true) { break; }
                    }
                }

                if (sacrifice == false) {
                    float random = (float) Math.random();
                    int chance = (int) (random*4); int n=chance+1;
                    while (n < chance+5) {
                        int nn = n%4+1;
                        if (mycards[nn] > 0) { madechoice =250000 + nn*100 + firstcolorcard[nn];
                        break; }
                        n++;
                    }
                }
            }
        } //2 Cards were scanned

        if (limit == 1) {
            // Leading: lead the lowest card of a color with more than 1 out, my cards plus theirs
            // under 4, and my lowest card below all of theirs.
            boolean castle = false;
            for (int k = 1; k < 5; k++) {
                if (pendingcards[k] > 1) {
                    if ((mycards[k] > 0) && (mycards[k]+pendingcards[k] < 4)) {
                        if (pendingsame[k] == 1) {
                            madechoice = 260000 + k*100 + lastcolorcard[k];
                            castle = true;
                            break;
                        }
                    }
                }
            }

            if (castle == false) {
                // Second pass: more than 2 out, my cards plus theirs under 6, and exactly one of
                // theirs under my lowest card.
                for (int o = 1; o < 5; o++) {
                    if (pendingcards[o] > 2) {
                        if ((mycards[o] > 0) && (mycards[o]+pendingcards[o] < 6)) {
                            if ((pendingsame[o] == 2 )) {
                                madechoice = 280000 + o*100 + lastcolorcard[o];
                                castle = true;
                                break;
                            }
                        }
                    }
                }
            }

// minimumalone starts at 10, so only colors with fewer than 10 alone cards qualify. Ties
// keep the lower color number.
int lowestColor = 0; int minimumalone = 10;
            if (castle == false) {
                for (int i = 1; i < 5; i++) {
                    if (alone[i] < minimumalone) {
                        if (mycards[i] > 0) {
                            if (pendingcards[i] > 0) {
                                minimumalone = alone[i];
                                lowestColor = i;
                            }
                        }
                    }
                }
                if (lowestColor != 0) {
                    madechoice = 290000 + lowestColor * 100 + lastcolorcard[lowestColor];
                } else {
                    for (int i = 4; i > 0; i--) {
                        if (mycards[i] > 0) {
                            madechoice = 300000 + i * 100 + lastcolorcard[i];
                            break;
                        }
                    }
                }
            }
        } //1 Cards were scanned

        // 0 when no rule fired, including an empty hand.
        return madechoice;
    }


    // Returns the chosen card encoded as suit * 100 + decision code + rank
    public int siberdcsnkoz(int strumpSuit) {

        // Named ranks. After the shifts below, they also serve as indices, where index ELEVEN
        // holds rank 12, index 12 the king and index THIRTEEN the ace.
        int ONE = 1;
        int ELEVEN = 11;
        int TWELVE = 12;
        int THIRTEEN = 13;

        parent.populateCards();

        populateMyCards();

        // Indexed by rank 1 to 13. 1 once a trump of that rank has been played.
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

        // Example: seat 2 after starter 3 gives -1, then 3, then 4, so this seat plays last.
        if (pos < 0) pos += 4;
        pos += 1;

        int leadSuit = SCardsPlayed[SCompletedTurns + 1][STurnStarter][0];

        // Ace of the lead suit if held, else my lowest card of that suit
        int leadTopCard = 0;

        // The descending loop overwrites leadTopCard with each smaller rank found, so it ends on
        // the lowest. It stays 0 without the lead suit and feeds only the final fallback return.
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

        int cardPlayedByALS = SCardsPlayed[SCompletedTurns + 1][1][0];
        int cardPlayedByBLS = SCardsPlayed[SCompletedTurns + 1][2][0];
        int cardPlayedByCLS = SCardsPlayed[SCompletedTurns + 1][3][0];
        int cardPlayedByDLS = SCardsPlayed[SCompletedTurns + 1][4][0];
        int cardRankPlayedByALS = SCardsPlayed[SCompletedTurns + 1][1][1];
        int cardRankPlayedByBLS = SCardsPlayed[SCompletedTurns + 1][2][1];
        int cardRankPlayedByCLS = SCardsPlayed[SCompletedTurns + 1][3][1];
        int cardRankPlayedByDLS = SCardsPlayed[SCompletedTurns + 1][4][1];

        boolean isTrumpInLS;

        // True when any trump lies on the trick, including the lead when trumps were led.
        if ((cardPlayedByALS == strumpSuit) || (cardPlayedByBLS == strumpSuit) ||
                (cardPlayedByCLS == strumpSuit) || (cardPlayedByDLS == strumpSuit)) {
            isTrumpInLS = true;
        } else {
            isTrumpInLS = false;
        }

        // Highest lead-suit rank on the table, the ace counting highest
        int leadHighestRankPlayed = 0;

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
        int lowestTrumpRank = 0;

        for (int i = 13; i >= 2; i--) {
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == strumpSuit) &&
                        (MyCards[j][1] == i)) {
                    lowestTrumpRank = i;
                }
            }
        }

        if (lowestTrumpRank == 0) {
            for (int i = 1; i <= THIRTEEN; i++) {
                if ((MyCards[i][2] == 1) &&
                        (MyCards[i][0] == strumpSuit) &&
                        (MyCards[i][1] == ONE)) {
                    lowestTrumpRank = ONE;
                }
            }
        }

        // My lowest lead-suit card above the ace, else the lead-suit ace, else 0
        int lowestLeadRank = 0;

        for (int i = 13; i >= 2; i--) {
            for (int j = 1; j <= THIRTEEN; j++) {
                if ((MyCards[j][2] == 1) &&
                        (MyCards[j][0] == leadSuit) &&
                        (MyCards[j][1] == i)) {
                    lowestLeadRank = i;
                }
            }
        }

        if (lowestLeadRank == 0) {
            for (int i = 1; i <= THIRTEEN; i++) {
                if ((MyCards[i][2] == 1) &&
                        (MyCards[i][0] == leadSuit) &&
                        (MyCards[i][1] == ONE)) {
                    lowestLeadRank = ONE;
                }
            }
        }

        // My trumps beating the highest trump on the table
        boolean foundTrump = false;
        int startFrom = 0;
        int endAt = 0;

        // With a trump on the trick below the ace, endAt ends as my cheapest trump above it and
        // startFrom as my strongest, the ace when held. Example: table 9 with my 3, J, K and A
        // gives endAt 11 and startFrom 1, and the 3 is skipped because the scan starts at 9. A
        // trump ace on the trick leaves foundTrump false.
        if ((isTrumpInLS == true) && (trumpHighestRankPlayed != ONE)) {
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

        // Lead-suit version: endLeadAt is my cheapest beating card and startLeadFrom my strongest.
        // With no lead card on the table, leadHighestRankPlayed is 0, so every lead card counts.
        if (leadHighestRankPlayed != ONE) {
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

                // My strongest trump is the ace: play it (code 4).
                if (startFrom == ONE) {

                    return leadSuit * 100 + 40000 + ONE;

                } else {

                    // 1 for every trump rank not yet played, my own included.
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
                    for (int i = startFrom + 1; i < THIRTEEN + 1; i++) {
                        if (trumpCardsNotPlayedPlusMine[i] == 1) {
                            higherTrumpCardsLeft = true;
                        }
                    }
                    // No unplayed trump above my best, no unseen ace, and seats still to follow:
                    // play my best (code 2). Otherwise, and always as the last seat, play the
                    // cheapest winner (code 1).
                    if ((higherTrumpCardsLeft == false) && (pos != 4)) {

                        return leadSuit * 100 + 20000 + startFrom;

                    } else {

                        return leadSuit * 100 + 10000 + endAt;

                    }
                }
            } else {

                // No trump of mine beats the table: play my lowest trump, else my lowest card of
                // any suit, with aces last.
                if (lowestTrumpRank != 0) {
                    return leadSuit * 100 + 30000 + lowestTrumpRank;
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
        // Reached on every lead and every trick led in a plain suit. After a trump lead it is
        // reached only with an empty hand.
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

        // tcount counts the trumps that are neither played nor mine.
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

        // Count my unbroken run of top trumps and remember its top rank
        int M = 0;
        int S = 0;
        // Scans from the ace down. My cards extend the run, played ranks are stepped over, and the
        // first unseen trump stops it (i = 0 ends the loop). S is the run's top rank, with 14
        // turned back into 1. Example: my A and K, Q played and J unseen give M 2 and S 1.
        for (int i = THIRTEEN; i > 0; i--) {

            if (AlreadyPlayed[i] == 1) {
                if (S == 0) {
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

        // Strong means a run of 3 or more, a run of 2 with under 6 unseen trumps, or a run of 1
        // with under 3.
        boolean strongtrump = false;
        if (longstrump == true) {
            strongtrump = true;
        }

        if ((dualrun == true) && (tcount < 6)) strongtrump = true;
        if ((singlerun == true) && (tcount < 3)) strongtrump = true;

        int suitToCutR[] = new int[5];
        int suitToCutR1[] = new int[5];
        int Mcount[][] = new int[14][5];
        boolean singlet[] = new boolean[5];
        boolean duplet[] = new boolean[5];
        boolean triplet[] = new boolean[5];
        int topRank[] = new int[5];
        boolean isAcePresent[] = new boolean[5];
        boolean isKingPresent[] = new boolean[5];
        boolean isQueenPresent[] = new boolean[5];

        boolean isAceQueenPresent[] = new boolean[5];

        for (int j = 1; j < 5; j++) {
            suitToCutR[j] = 0;
            suitToCutR1[j] = 0;
            singlet[j] = false;
            duplet[j] = false;
            triplet[j] = false;
            topRank[j] = 0;
            isAceQueenPresent[j] = false;

            isAcePresent[j] = false;
            isKingPresent[j] = false;
            isQueenPresent[j] = false;

        }

        for (int s = 1; s < 5; s++) {
            for (int r = 1; r < 14; r++) {
                Mcount[r][s] = 0;
            }
        }

        for (int i = 1; i <= SCompletedTurns + 1; i++) {
            for (int j = 1; j <= 4; j++) {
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
                    suitToCutR[s] = suitToCutR[s] + 1;
                }
                if (Mcount[r][s] == -1) {
                    Mcount[r][s] = 0;
                }
                if (Mcount[r][s] == 1) {
                    suitToCutR1[s] = suitToCutR1[s] + 1;
                    // Ranks ascend from 1, so a held ace fixes topRank at 1, and otherwise it ends
                    // on my highest rank.
                    if (topRank[s] != ONE) {
                        topRank[s] = r;
                    }
                }
            }
        }

        // Shift down one place so that the ace sits at the top
        for (int s = 1; s < 5; s++) {
            for (int r = 1; r < 14; r++) {
                Mcount[r - 1][s] = Mcount[r][s];
            }
            Mcount[THIRTEEN][s] = Mcount[0][s];

        }

        // Length of my unbroken run of top cards in each suit
        for (int s = 1; s < 5; s++) {
            // Same top-run count as for trumps: played cards are skipped and the first unseen card
            // ends it. Three or more cards set triplet.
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
                isAceQueenPresent[s] = true;
            }
        }

        for (int q = 1; q < 5; q++) {
            // Index 12 is rank 13 and index 11 rank 12.
            if (Mcount[12][q] == 1) isKingPresent[q] = true;

            if (Mcount[THIRTEEN][q] == 1) isAcePresent[q] = true;

            if (Mcount[11][q] == 1) isQueenPresent[q] = true;

        }

        // Suits in a random order starting point
        int Suit1 = (int) ((float) Math.random() * 4.0F);

        // Random 0 to 3 with 0 mapped to 1, so suit 1 starts twice as often as each of the others.
        // Suit2 to Suit4 follow cyclically, e.g. 3 gives 3, 4, 1, 2.
        if (Suit1 == 0) Suit1 = 1;

        int Suit2 = (Suit1 + 1) % 5;
        if (Suit2 == 0) Suit2 = 1;

        int Suit3 = (Suit2 + 1) % 5;
        if (Suit3 == 0) Suit3 = 1;

        int Suit4 = (Suit3 + 1) % 5;
        if (Suit4 == 0) Suit4 = 1;

        // Lowest non-trump card to throw away
        int discardSuit = 0;
        int possibleRank = 0;
        for (int i = 1; i < 13; i++) {

            if ((Suit1 != strumpSuit) && (Mcount[i][Suit1] == 1) && (discardSuit == 0)) {
                discardSuit = Suit1;
                possibleRank = i;

            }
            if ((Suit2 != strumpSuit) && (Mcount[i][Suit2] == 1) && (discardSuit == 0)) {
                possibleRank = i;
                discardSuit = Suit2;
            }

            if ((Suit3 != strumpSuit) && (Mcount[i][Suit3] == 1) && (discardSuit == 0)) {
                discardSuit = Suit3;
                possibleRank = i;
            }
            if ((Suit4 != strumpSuit) && (Mcount[i][Suit4] == 1) && (discardSuit == 0)) {
                possibleRank = i;
                discardSuit = Suit4;
            }
        }

        if (possibleRank != 0) {
            possibleRank = possibleRank + 1;
        }

        // Only non-trump aces left
        if (discardSuit == 0) {
            // Only index THIRTEEN, the ace, is checked. With only trumps in hand, discardSuit and
            // possibleRank stay 0.
            for (int i = THIRTEEN; i < THIRTEEN + 1; i++) {
                if ((Suit1 != strumpSuit) && (Mcount[i][Suit1] == 1) && (discardSuit == 0)) {
                    discardSuit = Suit1;
                    possibleRank = 1;
                }

                if ((Suit2 != strumpSuit) && (Mcount[i][Suit2] == 1) && (discardSuit == 0)) {
                    discardSuit = Suit2;
                    possibleRank = 1;
                }

                if ((Suit3 != strumpSuit) && (Mcount[i][Suit3] == 1) && (discardSuit == 0)) {
                    discardSuit = Suit3;
                    possibleRank = 1;
                }
                if ((Suit4 != strumpSuit) && (Mcount[i][Suit4] == 1) && (discardSuit == 0)) {
                    discardSuit = Suit4;
                    possibleRank = 1;
                }

            }
        }

        if (pos == 4) {
            if (isTrumpInLS == true) {
                // Trump on the trick: follow with my lowest lead card, else over-trump as cheaply
                // as possible, else play my lowest trump, else discard.
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 70000 + lowestLeadRank;
                } else {
                    if (foundTrump == true) {
                        return strumpSuit * 100 + 80000 + endAt;
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 90000 + lowestTrumpRank;
                        } else {
                            return discardSuit * 100 + 100000 + possibleRank;
                        }
                    }

                }

            } else {
                // No trump on the trick: take with my cheapest lead winner, else follow low, else
                // trump low, else discard.
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        return leadSuit * 100 + 110000 + endLeadAt;
                    } else {
                        return leadSuit * 100 + 120000 + lowestLeadRank;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 130000 + lowestTrumpRank;
                    } else {
                        return discardSuit * 100 + 140000 + possibleRank;
                    }
                }
            }
        } else if (pos == 3) {
            if (isTrumpInLS == true) {
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 150000 + lowestLeadRank;
                } else {
                    if (foundTrump == true) {
                        // Third seat: over-trump with my strongest trump when under 4 lead-suit
                        // cards are unseen, else with the cheapest one.
                        if (suitToCutR[leadSuit] < 4) {
                            return strumpSuit * 100 + 160000 + startFrom;
                        } else {
                            return strumpSuit * 100 + 170000 + endAt;
                        }
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 180000 + lowestTrumpRank;
                        } else {
                            return discardSuit * 100 + 190000 + possibleRank;
                        }
                    }

                }

            } else {
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        float random = (float) Math.random();
                        // With a top run of exactly one card in the lead suit, play my strongest
                        // card when mine plus unseen lead cards number under 10. With 10 or more,
                        // play it on a random draw above 0.4. Otherwise a one-card run plays the
                        // cheapest winner (code 56), and longer runs also play it (code 21).
                        if ((singlet[leadSuit] == true) && (((suitToCutR1[leadSuit] + suitToCutR[leadSuit] > 9) && (random > 0.4)) || (suitToCutR1[leadSuit] + suitToCutR[leadSuit] < 10))) {
                            return leadSuit * 100 + 200000 + startLeadFrom;
                        } else if (singlet[leadSuit] == true) {
                            return leadSuit * 100 + 560000 + endLeadAt;

                        } else {
                            return leadSuit * 100 + 210000 + endLeadAt;
                        }
                    } else {
                        return leadSuit * 100 + 220000 + lowestLeadRank;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 230000 + lowestTrumpRank;
                    } else {
                        return discardSuit * 100 + 240000 + possibleRank;
                    }
                }
            }
        } else if (pos == 2) {
            if (isTrumpInLS == true) {
                if (suitToCutR1[leadSuit] > 0) {
                    return leadSuit * 100 + 250000 + lowestLeadRank;
                } else {
                    if (foundTrump == true) {
                        // Second seat: over-trump with my strongest trump when under 3 lead-suit
                        // cards are unseen.
                        if (suitToCutR[leadSuit] < 3) {
                            return strumpSuit * 100 + 260000 + startFrom;
                        } else {
                            return strumpSuit * 100 + 270000 + endAt;
                        }
                    } else {
                        if (suitToCutR1[strumpSuit] > 0) {
                            return strumpSuit * 100 + 280000 + lowestTrumpRank;
                        } else {
                            return discardSuit * 100 + 290000 + possibleRank;
                        }
                    }

                }

            } else {
                if (suitToCutR1[leadSuit] > 0) {
                    if (foundLeadCard == true) {
                        float random = (float) Math.random();
                        if ((singlet[leadSuit] == true) && (((suitToCutR1[leadSuit] + suitToCutR[leadSuit] > 9) && (random > 0.4)) || (suitToCutR1[leadSuit] + suitToCutR[leadSuit] < 10))) {

                            return leadSuit * 100 + 300000 + startLeadFrom;

                        } else if (singlet[leadSuit] == true) {
                            return leadSuit * 100 + 550000 + endLeadAt;

                        } else {
                            return leadSuit * 100 + 310000 + endLeadAt;
                        }
                    } else {
                        return leadSuit * 100 + 320000 + lowestLeadRank;
                    }
                } else {
                    if (suitToCutR1[strumpSuit] > 0) {
                        return strumpSuit * 100 + 330000 + lowestTrumpRank;
                    } else {
                        return discardSuit * 100 + 340000 + possibleRank;
                    }
                }
            }

        } else if (pos == 1) {

            // Number of cards left in my hand
            int cardsLeft = suitToCutR1[1] + suitToCutR1[2] + suitToCutR1[3] +
                    suitToCutR1[4];

            // The total number of my cards enters the trump-run test below. When getAPKAB returns
            // 1, lead the trump ace, else the king, else the queen, if held.
            if (parent.getAPKAB() == 1) {
                if (isAcePresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 600000 + ONE;
                }
                if (isKingPresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 610000 + THIRTEEN;
                }
                if (isQueenPresent[strumpSuit] == true) {
                    return strumpSuit * 100 + 620000 + TWELVE;
                }
            }

            // Lead trumps from my top run
            if (((anyTrumpPlayed == true) || (longstrump == true)) && ((strongtrump == true) ||
                    ((dualrun == true) && (cardsLeft == 3)) ||
                    ((singlerun == true) && (cardsLeft == 2)))) {
                // Lead from my top trump run when trumps have appeared or the run is 3 or more
                // cards. The run must also be strong, or the hand down to 3 cards with a run of 2,
                // or to 2 cards with a run of 1. S is the run's top rank.
                return strumpSuit * 100 + 350000 + S;
            }

            // Random start. l%4, with 0 mapped to 4, visits every suit once, e.g. 2 gives 3, 4, 1,
            // 2.
            int randInt = (int) ((float) Math.random() * 4.0F);
            for (int l = randInt + 1; l < randInt + 5; l++) {
                int ii = l % 4;
                if (ii == 0) ii = 4;

                if ((triplet[ii] == true) && (ii != strumpSuit)) {
                    return ii * 100 + 360000 + topRank[ii];
                }
            }

            // l%5 is just l here, so duplets are tried in suit order 1 to 4, as are singlets that
            // lack the ace-plus-12 pair.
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
                if ((singlet[ii] == true) && (isAceQueenPresent[ii] == false) && (ii != strumpSuit)) {
                    return ii * 100 + 380000 + topRank[ii];
                }
            }

            int aRand = (int) ((float) Math.random() * 4.0F);
            // js runs over five values, so one suit is tried twice, e.g. 2 gives 2, 3, 4, 1, 2.
            // The outer r, 1 then 2, is the exact number of unseen cards wanted in the suit.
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
                            (isAceQueenPresent[ss] == false) &&
                            (isKingPresent[ss] == false))
                    {
                        return ss * 100 + 390000 + topRank[ss];
                    }
                }
            }

            for (int r = 1; r < 5; r++) {
                // One random suit per pass. The fixed-order loops after it run in the same pass,
                // so a later pass happens only when all of them fail.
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
                        (isAceQueenPresent[s] == false) &&
                        (isKingPresent[s] == false))
                {
                    // Takes the first matching slot in MyCards order, which need not be the lowest
                    // rank.
                    for (int ii = 1; ii < THIRTEEN + 1; ii++) {
                        if ((MyCards[ii][2] == 1) &&
                                (MyCards[ii][0] == s))
                        {
                            return s * 100 + 400000 + MyCards[ii][1];
                        }
                    }
                }

                for (int s2 = 1; s2 < 5; s2++) {
                    if ((s2 != strumpSuit) && (suitToCutR1[s2] > 0) &&
                            (isAceQueenPresent[s2] == false) &&
                            (isKingPresent[s2] == false)) {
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
                            (isAceQueenPresent[s2] == true) &&
                            (s2 != strumpSuit))
                    {
                        return s2 * 100 + 420000 + topRank[s2];
                    }
                }

                for (int s2 = 1; s2 < 5; s2++) {
                    if ((s2 != strumpSuit) && (suitToCutR1[s2] > 0) &&
                            (isKingPresent[s2] == true)) {
                        for (int i = 1; i < 14; i++) {
                            if ((MyCards[i][2] == 1) &&
                                    (MyCards[i][0] == s2)) {
                                return s2 * 100 + 450000 + MyCards[i][1];
                            }
                        }

                    }
                }
                // Lead my highest trump.
                if (singlerun == true) {
                    return strumpSuit * 100 + 430000 + topRank[strumpSuit];
                }

                // Shifted index i holds rank i+1, so this leads my lowest trump.
                for (int i = 1; i < 14; i++) {
                    if (AlreadyPlayed[i] == 1) {
                        return strumpSuit * 100 + 440000 + (i + 1);
                    }
                }
            }
        }

        return leadSuit * 100 + 3450000 + leadTopCard;

    }


    /**
     * Queens contract (4): every queen (rank 12) taken costs 100. The seat follows the led suit and
     * gives up that suit's queen once its king or ace is on the trick; without the led suit it drops
     * a queen if it holds one. Otherwise it stays under the trick's best card, or leads low.
     */
    public int siberdcsnkiz() {
        parent.populateCards();
        populateMyCards();
        int trick = SCompletedTurns + 1;
        int ledSuit = SCardsPlayed[trick][STurnStarter][0];     // 0 while this seat leads
        int best = 0;                                           // best led-suit card on the trick, ace = 14
        // Every seat's card in the led suit competes, the starter's included. Seats without a card
        // have suit 0 and fail the match because ledSuit is nonzero here.
        for (int seat = 1; seat < 5; seat++)
            if (ledSuit != 0 && SCardsPlayed[trick][seat][0] == ledSuit)
                best = Math.max(best, SCardsPlayed[trick][seat][1] == 1 ? 14 : SCardsPlayed[trick][seat][1]);
        boolean hasSuit = false, hasQueen = false, hasSuitQueen = false;
        for (int i = 1; i < 14; i++)
            if (MyCards[i][2] == 1) {
                if (MyCards[i][0] == ledSuit) hasSuit = true;
                if (MyCards[i][1] == 12) hasQueen = true;
                if (MyCards[i][0] == ledSuit && MyCards[i][1] == 12) hasSuitQueen = true;
            }
        // Each held card allowed by the rules gets a key; the highest key is played.
        int choice = 0, choiceKey = 0;
        for (int i = 1; i < 14; i++) {
            if (MyCards[i][2] != 1) continue;
            int suit = MyCards[i][0];
            // The ace is mapped to 14 so that plain comparisons rank it highest. The returned card
            // keeps the raw rank of 1.
            int rank = MyCards[i][1] == 1 ? 14 : MyCards[i][1];
            int tag, key;
            if (ledSuit == 0) {                                 // lead low, a queen last
                // Keys favour low cards and put the queen last. Example: the 2 gets 98, the king
                // 87, the ace 86 and the queen 100 - 12 - 50 = 38.
                tag = 10000; key = 100 - rank - (rank == 12 ? 50 : 0);
            } else if (hasSuit) {
                if (suit != ledSuit) continue;
                if (best > 12 && hasSuitQueen) {                // king or ace on the trick: the queen goes
                    if (rank != 12) continue;
                    tag = 20000; key = 1;
                } else if (rank < best) {                       // the highest card that stays under
                    // Keys of 101 to 113 for cards under the best always beat taking cards, whose
                    // keys are at most 14, so any card that stays under is preferred.
                    tag = 30000; key = 100 + rank;
                } else {                                        // this seat takes it: the highest, a queen last
                    // A queen that would take the trick gets 12 - 50 = -38, below every other
                    // card.
                    tag = 40000; key = rank - (rank == 12 ? 50 : 0);
                }
            } else if (hasQueen) {                              // no led suit: drop a queen
                if (rank != 12) continue;
                tag = 50000; key = 1;
            } else {                                            // no led suit, no queen: the highest card
                tag = 60000; key = rank;
            }
            // choice == 0 admits the first eligible card even with a negative key, and the strict
            // > keeps the earlier slot on ties.
            if (choice == 0 || key > choiceKey) {
                choice = tag + suit * 100 + MyCards[i][1];
                choiceKey = key;
            }
        }
        // 0 when no card is held.
        return choice;
    }


	
	// The chosen value carries a wait amount above 10000 and the card below it.
	public int decidecard(){
		int cardvalue;
		// These four fields are read by every decision method, so they are refreshed here before
		// dispatching.
		ActiveGameloc = parent.getActiveGame();
		SCompletedTurns = parent.getCompletedTurns();
		STurnStarter = parent.getTurnStarter();
		SWhoWillPlay = parent.getWhoWillPlay();		
		// Contracts 1 to 6 have their own methods, 7 to 10 call siberdcsnkoz with trump suit 1 to
		// 4, and anything else gives 0.
		if(ActiveGameloc==1)
			cardvalue = siberdcsnkupa();
		else if(ActiveGameloc==2)
			cardvalue = siberdcsnson2();
		else if(ActiveGameloc==3)
			cardvalue = siberdcsnrifki();
		else if(ActiveGameloc==5)
			cardvalue = siberdcsnerkek();
		else if(ActiveGameloc==4)
			cardvalue = siberdcsnkiz();
		else if(ActiveGameloc==6)
			cardvalue = siberdcsnel();
		else if(ActiveGameloc==7)
			cardvalue = siberdcsnkoz(1);
		else if(ActiveGameloc==8)
			cardvalue = siberdcsnkoz(2);
		else if(ActiveGameloc==9)
			cardvalue = siberdcsnkoz(3);
		else if(ActiveGameloc==10)
			cardvalue = siberdcsnkoz(4);
		else cardvalue = 0;
		// Example: 1130412 gives bekle 113 and card 412, which is suit 4, rank 12. A -1 from
		// siberdcsnson2 stays -1, because / and % truncate toward zero.
		int bekle = cardvalue/10000;
		cardvalue = cardvalue%10000;
		Log.d("", " Secilen Kart "+cardvalue+" "+bekle);
		return cardvalue;
	}
	/**
	 * Stores one value: cc is the trick row, wwp the seat and pc is 0 for suit or 1 for rank. Row
	 * [cc][0][0] holds the starter. Indices past 13, 4 or 1 throw ArrayIndexOutOfBoundsException.
	 */
	public void UCardsPlayed(int cc, int wwp, int pc, int cv){
		SCardsPlayed[cc][wwp][pc] = cv;
	}
}
