package com.dalrenex.siberking;

public class SiberDcsn {

    public int SCompletedTurns,STurnStarter,SWhoWillPlay;
    public GameActivity parent;
    public int SCardsPlayed[][][]; /* Index1: round, Index2: player # ([round][0][0] holds who led), Index3: 0 -> suit, 1 -> rank */
    public int [][] MyCards;

    /* Returns a decision code plus suit*100 plus rank of the card to play, or -1 */
    public int siberdcsnson2 () {
        /* FIRST PART IS TO UPDATE CARDS OF ALL PLAYERS */
        parent.populateCards();
        populateMyCards();
        int nextplayer = (SWhoWillPlay>=STurnStarter?SWhoWillPlay-STurnStarter:SWhoWillPlay-STurnStarter+4)+1;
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
                if (PlayerCards[number][cards]==0) { PlayerCards[number][cards]=2; NumOfCardPlayer[cards]++; if(cards==1) MeVoid[cards]=3; else MeVoid[cards]=2; }
                if (PlayerCards[number][cards]==3) PlayerCards[number][cards]=0;
                if (PlayerCards[number][cards]==1) {
                    NumOfCardMine[cards]++; if(MeVoid[cards]!=3) MeVoid[cards]=1;
                    if (MyHighestCard[cards]!=1) { MyHighestCard2[cards]=MyHighestCard[cards]; MyHighestCard[cards]=number; }
                    if (MyHighestCard[cards]==1) { MyHighestCard2[cards]=number; }
                    if (MyLowestCard[cards]!=0&&MyLowestCard2[cards]!=0) { MyLowestCard2[cards] = number; }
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
                if (HasSequenceStart[suit]==0&&HasSequence[suit]>0&&PlayerCards[number][suit]==2) HasSequenceStart[suit]=2;
                if (HasSequenceStart[suit]==0&&HasSequence[suit]>0&&PlayerCards[number][suit]==1) HasSequenceStart[suit]=3;
                if (PlayerCards[number][suit]==2&&HasSequenceStart[suit]==3) HasSequenceStart[suit]=1;
                if (PlayerCards[number][suit]==2&&HasSequence[suit]==0) HasSequence[suit]=2;
                if (HasSequence[suit]==0&&PlayerCards[number][suit]==1) HasSequence[suit]=3;
                if (PlayerCards[number][suit]==2&&HasSequence[suit]==3) { HasSequence[suit]=1;  }
            }
        }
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

        int [] BabyCard = new int [5];
        int [] GoombaOpponent = new int [5]; /* Opponent may answer back the same suit */
        int [] Risk = new int [5];
        int NumberOfPlayerCards = NumOfCardMine[1]+NumOfCardMine[2]+NumOfCardMine[3]+NumOfCardMine[4];
        for (int a=1;a<5;a++) {
            Risk[a]=0;
            GoombaOpponent[a]=0;
            BabyCard[a]=0;
            /* Nobody else holds this suit */
            if(NumOfCardPlayer[a]==0) BabyCard[a] = NumOfCardMine[a];
            if((HasSequence[a]==1||HasSequenceStart[a]==1)&&NumOfCardPlayer[a]>0) GoombaOpponent[a] = NumOfCardMine[a];
            if(NumOfCardMine[a]==1&&NumOfCardPlayer[a]>4){
                GoombaOpponent[a] = NumOfCardMine[a];
            }
            if(NumOfCardMine[a]==2&&NumOfCardPlayer[a]>8) GoombaOpponent[a] = NumOfCardMine[a];
            Risk[a] = NumOfCardMine[a]-BabyCard[a]-GoombaOpponent[a];
        }

        int TotalBaby=BabyCard[1]+BabyCard[2]+BabyCard[3]+BabyCard[4];
        int TotalDonkey=Risk[1]+Risk[2]+Risk[3]+Risk[4];

        /* Tweak risk if I do not lead and no suit is risky */
        if (nextplayer!=1&&TotalDonkey==0) {

            for (int a = 1;a<5;a++) {
                if (HasSequence[a]!=1&&HasSequenceStart[a]!=1) Risk[a] = 3;
                if (HasSequence[a]==1) Risk[a] = 2;
                if (HasSequence[a]==1) Risk[a] = 1;
                if (HasSequence[a]==1&&HasSequenceStart[a]==1) Risk[a] = 0;
                if(NumOfCardPlayer[a]==0) Risk[a] = 0;
            }


        }
        /* Suits are searched starting from a random one */
        int Start = (int) ((float) Math.random() * 4.0F);

        if (nextplayer==4) { /* I play last */
            if (NumOfCardMine[topcard]>0) {
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalBaby>=3) {
                    if (topcard1==1&&MyHighestCard[topcard]==13&&NumOfCardMine[topcard]>2&&MyHighestCard2[topcard]>0) return 40000+100*topcard+MyHighestCard2[topcard];
                    if (TotalDonkey>0&&NumberOfPlayerCards>7&&HighestSequenceMyTopCard!=0) return 50000+100*topcard+HighestSequenceMyTopCard;
                    if (NumberOfPlayerCards>7) return 60000+100*topcard+MyHighestCard[topcard];
                    if (HighestSequenceLength!=0) return 70000+100*topcard+HighestSequence;
                    return 80000+100*topcard+MyHighestCard[topcard];
                }
                if (HighestSequence!=0) return 20000+100*topcard+HighestSequence;
                return 30000+100*topcard+MyLowestCard[topcard];
            }
            for (int z=Start+1;z<Start+5;z++) {
                int s = z%4+1;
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
        if (nextplayer==3) {
            if (NumOfCardMine[topcard]>0) {
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalBaby>=3) {
                    if ((NumberOfPlayerCards>=5&&NumberOfPlayerCards-TotalBaby>=3)||HighestSequenceLength==0) {
                        if (HighestSequenceMyTopCard!=0) return 190000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&MeVoid[topcard]==1) return 200000+100*topcard+MyHighestCard[topcard];
                        if (NumberOfPlayerCards>6&&MyHighestCard[topcard]==13&&MyHighestCard2[topcard]!=0&&TotalDonkey>0) return 210000+100*topcard+MyHighestCard2[topcard];
                        if (NumberOfPlayerCards>6&&HighestSequenceMyTopCard!=0) return 220000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&HighestSequence!=0) return 230000+100*topcard+HighestSequence;
                        if (NumberOfPlayerCards>6) return 240000+100*topcard+MyHighestCard[topcard];
                        if (HighestSequenceLength!=0) return 250000+100*topcard+HighestSequence;
                        return 260000+100*topcard+HighestSequenceMyTopCard;
                    }
                    return 180000+100*topcard+HighestSequence;
                }
                if (HighestSequence!=0) return 160000+100*topcard+HighestSequence;
                return 170000+100*topcard+MyLowestCard[topcard];
            }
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
        if (nextplayer==2) {
            if (NumOfCardMine[topcard]>0) {
                if (NumberOfPlayerCards!=2&&NumberOfPlayerCards-TotalBaby>=3) {
                    if ((NumberOfPlayerCards>=5&&NumberOfPlayerCards-TotalBaby>=3)||HighestSequenceLength==0) {
                        if (HighestSequenceMyTopCard!=0) return 370000+100*topcard+HighestSequenceMyTopCard;
                        if (NumberOfPlayerCards>6&&MeVoid[topcard]==1) return 380000+100*topcard+MyHighestCard[topcard];
                        if (NumberOfPlayerCards>6&&MyHighestCard[topcard]==13&&MyHighestCard2[topcard]!=0&&TotalDonkey>0) return 390000+100*topcard+MyHighestCard2[topcard];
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
        if (nextplayer==1) { /* I lead */
            if (NumberOfPlayerCards==2||NumberOfPlayerCards-TotalBaby<3) {
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (HasSequence[s]==1&&NumOfCardPlayer[s]>0) return 520000+s*100+MyLowestCard[s];
                }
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
                    if (NumOfCardMine[s]>3&&NumberOfPlayerCards>5&&NumOfCardPlayer[s]>0&&NumOfCardPlayer[s]<4&&HasSequence[s]!=1
                            &&Risk[s]>0&&MyHighestCard2[s]!=0) return 1730000+s*100+MyHighestCard2[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>3&&NumOfCardPlayer[s]>0&&NumOfCardPlayer[s]<4&&HasSequence[s]!=1&&Risk[s]>0) return 730000+s*100+MyHighestCard[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>5&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1&&Risk[s]>0&&MyHighestCard2[s]!=0) return 1740000+s*100+MyHighestCard2[s];
                }
                for (int z=Start+1;z<Start+5;z++) {
                    int s = z%4+1;
                    if (NumOfCardMine[s]>5&&NumOfCardPlayer[s]>0&&HasSequence[s]!=1&&Risk[s]>0) return 740000+s*100+MyHighestCard[s];
                }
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
                return -1;
            }
        }
        return -1;
    }

}
