package com.dalrenex.siberking;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

public class GameActivity extends AppCompatActivity {

	SiberDcsn siberdcsn;

	int[][] card1;
	int[][] card2;
	boolean[][] card3;
	boolean[] card4;

	int Donenkart;

	int[][][] CardsPlayed;

	int kozcikti;

	int CompletedTurns;
	int WaitingForUserReaction;
	int koz;

	int AutoPlay = 0;


	public void PlayerTakeOneCard() {

		// Raising the card-move layer first keeps the later card animation above the other views,
		// whichever branch runs below.
		RelativeLayout cardAnimation = (RelativeLayout) findViewById(R.id.cardMoves);
		cardAnimation.bringToFront();

		// With AutoPlay at 1 the choice goes to TakeOneCard and WaitingForUserReaction is left as
		// it was; otherwise nothing is played here and only card4 entries are marked.
		if (AutoPlay == 1) {
			TakeOneCard();
		} else {

			WaitingForUserReaction = 1;
			// position of the player in the current trick, 1 = leads the trick
			int person = 4 - turnstarter;
			if (person < 0) {
				person = person + 4;
			}
			person++;
			// number of cards held per suit
			int[] numdone = new int[5];
			for (int i=1; i<5; i++) {
				numdone[i] = 0;
			}
 
			// Slots run 1 to 13 and slot 0 is never read. card1, card2 and card3 row 4 are read as
			// suit, rank and still-held flag, and card4[i] is only ever set to true here, so
			// entries left true by earlier calls stay allowed.
			for (int i=1; i<14; i++) {
				if (card3[4][i] == true) {
					numdone[card1[4][i]] = numdone[card1[4][i]] + 1;
				}
			}

			// Entry CompletedTurns + 1 is the trick in progress; for each seat, [0] is read as the
			// suit and [1] as the rank.
			int ng1 = CardsPlayed[CompletedTurns + 1][1][0];
			int ng2 = CardsPlayed[CompletedTurns + 1][2][0];
			int ng3 = CardsPlayed[CompletedTurns + 1][3][0];
			int ng4 = CardsPlayed[CompletedTurns + 1][4][0];
			int rk1 = CardsPlayed[CompletedTurns + 1][1][1];
			int rk2 = CardsPlayed[CompletedTurns + 1][2][1];
			int rk3 = CardsPlayed[CompletedTurns + 1][3][1];
			int rk4 = CardsPlayed[CompletedTurns + 1][4][1];

			if (ActiveGame >= 7 && ActiveGame <= 10) {

				// ActiveGame 7 to 10 gives koz 1 to 4.
				koz = ActiveGame - 6;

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

					// AsPapazKiz is never cleared in this method, so once set, those koz ranks 1,
					// 12 and 13 are marked on every lead that follows.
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

					// While AsPapazKizAtmayaBasladim is 1 and any of the three is still held, the
					// method stops here, leaving only the cards marked above; the flag is cleared
					// once none of them is held.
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
					// The lead may be koz only if no other suit is held or kozcikti is 1.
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

				if (person > 1) {
					if (Donenkart == koz) {
						int cut = 0;
						if (ng1 == koz) {
							cut = rk1;
						}
						if (ng2 == koz) {
							// Rank 1 ranks above every other rank, and once cut is 1 nothing
							// replaces it. Example: cut 13, rk2 1 gives cut 1.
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
						// A cut of 1 can't be beaten, so ok stays 0 and the search falls through
						// to any koz, then any card.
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
					// Follow the led suit if possible, otherwise play koz, otherwise anything.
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

			if (ActiveGame == 4) {
				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					// When a rank 13 or 1 of the led suit is already in the trick and the rank 12
					// of that suit is held, the 12 is the only allowed card.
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
						// Without the led suit, any rank-12 card held must be played.
						int pafilo = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true && card2[4][i] == 12) {
								pafilo = 1;
							}
						}
						if (pafilo == 1) {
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

			if (ActiveGame == 5) {
				if (person == 1) {
					for (int i=1; i<14; i++) {
						if (card3[4][i] == true) {
							card4[i] = true;
						}
					}
				}

				if (person > 1) {
					// A rank 1 of the led suit in the trick forces a held 11 or 13 of that suit;
					// failing that, a 12 or 13 in the trick forces a held 11. Otherwise any card
					// of the suit is allowed.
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
						// Without the led suit, any rank 11 or 13 held must be played.
						int gafi = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card2[4][i] == 11 || card2[4][i] == 13) {
									gafi = 1;
								}
							}
						}
						if (gafi == 1) {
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
				for (int i=1; i<CompletedTurns+2; i++) {
					for (int j=1; j<5; j++) {
						if (CardsPlayed[i][j][0] == 1) {
							kupa++;
						}
					}
				}
				if (person == 1) {
					// Suit 1 may lead only after a suit-1 card has been played, or when the hand
					// holds nothing else.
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
						int piliste = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								// Without the led suit, the suit-1 rank-13 card is forced first;
								// the loop stops at the first match.
								if (card1[4][i] == 1 && card2[4][i] == 13) {
									card4[i] = true;
									piliste = 1;
									break;
								}
							}
						}
						if (piliste == 1) {
							return;
						}
						int maca = 0;
						for (int i=1; i<14; i++) {

							if (card3[4][i] == true) {
								if (card1[4][i] == 1) {
									card4[i] = true;
									maca = 1;
								}
							}
						}
						if (maca == 1) {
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
				for (int i=1; i<CompletedTurns+2; i++) {
					for (int j=1; j<5; j++) {
						if (CardsPlayed[i][j][0] == 1) {
							kupa++;
						}
					}
				}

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
						// Without the led suit, any suit-1 card must be played if one is held.
						int maca = 0;
						for (int i=1; i<14; i++) {
							if (card3[4][i] == true) {
								if (card1[4][i] == 1) {
									card4[i] = true;
									maca = 1;
								}
							}
						}
						if (maca == 1) {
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

	int ActiveGame;
	int AsPapazKiz;
	int AsPapazKizAtmayaBasladim;
	int turnstarter;

	public int siberdcsn_decidecard() {
		return siberdcsn.decidecard();
	}
}
