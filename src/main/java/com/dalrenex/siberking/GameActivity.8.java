package com.dalrenex.siberking;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.Calendar;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Game screen. The per-player arrays use rows 1..4 and card slots 1..13, and row 4 is the hand
 * drawn through myCards.
 */
public class GameActivity extends AppCompatActivity {

    int DebugMode = 0;
    boolean[][] card3;
    boolean[] card4;
    int[][] card1;
    int[][] card2;
    int[][] card5;
    ImageView[] Player1Cards;
    ImageView[] Player2Cards;
    ImageView[] Player3Cards;
    ImageView[] myCards;
    /**
     * Drawable ids looked up as Imagelist[card1 value][card2 value].
     */
    int[][] Imagelist;
    int ActiveGame;
    int CompletedRounds; //Tamamlanan eller, puan hesabında kullanılır
    AppCompatTextView NameOfTheRound, myLabel1, myLabel2, myLabel3, myLabel4;
    int GameCompleted;
    int CompletedTurns;
    int Onetimeonly;
    int WaitingForUserReaction;
    int roundstarter;
    int tableimageWidth;
    int tableimageHeight;
    int tablePosX;
    int tablePosY;
    /**
     * Views that drawRect adds to rlGame for taken cards; they are removed from the layout and the
     * list is cleared at the start of each drawRect.
     */
    ArrayList<View> takenCardsList = new ArrayList<View>();

    //Durum kontrollerinin yapıldığı, elde kalan kartların çizdirildiği OYUNUN ANA çizim prosedürü!...
    public void drawRect() {
        if (DebugMode == 1) Log.d("DRAWRECT", Calendar.getInstance().getTime().toString());
        if (DebugMode == 1) Log.d("KING ActiveGame ", String.valueOf(ActiveGame));

        RelativeLayout cardHand = findViewById(R.id.rlGame);


        // Views added by the previous call are removed first. Without this, every redraw would
        // stack another copy of the taken cards on the table. The list holds only views this
        // method created.
        for (int i = 0; i < takenCardsList.size(); i++)
            cardHand.removeView(takenCardsList.get(i));
        takenCardsList.clear();

        // While GameCompleted stays 2, this alternates Onetimeonly between 0 and 1 on successive
        // calls; in any other state it is held at 1.
        if (GameCompleted == 2 && Onetimeonly == 1) {
            Onetimeonly = 0;
        } else {
            Onetimeonly = 1;
        }

        // This block runs on every drawRect call while GameCompleted is 2. Each such call computes
        // the score, calls increaseGameCount and opens another dialog.
        if (GameCompleted == 2) {

            final String ProcessName = this.getString(R.string.gameCompleted);


            String ProcessMessage;

            // Rounds are stored at indices 1..CompletedRounds. Column 0 of
            // resultPanel_getresultList holds the round's game number and column 4 this player's
            // points. Games below 7 subtract the points; games 7 and up add 50 per point. Example:
            // 3 points in game 2 and 4 points in game 8 give -3 + 200 = 197.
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

            String WinMessage = this.getString(R.string.GameWinMessage);
            // A total of zero counts as a win; only a negative total shows the lost message.
            if (FinalScore < 0) {
                ProcessMessage = this.getString(R.string.GameLostMessage);
            } else {
                ProcessMessage = WinMessage;
            }
            // The win and lost strings carry the literal XXX where the score is inserted.
            ProcessMessage = ProcessMessage.replace("XXX", String.valueOf(FinalScore));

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
                                    // Each button dismisses the dialog before it does anything
                                    // else.
                                    pDialog.dismiss();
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


        // Hand slots run 1..13, and index 0 is never drawn. Row 4 of card3, card1 and card2
        // belongs to this player. card1 and card2 give the two indices into Imagelist.
        for (int i = 1; i < 14; i++) {   //Bende kartlar varsa önce onları çiz

            if (card3[4][i]) {
                // While WaitingForUserReaction is nonzero, a held card whose card4 entry is false
                // is shown tinted and has its click listener removed, so tapping it does nothing.
                // Every other held card is untinted and clickable.
                if (card4[i] == false && WaitingForUserReaction != 0) {
                    // The face image is set only when CompletedTurns is 0. On later turns the
                    // ImageView keeps the image it already has, and only its visibility, tint and
                    // listener change.
                    if (CompletedTurns == 0) myCards[i].setImageResource(Imagelist[card1[4][i]][card2[4][i]]);
                    myCards[i].setVisibility(View.VISIBLE);
                    myCards[i].setColorFilter(R.color.blue);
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
                // Slots no longer held are set to GONE rather than INVISIBLE, so they give up
                // their space in the hand layout.
                myCards[i].setVisibility(View.GONE);
            }
        }

        // Debug mode shows the other three players' hands face up. Slots those players no longer
        // hold are left untouched here.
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
            // The loop order does not matter here, since each index sets only its own view.
            for (int i = 13; i > 0; i--) { //Diğer oyuncuları
                if (card3[3][i]) {
                    Player3Cards[i].setImageResource(Imagelist[card1[3][i]][card2[3][i]]);
                }
            }
        }


        //Oyuncuların aldığı kartları masanın önüne çizen kısım.
        //Konumlar 320x480 ölçekli masa görseline göre hesaplanır.


            int imgWidth = (int) (tableimageWidth / 20);
            int imgHeight = (int) ((tableimageWidth / 20) * 1.35f);

            float pixWidth = imgWidth;
            float pixHeight = imgHeight;

            // pixCardWidth and pixCardHeight divide the pixel size by screen density. The margin
            // formulas then use them as units of the 320x480 table image. Example: 32 px at
            // density 2.0 gives 16.
            final float scale = this.getResources().getDisplayMetrics().density;
            float pixCardWidth = ((float) pixWidth / scale);
            float pixCardHeight = ((float) pixHeight / scale);


            RelativeLayout cardHand2 = findViewById(R.id.rlGame);


            // Games 2, 3, 6 and everything above 6 show taken cards face down as plain backs.
            // Games 1, 4 and 5 show the faces of the taken cards.
            if (ActiveGame > 6 || ActiveGame == 2 || ActiveGame == 6 || ActiveGame == 3)
            {
                int myLeftCards = 0;
                int myRightCards = 0;
                int myTopCards = 0;
                int myBottomCards = 0;

                // The draw loops below read only card5[side][1..n], so these counts are right only
                // when a side's taken cards fill slots from 1 upward with no gaps. Here a slot
                // counts only when its value is exactly 1; games 1, 4 and 5 count any positive
                // value.
                for (int i = 1; i < 14; i++) {
                    if (card5[1][i] == 1) myLeftCards++;
                    if (card5[2][i] == 1) myTopCards++;
                    if (card5[3][i] == 1) myRightCards++;
                    if (card5[4][i] == 1) myBottomCards++;
                }

                if (myLeftCards > 0) {
                    for (int i = 1; i < myLeftCards + 1; i++) {

                        ImageView imageView = new ImageView(this);
                        // Every view created here carries the tag "111" and is recorded in
                        // takenCardsList so that the next call can remove it.
                        imageView.setTag("111");
                        takenCardsList.add(imageView);
                        imageView.setImageResource(R.drawable.cardbackrotated);
                        // Side columns use the rotated back, so width and height are swapped to
                        // imgHeight by imgWidth.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgHeight, imgWidth);
                        // The left column's x is 295 minus the card height minus 3 in table units,
                        // so the card's far edge lands 3 units inside x=295.
                        params.leftMargin = tablePosX + (int) (tableimageWidth * (295 - pixCardHeight - 3) / 320);
                        // Centres a side column inside a 212-unit band that starts at y=27 on the
                        // 320x480 table image. The offset is (212 - n*w - 2*(n-1)) / 2, and each
                        // card then steps down by w+2. Example with n=3 and w=16: (212-48-4)/2 =
                        // 80, so the cards sit at 107, 125 and 143 before scaling by
                        // tableimageHeight/480.
                        params.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);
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
                        // Centres the top row the same way, inside a 267-unit band that starts at
                        // x=27 and is scaled by tableimageWidth/320. Example with n=2 and w=16:
                        // (267-32-2)/2 = 116.5, giving 143.5 and 161.5.
                        params.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                        // The top row sits at a fixed y of 34 table units.
                        params.topMargin = tablePosY + (int) (tableimageHeight * 34 / 480);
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
                        // The set counted from card5[3] is placed at a fixed x of 34 table units.
                        params.leftMargin = tablePosX + (int) (tableimageWidth * 34 / 320);
                        params.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);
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

                        params.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                        // The bottom row is placed so its lower edge sits at y=234 of the table
                        // image.
                        params.topMargin = tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);
                        imageView.setLayoutParams(params);
                        cardHand2.addView(imageView);
                    }
                }
            }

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
                    // Values 1..13 pick the kupa image of that rank: 1 is the ace and 11..13 are
                    // J, Q and K. Any other value leaves the view blank.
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
                    paramsleftview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);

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

                    paramstopview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin = tablePosY + (int) (tableimageHeight * 34 / 480);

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

                    paramsrightview1.leftMargin = tablePosX + (int) (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);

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
                    paramsbottomview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramsbottomview1.topMargin = tablePosY + (int) (tableimageHeight * (234 - pixCardHeight) / 480);

                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }
            }



        }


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
                    // The remapping is a chain of ifs. Every target code (10, 20, 14, 17) is above
                    // 4, so no value is remapped twice. Values 1..4 end up as the kupa, sinek,
                    // karo and maca queen images in that order. Any other value leaves the view
                    // without an image, but the view is still added and still takes a slot in the
                    // layout.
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
                    paramsleftview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);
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

                    paramstopview1.leftMargin = tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin =  tablePosY + (int) (tableimageHeight * 34 / 480);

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

                    paramsrightview1.leftMargin = tablePosX + (int) (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin = tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);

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
                    paramsbottomview1.leftMargin=  tablePosX + (int)(tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);

                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }

            }

        }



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
                    // As in game 4, every target (9..21) is above 8, so each raw value 1..8 is
                    // remapped at most once. For each of kupa, sinek, karo and maca the jack comes
                    // first, then the king. A value outside 1..8 gives an empty view.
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
                    paramsleftview1.topMargin =  tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myLeftCards) - (2 * (float) (myLeftCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);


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

                    paramstopview1.leftMargin =  tablePosX + (int) (tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myTopCards) - (2 * (float) (myTopCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    paramstopview1.topMargin =  tablePosY + (int) (tableimageHeight * 34/ 480);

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

                    paramsrightview1.leftMargin =  tablePosX + (int) (tableimageWidth * 34 / 320);
                    paramsrightview1.topMargin =  tablePosY + (int) (tableimageHeight * (27 + (((float) 212 - (pixCardWidth * (float) myRightCards) - (2 * (float) (myRightCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 480);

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
                    paramsbottomview1.leftMargin= tablePosX + (int)(tableimageWidth * (27 + (((float) 267 - (pixCardWidth * (float) myBottomCards) - (2 * (float) (myBottomCards - 1))) / 2) + (float) (pixCardWidth + 2) * (float) (i - 1)) / 320);
                    Bottomview1.setLayoutParams(paramsbottomview1);
                    cardHand2.addView(Bottomview1);
                }
            }
        }

        // bringToFront reorders a view among its parent's children. It therefore has to come after
        // the addView calls above to keep cardMoves above views added to the same parent.
        RelativeLayout cardMoves = findViewById(R.id.cardMoves);
        cardMoves.bringToFront();


        String NOR = "";
        if (ActiveGame == 1) {
            NOR = this.getString(R.string.Game1);
        }
        if (ActiveGame == 2) {
            NOR = this.getString(R.string.Game2);
        }
        if (ActiveGame == 3) {
            NOR = this.getString(R.string.Game3);
        }
        if (ActiveGame == 4) {
            NOR = this.getString(R.string.Game4);
        }
        if (ActiveGame == 5) {
            NOR = this.getString(R.string.Game5);
        }
        if (ActiveGame == 6) {
            NOR = this.getString(R.string.Game6);
        }
        if (ActiveGame == 7) {
            NOR = this.getString(R.string.Game7);
        }
        if (ActiveGame == 8) {
            NOR = this.getString(R.string.Game8);
        }
        if (ActiveGame == 9) {
            NOR = this.getString(R.string.Game9);
        }
        if (ActiveGame == 10) {
            NOR = this.getString(R.string.Game10);
        }


        // The labels are updated only for game numbers 1..10; for any other value NOR stays empty.
        if (ActiveGame > 0 && ActiveGame < 11) {
            // The name is cleared first so that the round name stays blank while GameCompleted is
            // 1.
            NameOfTheRound.setText("");

            if (GameCompleted!=1) {
                NameOfTheRound.setText(NOR);
            }

            // All four labels are reset to passive before one is highlighted. A roundstarter
            // outside 1..4 leaves them all passive, and so does GameCompleted equal to 1.
            myLabel1.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel2.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel3.setTextColor(this.getResources().getColor(R.color.playerColorPassive));
            myLabel4.setTextColor(this.getResources().getColor(R.color.playerColorPassive));

            if (GameCompleted!=1) {
                if (roundstarter == 1) myLabel1.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 2) myLabel2.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 3) myLabel3.setTextColor(this.getResources().getColor(R.color.playerColorActive));
                if (roundstarter == 4) myLabel4.setTextColor(this.getResources().getColor(R.color.playerColorActive));
            }
        }
    }




}
