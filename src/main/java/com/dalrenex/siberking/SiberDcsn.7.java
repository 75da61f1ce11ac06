package com.dalrenex.siberking;

import android.util.Log;

public class SiberDcsn {
	public int SCompletedTurns, STurnStarter, SWhoWillPlay;
	public GameActivity parent;
	public int ActiveGameloc;
	public int SCardsPlayed[][][];
	
	// The chosen value carries a wait amount above 10000 and the card below it.
	public int decidecard(){
		int cardvalue;
		ActiveGameloc = parent.getActiveGame();
		SCompletedTurns = parent.getCompletedTurns();
		STurnStarter = parent.getTurnStarter();
		SWhoWillPlay = parent.getWhoWillPlay();		
		// Games 7 to 10 share one routine with arguments 1 to 4; unknown game values give card 0.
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
		// For example 30412 gives wait 3 and card 412; the wait is only logged.
		int bekle = cardvalue/10000;
		cardvalue = cardvalue%10000;
		Log.d("", " Secilen Kart "+cardvalue+" "+bekle);
		return cardvalue;
	}
	public void UCardsPlayed(int cc, int wwp, int pc, int cv){
		// Out-of-range indices throw ArrayIndexOutOfBoundsException.
		SCardsPlayed[cc][wwp][pc] = cv;
	}
}
