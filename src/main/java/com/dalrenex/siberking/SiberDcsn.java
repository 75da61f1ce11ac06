package com.dalrenex.siberking;

public class SiberDcsn {
	
	public int[][][] SCardsPlayed = new int[14][5][2];  // [turn][player][suit, rank]; [turn][0][0] holds who led the turn
	public int[][] SThisTurnPlayed = new int[5][2];
	public int SWhoWillPlay;
	public int SCompletedTurns;
	public int STurnStarter;
	
	public int ActiveGameloc;
	
	/**
	 * [hand position 1-13][suit, rank, 1 while held]; row 0 stays unused. CardsAvail is indexed
	 * [rank][suit].
	 */
	public int[][] MyCards = new int[14][3];
	
	public GameActivity parent;
	
	
/**
 * Copies hand positions 1-13 from parent; row 0 is never filled.
 */
public void populateMyCards(){
	
	int CardsLoc, CardPos;
	
    for (CardPos = 1; CardPos < 14; CardPos ++)
      for (CardsLoc = 0; CardsLoc < 3; CardsLoc ++)
         MyCards[CardPos][CardsLoc] = parent.getCardsPp(CardPos, CardsLoc);
	
	
}
	
/**
 * Picks a card for seat SWhoWillPlay. Most returns pack a branch tag plus suit*100 plus rank (ace
 * = 1), e.g. 40000 + 3*100 + 7 = 40307. 0 means no card was chosen. Suit 1 is handled as trump.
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
	int PlayPosition = SWhoWillPlay - WhoPlaysFirst;
	if ( PlayPosition < 0 ) PlayPosition += 4; //wrap around if subtract brings it negative
	PlayPosition += 1; //player numbers go 1-4
	
    //figure out the highest rank of the led suit played so far (ace = 1 beats all)
	int WinnerRank;

	int EnemySuit1 = SCardsPlayed[SCompletedTurns+1][WhoPlaysFirst][0];
	// Seats 1-4 are read in fixed order. Only seats that played the led suit (EnemySuit1) can set
	// WinnerRank, which is 0 if none did.
	int EnemySuit2 = SCardsPlayed[SCompletedTurns+1][1][0];
	int EnemySuit3 = SCardsPlayed[SCompletedTurns+1][2][0];
	int EnemySuit4 = SCardsPlayed[SCompletedTurns+1][3][0];
	int EnemySuit5 = SCardsPlayed[SCompletedTurns+1][4][0];
	int EnemyRank2 = SCardsPlayed[SCompletedTurns+1][1][1];
	int EnemyRank3 = SCardsPlayed[SCompletedTurns+1][2][1];
	int EnemyRank4 = SCardsPlayed[SCompletedTurns+1][3][1];
	int EnemyRank5 = SCardsPlayed[SCompletedTurns+1][4][1];
	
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
	int[][] EnemiesBackSuits = new int[5][5];
	
	for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++)
		for (int BackOne = 1; BackOne < 5; BackOne++)
			EnemiesBackSuits[SuitCntr][BackOne] = 0;
 	
	// Includes the turn in progress, SCompletedTurns + 1.
	for (int TurnCntr = 1; TurnCntr <= (SCompletedTurns + 1); TurnCntr++) {
	
	// [turn][0][0] is the leading seat, so this is that turn's led suit.
	int ThisHandSuit = SCardsPlayed[TurnCntr][SCardsPlayed[TurnCntr][0][0]][0];
    //mark played cards, track who trumped a led suit and if any trump has been played yet
	for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
	// Suit 0 means the seat has not played that turn, so nothing is marked.
	if (SCardsPlayed[TurnCntr][SuitCntr][0] != 0)
	  CardsAvail[SCardsPlayed[TurnCntr][SuitCntr][1]][SCardsPlayed[TurnCntr][SuitCntr][0]] = 3;
	
	// EnemiesBackSuits[seat][led suit]: 1 = that seat trumped the suit, 2 = it later neither
	// followed nor trumped. The downgrade is tested before the trump test, so a trump this turn
	// keeps 1.
	if (EnemiesBackSuits[SuitCntr][ThisHandSuit] == 1)
		   if ((SCardsPlayed[TurnCntr][SuitCntr][0] != 1) && (SCardsPlayed[TurnCntr][SuitCntr][0] != ThisHandSuit))
	             EnemiesBackSuits[SuitCntr][ThisHandSuit] = 2;
	      
	if ((SCardsPlayed[TurnCntr][SuitCntr][0] != ThisHandSuit) && (SCardsPlayed[TurnCntr][SuitCntr][0] == 1)) {
		EnemiesBackSuits[SuitCntr][ThisHandSuit] = 1;
		TrumpPlayed = true;
		}
	
	        if (ThisHandSuit == 1) {
		    TrumpPlayed = true;	
	  	}
    
      }	
    }
	
	// players seated after me
	// warning: player numbers are 1-4
	int PlayersRightSeat1 = (SWhoWillPlay + 1) % 5;
	// Seats wrap 4 -> 1: me 4 gives (4+1)%5 = 0, mapped to 1.
	if (PlayersRightSeat1 == 0) PlayersRightSeat1 = 1;
	int PlayersRightSeat2 = (PlayersRightSeat1 + 1) % 5;
	if (PlayersRightSeat2 == 0) PlayersRightSeat2 = 1;
	int PlayersRightSeat3 = (PlayersRightSeat2 + 1) % 5;
	if (PlayersRightSeat3 == 0) PlayersRightSeat3 = 1;
		    
		 //mark my own cards
		for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
			if (MyCards[CardCntr][2] == 1)
				CardsAvail[MyCards[CardCntr][1]][MyCards[CardCntr][0]] = 1;
		}
		
		   // part 1 of main scan 
     
    for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
        for (int CardCntr = 1; CardCntr < 14; CardCntr++) {

        	// Order matters: open cards (0) become 2 before played cards (3) become 0, so a played
        	// card is not counted as open in the same pass. Afterwards 0 = played, 1 = mine, 2 =
        	// held by someone else.
        	if (CardsAvail[CardCntr][SuitCntr] == 0) {
        		CardsAvail[CardCntr][SuitCntr] = 2;
        		OpenSuitCard[SuitCntr]++;    // card is "open" - unplayed and held by someone else
        	}
        	if (CardsAvail[CardCntr][SuitCntr] == 3)  // already played
        		CardsAvail[CardCntr][SuitCntr] = 0;
        	if (CardsAvail[CardCntr][SuitCntr] == 1) {    //my cards
        		OwnSuitCard[SuitCntr]++; 
        		// Ranks are scanned from 1 up, so a stored ace stays; otherwise the highest rank
        		// wins. Holding 1, 4, 9 stores 1.
        		if (OtherHandSuitRank[SuitCntr] != 1)  { // not Ace -> highest ranked; Ace handled separately
        		 OtherHandSuitRank[SuitCntr] = CardCntr;
        		}
        	  // Replaced only while empty or holding the ace, so it keeps the lowest non-ace.
        	  // Holding 1, 4, 9 stores 4; holding only the ace stores 1.
        	  if ((OtherHandSuitRankDet[SuitCntr] == 0) || (OtherHandSuitRankDet[SuitCntr] == 1)) {  // always save lowest
        		 OtherHandSuitRankDet[SuitCntr] = CardCntr;
        		}
        		
        	 }
           }
		 }
		
		for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
	        for (int CardCntr = 1; CardCntr < 14; CardCntr++) {
	
		        // Shifts each suit down one slot, so index k holds rank k+1 for k 1-12 and index
		        // 13 holds the ace. From here on a higher index is a stronger card, and CardCntr+1
		        // (or 1 for index 13) gives the rank back.
		        CardsAvail[CardCntr-1][SuitCntr] = CardsAvail[CardCntr][SuitCntr];      // shift 
		        }
		        CardsAvail[13][SuitCntr] = CardsAvail[0][SuitCntr];  // ace on top
        } 	
		
		
	//now bomby hands, and damaged but bomby hands
		
    int[] BomberHand = {0, 0, 0, 0, 0};
    int[] LowerBomber = {0, 0, 0, 0, 0};
    
    //intiate variables
    for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
    	
    	BomberHand[SuitCntr] = 0;
    	LowerBomber[SuitCntr] = 0;
    	
    }
		
		//let's get bombers
		for (int SuitCntr = 1;  SuitCntr < 5; SuitCntr++) {
			 // LowerBomber describes the weakest unplayed card and BomberHand the next one: 2 =
			 // someone else's, 3 = mine with no open card above it, 1 = mine with an open card
			 // above. The BomberHand checks run before LowerBomber is set, so they start one card
			 // later.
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
		int HueViableAce = 0;
		int VocalViableAce = 0;
		int AltCipherAce = 0;

		// Scans my led-suit cards strongest first. HueViableAce ends as my weakest card that beats
		// WinnerRank (1 if only the ace does). VocalViableAce counts the cards that lose to it,
		// and AltCipherAce is the strongest of those.
		for (int CardCntr = 13; CardCntr > 0; CardCntr--)
		if (CardsAvail[CardCntr][HandSuit] == 1) {
			  if (CardCntr == 13) HueViableAce = 1;
			  if (CardCntr != 13) if (((CardCntr + 1) > WinnerRank) && (WinnerRank != 1)) HueViableAce = (CardCntr + 1);
			  if ( (((CardCntr != 13) && ((CardCntr + 1) < WinnerRank)) || (WinnerRank == 1))) {
				  VocalViableAce++;
				  if (AltCipherAce == 0) AltCipherAce = CardCntr + 1;
			  
			  }
		}
 
		//a single card of the led suit has to be played
		if ((OwnSuitCard[HandSuit] == 1) && (HandSuit != 0)) return (HandSuit*100+10000+OtherHandSuitRank[HandSuit]);
		 
		//has anyone trumped this hand already
		boolean MyAceHand = false;
		if ((EnemySuit2 == 1) || (EnemySuit3 == 1) || (EnemySuit4 == 1) || (EnemySuit5 == 1))
		 MyAceHand = true;
		
		   float[] HandVal = {0, 0 , 0, 0, 0};   // hand value
		   int[] LossEstCnt = {0, 0 , 0, 0, 0};  // how many losses 
		   int[] WinEstCnt = {0, 0 , 0, 0, 0};
		   float[] SpreadOfStrongCards = {0, 0, 0, 0, 0};  // the low the more likely my cards will be a winning wall, not a sneak attack

		for (int SuitCounter = 1; SuitCounter < 5; SuitCounter++) {
			WinEstCnt[SuitCounter] = 0;
    		int WinEstRightPrt = 0;
			// A third of the open cards plus one: 9 open gives 4; 0 open stays 0.
			HandVal[SuitCounter] = (OpenSuitCard[SuitCounter]/3.0F);
			if (HandVal[SuitCounter] > 0) HandVal[SuitCounter]++;
			
			float AssignedCard = 0; 
			int AssCardSum = 0;
			float HandCardSum = 0;

		    // Walks weakest to strongest. Non-mine cards below are counted in HandCardSum. My n-th
		    // card counts as a winner if more than 3n of them lie below it (the 2nd needs 7), or
		    // if that count equals the suit's open count.
		    for (int CardCounter = 1; CardCounter < 14; CardCounter ++) {
		    	
		    	if (CardsAvail[CardCounter][SuitCounter] != 1) {
			
			   HandCardSum++;
			   AssCardSum += CardCounter;
		  	    }
		   
		    	else {
			    	
			    	AssignedCard++;
			    	if (((HandCardSum/3)  > AssignedCard) || (OpenSuitCard[SuitCounter] == HandCardSum)) WinEstCnt[SuitCounter]++;
		  	    	if (AssignedCard < 5) WinEstRightPrt += CardCounter;
		        }
		
		    }
		
		    // Never negative, since wins are only counted on my own cards.
		    LossEstCnt[SuitCounter] = OwnSuitCard[SuitCounter] - WinEstCnt[SuitCounter];
		    if (AssignedCard > 4) AssignedCard = 4;
		    // Mean index of my lowest four cards over mean index of the others, each +1 so nothing
		    // divides by zero. The result is never 0, so the division below is defined. Holding
		    // none gives 1/1 over 92/14, about 0.15.
		    SpreadOfStrongCards[SuitCounter] = ((float) (WinEstRightPrt + 1)/(AssignedCard + 1)/((float) (AssCardSum + 1) / (HandCardSum + 1))) ;
		}
		
		float[] OverToPlay = {0, 0, 0, 0, 0};
		float[] CoverSign = {0, 0, 0, 0, 0};
		
		for (int SuitCntr = 1; SuitCntr < 5; SuitCntr++) {
			
			// Expected losers per HandVal, scaled by the spread; 0 when no cards are open. Two
			// losers with HandVal 4 give 0.5 before the spread.
			if (HandVal[SuitCntr] > 0) OverToPlay[SuitCntr] = (float) LossEstCnt[SuitCntr]/HandVal[SuitCntr];
			else 
				OverToPlay[SuitCntr] = 0;
			if (LossEstCnt[SuitCntr] == 0) OverToPlay[SuitCntr] = OverToPlay[SuitCntr]/3;
			OverToPlay[SuitCntr] = OverToPlay[SuitCntr]/SpreadOfStrongCards[SuitCntr];
					
			// Own cards per open card in the suit, 0 if none are open.
			if (OpenSuitCard[SuitCntr] > 0) CoverSign[SuitCntr] = (float) OwnSuitCard[SuitCntr]/(float) OpenSuitCard[SuitCntr];
		 	else 
			 CoverSign[SuitCntr] = 0;
		}
		
	   //---------------------LAST TO PLAY  (4)
		   
	   if (PlayPosition == 4) {
		  
		  if (OwnSuitCard[HandSuit] > 0) {
			  if (HandSuit == 1) {
				  if (VocalViableAce == 0) return 1*100+10000+OtherHandSuitRank[1];
				  return 1*100+30000+AltCipherAce;
			  }
			  if (MyAceHand == true) {
				  if (VocalViableAce == 0) return HandSuit*100+20000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+30000+AltCipherAce;
			  }
			  if ((VocalViableAce != 0) && (OverToPlay[2] <= 1) && (OverToPlay[3] <= 1) && (OverToPlay[4] <= 1)
				  && (CoverSign[2] <= 5) && (CoverSign[3] <= 5) && (CoverSign[4] <= 5)) {
				  if (VocalViableAce != 0) return HandSuit*100+50000+AltCipherAce;
				  return HandSuit*100+40000+OtherHandSuitRank[HandSuit];
			  }
			  return HandSuit*100+40000+OtherHandSuitRank[HandSuit];
		  }
		  
		  // Without the led suit a trump is played: the ace if held, else the highest.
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
			 
			 
			 // Any start works; IntCnt % 4 + 1 visits each suit 1-4 once, e.g. start 2 gives 4, 1,
			 // 2, 3.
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
		  if (OwnSuitCard[HandSuit] > 0) { 
			  // No trump is out this turn and the next seat has not trumped this suit before.
			  if ((MyAceHand == false) && (EnemiesBackSuits[PlayersRightSeat1][HandSuit] != 1)) {
				  if ((VocalViableAce != 0) && ((OverToPlay[1] >= 1) || (OpenSuitCard[HandSuit] <= 2) || (MyAceHand == true))) {
					  if (VocalViableAce != 0) return HandSuit*100+140000+AltCipherAce;
					  return HandSuit*100+980000+OtherHandSuitRank[HandSuit];
				  }
			 		  //alternate play them-ace trump pull
			       if (((OverToPlay[2] < 1) || (OverToPlay[3] < 1) || (OverToPlay[4] < 1) || (OverToPlay[1] < 1)) && (HueViableAce != 0) &&
			    		  ((OpenSuitCard[HandSuit] + OwnSuitCard[HandSuit]) > 9) && 
					      (((OwnSuitCard[2] == 1) && (OpenSuitCard[2] > 8)) || ((OwnSuitCard[3] == 1) && (OpenSuitCard[3] > 8))  || ((OwnSuitCard[4] == 1) && (OpenSuitCard[4] > 8))
					       ||  ((OwnSuitCard[2] == 2) && (OpenSuitCard[2] > 10)) || ((OwnSuitCard[3] == 2) && (OpenSuitCard[3] > 10))  || ((OwnSuitCard[4] == 2) && (OpenSuitCard[4] > 10))
							))   
					   return HandSuit*100+1130000+HueViableAce;
				       
				        
					   else
					     return HandSuit*100+130000+OtherHandSuitRank[HandSuit];
			  }
			  if (VocalViableAce == 0) {
				  if (EnemiesBackSuits[PlayersRightSeat1][HandSuit] == 1)
					  return HandSuit*100+90000+OtherHandSuitRank[HandSuit];
				  // If my cheapest winner is more than two ranks above the winner, the top card is
				  // played instead.
				  if (HueViableAce > WinnerRank + 2)
					  return HandSuit*100+100000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+110000+HueViableAce;
			  }
			  return HandSuit*100+120000+AltCipherAce;
		  }
		  
		  if (OwnSuitCard[1] > 0) return 1*100+150000+OtherHandSuitRank[1];
			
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
		   if (OwnSuitCard[HandSuit] > 0) { 
			  // Same as seat 3, but both later seats are checked.
			  if ((MyAceHand == false) && (EnemiesBackSuits[PlayersRightSeat1][HandSuit] != 1) && (EnemiesBackSuits[PlayersRightSeat2][HandSuit] != 1)) {
				  if ((VocalViableAce != 0) && ((OverToPlay[1] >= 1) || (OpenSuitCard[HandSuit] <= 2) || (MyAceHand == true))) {
					  if (VocalViableAce != 0) return HandSuit*100+940000+AltCipherAce;
					  return HandSuit*100+950000+OtherHandSuitRank[HandSuit];
				  }
			 		  //alternate play them-ace trump pull
			       if (((OverToPlay[2] < 1) || (OverToPlay[3] < 1) || (OverToPlay[4] < 1) || (OverToPlay[1] < 1)) && (HueViableAce != 0) &&
			    		  ((OpenSuitCard[HandSuit] + OwnSuitCard[HandSuit]) > 9) && 
					      (((OwnSuitCard[2] == 1) && (OpenSuitCard[2] > 8)) || ((OwnSuitCard[3] == 1) && (OpenSuitCard[3] > 8))  || ((OwnSuitCard[4] == 1) && (OpenSuitCard[4] > 8))
					       ||  ((OwnSuitCard[2] == 2) && (OpenSuitCard[2] > 10)) || ((OwnSuitCard[3] == 2) && (OpenSuitCard[3] > 10))  || ((OwnSuitCard[4] == 2) && (OpenSuitCard[4] > 10))
							))   
					   return HandSuit*100+1930000+HueViableAce;
				       
					   else
					     return HandSuit*100+930000+OtherHandSuitRank[HandSuit];
			  }
			  if (VocalViableAce == 0) {
				  if ((EnemiesBackSuits[PlayersRightSeat1][HandSuit] == 1) && (EnemiesBackSuits[PlayersRightSeat2][HandSuit] == 1))
					  return HandSuit*100+180000+OtherHandSuitRank[HandSuit];
				  if (HueViableAce > WinnerRank + 4)
					  return HandSuit*100+190000+OtherHandSuitRank[HandSuit];
				  return HandSuit*100+200000+HueViableAce;
			  }
			  return HandSuit*100+210000+AltCipherAce;
		   }
		   
		   if (OwnSuitCard[1] > 0) return 1*100+230000+OtherHandSuitRank[1];
		       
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
	
   // Any other position, or a later seat whose block chose nothing, ends here with 0.
   if (PlayPosition != 1) return 0;
   
   //---------------------opener (1)
   
	  //only trumps left
	if ((OwnSuitCard[2] == 0) && (OwnSuitCard[3] == 0) && (OwnSuitCard[4] == 0) )  return 1*100+260000+OtherHandSuitRankDet[1];
	
	// With fewer than five trumps still out, look for a side suit a later seat has trumped where
	// one of my weakest cards sits below an open card.
	if (OverToPlay[1] < 1) {
		if (OpenSuitCard[1] < 5) {
			for (int IntCnt = 4; IntCnt > 1; IntCnt--)
				if ((OwnSuitCard[IntCnt] > 0) && ((EnemiesBackSuits[PlayersRightSeat1][IntCnt] == 1) || (EnemiesBackSuits[PlayersRightSeat2][IntCnt] == 1) || (EnemiesBackSuits[PlayersRightSeat3][IntCnt] == 1))
					&& (((LowerBomber[IntCnt] == 1) && (OpenSuitCard[IntCnt] > 0)) || ((BomberHand[IntCnt] == 1) && (OpenSuitCard[IntCnt] > 1))))
					return IntCnt*100+270000+OtherHandSuitRankDet[IntCnt];
			
			if ((TrumpPlayed == true) && (LowerBomber[1] == 1) && (OpenSuitCard[1] > 0) && (OwnSuitCard[1] > 0))
				return 1*100+280000+OtherHandSuitRankDet[1];
			if ((TrumpPlayed == true) && (BomberHand[1] == 1) && (OpenSuitCard[1] > 1) && (OwnSuitCard[1] > 0))
				return 1*100+290000+OtherHandSuitRankDet[1];
		}
		
		// A singleton side suit is led if more than four cards are open, or if it sits below an
		// open card.
		for (int IntCnt = 4; IntCnt > 1; IntCnt--)
			if ((OwnSuitCard[IntCnt] == 1) && ((OpenSuitCard[IntCnt] > 4) || ((OpenSuitCard[IntCnt] > 0) && (LowerBomber[IntCnt] == 1))))
				return IntCnt*100+300000+OtherHandSuitRankDet[IntCnt];
		
		for (int IntCnt = 4; IntCnt > 1; IntCnt--)
			if ((OwnSuitCard[IntCnt] == 2) && (OpenSuitCard[IntCnt] > 4))
				return IntCnt*100+310000+OtherHandSuitRank[IntCnt];
		
		int NonRndDcsn = 0;
	    float MostRisky = 0;
	    // Side suits 2-4 only: pick the riskiest and lead high when more than seven cards are
	    // open, else low.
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
		
		// Fallback order: trump if any was played, then suits 2, 4, 3, 1.
		if ((TrumpPlayed == true) && (OwnSuitCard[1] > 0)) return 1*100+1430000+OtherHandSuitRankDet[1];
		if (OwnSuitCard[2] > 0) return 2*100+340000+OtherHandSuitRankDet[2];
		if (OwnSuitCard[4] > 0) return 4*100+350000+OtherHandSuitRankDet[4];
		if (OwnSuitCard[3] > 0) return 3*100+360000+OtherHandSuitRankDet[3];
		if (OwnSuitCard[1] > 0) return 1*100+430000+OtherHandSuitRankDet[1];
		return 0;
	}
	   
	   // About two times in three, lead a low trump when trump is out and one of my two weakest
	   // trumps sits below an open card.
	   if ((((float) Math.random()) > 0.33) && (TrumpPlayed == true) && 
		   ((LowerBomber[1] == 1) || (BomberHand[1] == 1)) && (OpenSuitCard[1] > 0) && (OwnSuitCard[1] > 0))
		   return 1*100+370000+OtherHandSuitRankDet[1];
	   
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
			    	
			    // With more than seven cards left, lead the top card of suit 4, 3 or 2 first.
			    if ((OwnSuitCard[1] + OwnSuitCard[2] + OwnSuitCard[3] + OwnSuitCard[4]) > 7)  {	
			    	
			    if (OwnSuitCard[4] > 0) return OtherHandSuitRank[4]+1400300;
			    else if (OwnSuitCard[3] > 0) return OtherHandSuitRank[3]+1410200;
			    else if (OwnSuitCard[2] > 0) return OtherHandSuitRank[2]+1420400;
			    }
			    
			    	if (OwnSuitCard[3] > 0) return 3*100+400000+OtherHandSuitRankDet[3];
			    	else if (OwnSuitCard[2] > 0) return 2*100+410000+OtherHandSuitRankDet[2];
			    	else if (OwnSuitCard[4] > 0) return 4*100+420000+OtherHandSuitRankDet[4];
			    	else if (OwnSuitCard[1] > 0) return 1*100+430000+OtherHandSuitRankDet[1];
   
   return 0;
 }
	   
}
