package com.dalrenex.siberking;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class GameActivity extends AppCompatActivity {
    int ActiveGame;
    int[][] card1;
    int[][] card2;
    int roundstarter;
    int DebugMode=0; //0: Normal 1:Debug

    /**
     * Scores games 1..10 for the roundstarter hand into card_score[1..10], blocks the games not
     * allowed, and stores the best allowed one in ActiveGame. card1 gives each hand position 1..13
     * a suit 1..4, and card2 gives it a value 1..13.
     */
    public void SelectGame() {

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
        for (int suit=1;suit<5;suit++) for (int play=1;play<14;play++) onelslot[suit][play]=0;

        // Value v is marked in slot v-1. The next two steps then move value 1 from slot 0 to slot
        // 13, so slots 1..13 run from value 2 up to value 1, which ranks highest.
        for (int suit=1;suit<5;suit++) for (int play=1;play<14;play++) {onelslot[card1[onel][play]][card2[onel][play]-1]=1;}
        for (int suit=1;suit<5;suit++) if (kozas[suit]) onelslot[suit][13]=1;
        for (int suit=1;suit<5;suit++) onelslot[suit][0]=0;

        for (int suit=1;suit<5;suit++) {
            kont1skor[suit] = 0;
            slotcardonel1[suit] = 0;
            boz1skor[suit] =0;
            for (int play = 1; play < 14; play++) {
                if (onelslot[suit][play] == 1){
                    // Slots are scanned upward, so the first filled slot is the suit's lowest
                    // card.
                    if (slotcardonel1[suit] == 0) slotcardonel1[suit] = play;
                    kont1skor[suit]++; //slottaki kart sayısı
                    // klar compares the card's slot with how many cards of the suit have been seen
                    // so far. Low cards held in depth raise the score and high cards held short
                    // lower it. When klar <= 2.01 both the +3 and the +2 apply. Example: values 2,
                    // 5, 13 and 1 give +5, +2, -3-4 and -1, for -1 in total.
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
        float sum = boz1skor[1]+boz1skor[2]+boz1skor[3]+boz1skor[4];
        float plusall = sum;
        int mxa,mxy,smma;


        // mxa is the suit with the lowest boz1skor and mxy the suit with the highest. Ties keep
        // the lower suit number.
        if(boz1skor[2]<boz1skor[1]) mxa=2; else mxa=1;
        if(boz1skor[3]<boz1skor[mxa]) mxa=3;
        if(boz1skor[4]<boz1skor[mxa]) mxa=4;

        if(boz1skor[2]>boz1skor[1]) mxy=2; else mxy=1;
        if(boz1skor[3]>boz1skor[mxy]) mxy=3;
        if(boz1skor[4]>boz1skor[mxy]) mxy=4;

        plusall=plusall*2;

        int matisaksi=13;

        // A 13-card hand over four suits always has a suit of at most 3 cards, so the start value
        // 13 is always replaced by a suit from 1 to 4. Ties keep the lower suit.
        int mn=10;
        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]<mn)
            {  mn=kont1skor[suit];
                matisaksi=suit;
            }
        }
        // A void adds 10 and a singleton adds 6.5 to plusall, which feeds most game scores.
        if (kont1skor[matisaksi]==0) plusall=plusall+10;
        if (kont1skor[matisaksi]==1) plusall=plusall+6.5f;

        card_score[6]= plusall*1.5f + 2*boz1skor[mxa] + 2*boz1skor[mxy];
        for (int suit=1;suit<5;suit++){
        if (boz1skor[suit]<0) {
            card_score[6]=card_score[6]+ boz1skor[suit];
        }}

        for (int suit=1;suit<5;suit++) {kozdekibekcater[suit]=0;
            if (kozas[suit]) kozdekibekcater[suit]=kozdekibekcater[suit]+18;
            if (kozas[suit]&&kozpapaz[suit]) kozdekibekcater[suit]=kozdekibekcater[suit]+10;
            if (!kozas[suit]&&kozpapaz[suit]&&kont1skor[suit]>1) kozdekibekcater[suit]=kozdekibekcater[suit]+4;
            // This step tests the points already added above it, so the order of these steps
            // changes the result. Values 1, 13 and 12 together give 18+10+3 = 31.
            if (kozkiz[suit]&&kozdekibekcater[suit]>0) kozdekibekcater[suit]=kozdekibekcater[suit]+3;
            if (kozkiz[suit]&&kozdekibekcater[suit]==0&&kont1skor[suit]>2) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
            if (kozvale[suit]&&kozdekibekcater[suit]>5) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
            if (kozvale[suit]&&kont1skor[suit]>2) kozdekibekcater[suit]=kozdekibekcater[suit]+1;
        }

        {
            sozdekibekcater=-(float)plusall/3+ ((float)kozdekibekcater[1]+(float)kozdekibekcater[2]+(float)kozdekibekcater[3]+(float)kozdekibekcater[4])/2;
            dat = 0;
            data = -1;
            int perfect=0;
            float bestkoz=-100;
            int kozsuit=0;
            smma=mxa;

            // data ends as the longest suit's length, which is at least 4 in a 13-card hand, and
            // perfect as that suit, lowest on ties. kozsuit is the best suit without value 1,
            // rated by its points plus 4 per card. It stays 0 when every suit holds value 1.
            for (int suit=1;suit<5;suit++){
                if(kont1skor[suit]>data) {
                    data = kont1skor[suit];
                    perfect=suit;
                }
                if(kont1skor[suit]<smma) {
                    dat=smma;
                    smma=kont1skor[suit];
                }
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
            // When kozsuit is 0, kont1skor[0] reads the entry that is never set. If the longest
            // suit then has exactly 4 cards, kesme stays 0 and all four scores below remain -100.
            if (data>5) kesme=perfect; else kesme=kozsuit;
            if (kesme==kozsuit&&kont1skor[kesme]<4&&data>4) kesme=perfect;
            if (kont1skor[kesme]==4&&kozas[kesme]&&kozpapaz[kesme]&&kont1skor[perfect]>4) kesme=perfect;
            // The final choice uses the same 59 threshold.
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

        boolean kozdane,disipasede;
        kozdane=false;disipasede=false;
        float apaszembratoplam=0;

        // Slot 12 is value 13 and slot 13 is value 1 of suit 1. Only one of the two branches below
        // runs, and each writes card_score[3].
        if (onelslot[1][12]==1) kozdane=true;
        if (onelslot[1][13]==1) disipasede=true;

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
            if (disipasede) apaszembratoplam=apaszembratoplam-10;
            else apaszembratoplam=apaszembratoplam+10+(float) kont1skor[1]*kont1skor[1]/2;
            apaszembratoplam=apaszembratoplam+boz1skor[2]*2+boz1skor[3]*2+boz1skor[4]*2;

            float ustler=0; //ust kartli uzun renk sayisi
            for (int suit = 2; suit < 5; suit++) {
                // The else branch also catches voids and short suits, so a void nets +10, a
                // singleton +5 and a doubleton 0. ustler counts only suits of 3 or more cards that
                // hold value 2 or 3.
                if (kont1skor[suit] == 0) apaszembratoplam = apaszembratoplam + 15;
                if (kont1skor[suit] == 1) apaszembratoplam = apaszembratoplam + 10;
                if (kont1skor[suit] == 2) apaszembratoplam = apaszembratoplam + 5;
                if (kont1skor[suit] > 2 && (onelslot[suit][1] == 1 || onelslot[suit][2] == 1)) {
                    apaszembratoplam = apaszembratoplam + 5 + (float) kont1skor[suit]*kont1skor[suit]/2;
                    ustler = ustler + 1;
                } else apaszembratoplam = apaszembratoplam - 5;
            }
            for (int suit = 2; suit < 5; suit++) {
                // This applies when the lowest card of a suit of 3 or more cards is above value 5.
                if (slotcardonel1[suit] > 4 && kont1skor[suit] > 2) apaszembratoplam = apaszembratoplam - 24;
            }
            if (ustler==3) apaszembratoplam=apaszembratoplam+12;

            card_score[3] = plusall/3 + apaszembratoplam;
        }

        if (kozdane) {
            // Suit 1 has at least one card here because value 13 is held. The default case covers
            // 7 or more cards and gives less than 6 cards do.
            switch(kont1skor[1]) {

                case 1:
                    apaszembratoplam=-100;
                    break;
                case 2:
                    if (disipasede==false)  apaszembratoplam=-75;
                    if (disipasede) apaszembratoplam=-80;
                    break;
                case 3:
                    if (disipasede==false) apaszembratoplam=-55;
                    if (disipasede) apaszembratoplam=-58;
                    break;
                case 4:
                    if (disipasede==false) apaszembratoplam=8;
                    if (disipasede) apaszembratoplam=11;
                    break;
                case 5:
                    if (disipasede==false) apaszembratoplam=15;
                    if (disipasede) apaszembratoplam=22;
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
                    // These conditions are not exclusive. A singleton value 2 gets both +10 and
                    // +8.
                    if (kont1skor[suit] == 0 || onelslot[suit][1] == 1) apaszembratoplam = apaszembratoplam + 10;
                    if (kont1skor[suit] == 1 || onelslot[suit][2] == 1) apaszembratoplam = apaszembratoplam + 8;
                    if (kont1skor[suit] == 2) apaszembratoplam = apaszembratoplam + 3;
                }
            }

            card_score[3] = apaszembratoplam;
        }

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

            // Honours in suits of at most 4 cards are weighted, squared, then reduced by 4. A lone
            // value 1 gives 0, and values 1 and 13 together give 16-4 = 12.
            float kozpuani=0 ;
            if (kozas[suit]) kozpuani=2;
            if (kozpapaz[suit]) kozpuani=kozpuani+2;
            if (kozkiz[suit]) kozpuani=kozpuani+1;
            if (kont1skor[suit]>4) kozpuani=0;
            kozpuani=kozpuani*kozpuani;

            if (kozpuani>0) isas =  isas + kozpuani-4;
        }
        if (kozkiz[1]==false&&kozkiz[2]==false&&kozkiz[3]==false&&kozkiz[4]==false) isas =  isas+20;

         card_score[4] = isas + plusall/3;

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

            // sayi sums the weights before squaring. Within short suits, only a lone value 12
            // makes it exactly 1. Holding values 13 and 11 together costs bimba 25 on top of the
            // switch penalties.
            float kozpuani=0 ;
            if (kozas[suit]) kozpuani=2;
            if (kozpapaz[suit]) kozpuani=kozpuani+3;
            if (kozkiz[suit]) kozpuani=kozpuani+1;
            if (kozvale[suit]) kozpuani=kozpuani+2;
            if (kont1skor[suit]>4) kozpuani=0;

            sayi=(int) (sayi+kozpuani);
            kozpuani=kozpuani*kozpuani;
            if (kozpuani>0) bimba =  bimba-kozpuani;
        }

         if (sayi==0) bimba=bimba+15;
         if (sayi==1) bimba=bimba+5;

         // This adds five sixths of plusall.
         card_score[5] = bimba + plusall/2 + plusall/3;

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
            // These cases are 12 or 13 cards of suit 1, and all 13 gives -100. The default case
            // covers 6 to 11 cards.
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
        // Slots 1, 2 and 3 hold values 2, 3 and 4 of suit 1.
        if (onelslot[1][1]==0) {
            joker = joker - 8;
        } else joker = joker + 20;
        if (onelslot[1][2]==0) {
            joker = joker - 8;
        } else joker = joker + 20;

        if (onelslot[1][3]==0) {
            card_score[1] = joker - 5;
        } else card_score[1] = joker + 10;

        card_score[2]=-30;

        for (int suit=1;suit<5;suit++){
            if (kont1skor[suit]>2&&kont1skor[suit]<7&&onelslot[suit][1]==0) card_score[2]= card_score[2]-5;
            if (kont1skor[suit]==0) card_score[2]= card_score[2]+7;
            float solslotbosgirme=0;
            // Holding value 2 makes this value nonzero for any suit that has cards, so the value 3
            // and value 4 checks apply only without it. A 4-card suit adds 10+4 with value 2, 10-3
            // with only value 3, and 10-8 with only value 4.
            if (onelslot[suit][1]==1) solslotbosgirme=-(float) kont1skor[suit]/2; else solslotbosgirme=0;
            if (onelslot[suit][1]==1&&kozas[suit]&&kont1skor[suit]>4&&kont1skor[suit]<10) solslotbosgirme=solslotbosgirme-(float) kont1skor[suit]*kont1skor[suit];
            if (onelslot[suit][2]==1&&solslotbosgirme==0) solslotbosgirme=1.5f;
            if (onelslot[suit][3]==1&&solslotbosgirme==0) solslotbosgirme=4;
            if (kont1skor[suit]>2&&solslotbosgirme!=0) card_score[2]= card_score[2]+10-solslotbosgirme*2;
        }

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
        // Above 9 both bonuses apply, for +70. kaylerhafif must be exactly 3; having all four
        // suits qualify gives nothing.
        if (aydakistop>9) card_score[2]= card_score[2]+50;
        if (aydakistop>7) card_score[2]= card_score[2]+20;
        if (kaylerhafif==3) card_score[2]= card_score[2]+20;

    //debuglog
        for (int suit=1;suit<11;suit++){
            // This logs card_score[1..10]; index 0 is never filled.
            if (DebugMode==1)Log.d("Oyun Value"+suit , String.valueOf(card_score[suit]));

         }



    final int[] play_list = new int [11];

	// oyunların fiziksel aktiflik testi.

            int playstt=0;

            playstt=resultPanel_getplaystt(roundstarter);

            // Mask 7 takes bits 0-2 and mask 24 takes bits 3-4. Games 1-6 or 7-10 are blocked only
            // when every bit of their group is set.
            int lastgamestatusleft=playstt&7;
            int lastgamestatusright=playstt&24;

            for (int tile=1;tile<7;tile++) if(lastgamestatusleft==7) play_list[tile]=0; else play_list[tile]=1;

            for (int tile=7;tile<11;tile++) if(lastgamestatusright==24) play_list[tile]=0; else play_list[tile]=1;

            boolean disisi=false;
            boolean disaca=false;

			int g3uzas3=0;
            // Holding value 1 or 13 of suit 1 as its only card blocks game 3. g3uzas3 records this
            // for the fallback below. The & evaluates both sides, which gives the same result
            // here.
            if (kozas[1]||kozpapaz[1]) disisi=true;
		    if (kont1skor[1]==1) disaca=true;

			if (disisi&disaca)
            { play_list[3] = 0; g3uzas3=1;}


        int rival=0;
        for (int tile=1;tile<7;tile++) {
            // A played-list status of 2 blocks that game, applied after the bit test.
            rival=resultPanel_getplayedList(tile);
            if(rival==2) play_list[tile]=0;
        }

        if (DebugMode==1){Log.d("playstt oyuncu:", roundstarter+" "+playstt);}
        // At this point rival holds only the last tile's status.
        if (DebugMode==1){Log.d("played ",""+rival);}
        if (DebugMode==1){ for (int tile=1;tile<11;tile++) Log.d("oyun ",""+play_list[tile]);}

        data=0;
        dat=-1000;
        int datadata=0;

        // dat keeps the score truncated to int, so a later 10.3 beats an earlier 10.7 stored as
        // 10. Exact ties keep the lower game. datadata is the best game before the last
        // improvement, which is not always the second highest. The next step swaps a game 7-10
        // with a truncated score under 59 back to that earlier game when it is one of games 1-6.
        for (int tile=1;tile<11;tile++)
            if (play_list[tile]==1&&card_score[tile]>dat)
            {datadata=data;
                dat=(int) card_score[tile];
                data=tile;

            }

            // zayif koz oyunu yerine onceki uygun oyun
            if (data>6&&dat<59&&datadata!=0&&datadata<7) data=datadata;

		ActiveGame=data;

        // data stays 0 when no game is allowed or every allowed score is at most -1000. In that
        // case -13 marks that game 3 was blocked by the rule above.
        if (ActiveGame==0) {if (g3uzas3==1) ActiveGame=-13;}

	}



}
