/*
 * Builds a score sheet for the game held in the Siberking singleton, drawn over a 320x480
 * reference image that is scaled to fit the screen. onCreate registers the activity with the
 * singleton. onStart clears the root RelativeLayout and rebuilds it from the singleton's current
 * data: player names, status icons from playstt, markers from playedList, one row per completed
 * round from resultList, and the section totals. Every position is given in board units and turned
 * into pixels through boardratio plus the tablePosX/tablePosY offset worked out earlier in
 * onStart. Taps on the layout and the back button both end in actCancel, which clears a flag on
 * the game activity and finishes.
 */
package com.dalrenex.siberking;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ResultActivity extends AppCompatActivity {

    /**
     * Holds the display width when onStart begins, then the fitted board width once the screen is
     * wider than 2:3. Every scale factor below is derived from it, so it must be final before
     * boardratio is computed.
     */
    int width;
    /**
     * Display height, replaced by the fitted board height when the screen is narrower than 2:3.
     * Only the fitting step reads it afterwards.
     */
    int height;

    /**
     * Pixel offset of the board's left edge inside the layout. The fitting step sets it, and it is
     * nonzero only when the screen is wider than 2:3.
     */
    int tablePosX;
    /**
     * Pixel offset of the board's top edge. It is nonzero only when the screen is narrower than
     * 2:3, which centres the board vertically.
     */
    int tablePosY;

    /**
     * Walks the subtree of v depth first and gives each nested ViewGroup a click listener that
     * closes the sheet. v must itself be a ViewGroup, or the cast throws ClassCastException. Leaf
     * views such as images and text get no listener of their own, and the recursion only goes as
     * deep as the ViewGroups nest.
     */
    private void get_children(View v) {
        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actCancel();
                    }
                });
                // Recursing after attaching the listener lets groups nested inside this child
                // receive one too.
                get_children(child);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // Publishes this instance on the shared Siberking object so other code can reach the open
        // sheet. It is set once per creation, not on every start.
        Siberking.getInstance().resultActivity = this;
    }


    /**
     * Rebuilds the whole sheet each time the activity starts. It measures the display, fits the
     * 320x480 board, then adds views in this order: background, headers, icons, markers, round
     * rows, totals. Later views draw above earlier ones. It needs game.gameActivity to be
     * non-null, playstt to have index 4, playedList index 6, and resultList rows 0 to 4 to reach
     * index CompletedRounds.
     */
    @Override
    public void onStart(){
        super.onStart();


        // Read once. Every value drawn below comes from this object's fields as they stand when
        // onStart runs, so the sheet only reflects later changes on the next start.
        Siberking game = Siberking.getInstance();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the usable window size in pixels. size keeps these raw values
        // after width or height is shrunk, because the centring offsets need the full screen size.
        display.getSize(size);
        width = size.x;
        height = size.y;

        RelativeLayout rl_table = (RelativeLayout) findViewById(R.id.resultrl);
        // onStart runs again every time the activity returns to the foreground, so the old views
        // are dropped first. Without this, each return would stack another copy of the sheet on
        // top of the last.
        rl_table.removeAllViews();

        // The background image is added first so it lies beneath every later view, since
        // RelativeLayout draws its children in the order they were added.
        ImageView tablepiece = new ImageView(this);
        tablepiece.setImageResource(R.drawable.pointtable);
        // Fills the layout and is centred in both directions. adjustViewBounds lets the view
        // resize to match the image's own aspect ratio.
        RelativeLayout.LayoutParams lpimg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpimg.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        lpimg.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        tablepiece.setAdjustViewBounds(true);
        tablepiece.setLayoutParams(lpimg);

        rl_table.addView(tablepiece);

        // Attaches the closing listener to any nested ViewGroup already in the layout. Views added
        // later in this method are not visited.
        get_children(rl_table);
        // The root layout itself also closes the sheet when tapped, alongside the listeners
        // get_children placed.
        rl_table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actCancel();
            }
        });

        // fit the 320x480 table into the screen and center it
        if ((float) width / (float) height == 0.6666667f) {
            // An exact 2:3 screen holds the board unchanged, so both offsets are zero and width
            // and height stay as measured.
            tablePosY = 0;
            tablePosX = 0;
        }
        // A screen wider than 2:3 keeps its full height, and the board width is cut to two thirds
        // of it and centred. Example: 2560x1440 gives 1440 / 480 * 320 = 960 wide and tablePosX =
        // (2560 - 960) / 2 = 800. This one shrinks width, which may round below two thirds, so the
        // next check is its else.
        if ((float) width / (float) height > 0.6666667f) {
            width = (int) ((float) height / 480f * 320f);
            // Uses size.x because width has just been overwritten. Subtracting the fitted width
            // and halving it centres the board horizontally.
            tablePosX = (size.x - width) / 2;
            tablePosY = 0;
        }
        else if ((float) width / (float) height < 0.6666667f) {
            // A screen narrower than 2:3 keeps its full width and cuts the height to one and a
            // half times it. Example: 1080x1920 gives 1080 / 320 * 480 = 1620 high, and tablePosY
            // = (1920 - 1620) / 2 = 150.
            height = (int) ((float) width / 320f * 480f);
            tablePosY = (size.y - height) / 2;
            tablePosX = 0;
        }

        // Pixels per board unit, which every board coordinate (0 to 320 across, 0 to 480 down) is
        // multiplied by. Example: a 960-wide board gives 3, so board x 75 lands at 225 px plus
        // tablePosX.
        float boardratio = (float) width / 320f;
        float startpointx = 75f * boardratio;
        // Player names start at board x 75 and step 65 units, so the four names sit at 75, 140,
        // 205 and 270.
        float interval = 65f * boardratio;
        AppCompatTextView STxtV1;
        AppCompatTextView STxtV2;
        AppCompatTextView STxtV3;
        AppCompatTextView STxtV4;

        STxtV1 = new AppCompatTextView(this);
        STxtV2 = new AppCompatTextView(this);
        STxtV3 = new AppCompatTextView(this);
        STxtV4 = new AppCompatTextView(this);
        STxtV1.setText(game.player1);
        STxtV2.setText(game.player2);
        STxtV3.setText(game.player3);
        STxtV4.setText(game.player4);

        // The text row height is 16 board units in pixels, so 48 px on a 960-wide board. The text
        // widths below (200, 100, 250) are raw pixels and are not scaled.
        int lineheight = (int) ((float) this.width * 16f / 320f);

        // The four name views share a top margin of 4 board units and differ only in the multiple
        // of interval added to the left margin.
        RelativeLayout.LayoutParams txtSParams = new RelativeLayout.LayoutParams(200, lineheight);
        txtSParams.leftMargin = (int) (tablePosX + startpointx);
        txtSParams.topMargin = (int) (tablePosY + 4f * boardratio);
        STxtV1.setLayoutParams(txtSParams);

        RelativeLayout.LayoutParams txtSParams1 = new RelativeLayout.LayoutParams(200, lineheight);
        txtSParams1.leftMargin = (int) (tablePosX + startpointx + interval);
        txtSParams1.topMargin = (int) (tablePosY + 4f * boardratio);
        STxtV2.setLayoutParams(txtSParams1);

        RelativeLayout.LayoutParams txtSParams2 = new RelativeLayout.LayoutParams(200, lineheight);
        txtSParams2.leftMargin = (int) (tablePosX + startpointx + 2f * interval);
        txtSParams2.topMargin = (int) (tablePosY + 4f * boardratio);
        STxtV3.setLayoutParams(txtSParams2);

        RelativeLayout.LayoutParams txtSParams3 = new RelativeLayout.LayoutParams(200, lineheight);
        txtSParams3.leftMargin = (int) (tablePosX + startpointx + 3f * interval);
        txtSParams3.topMargin = (int) (tablePosY + 4f * boardratio);
        STxtV4.setLayoutParams(txtSParams3);


        // Game labels get two text rows of height and are set to two lines, so a longer name wraps
        // inside the same box.
        int lineheight2 = lineheight * 2;
        AppCompatTextView giocatxt1 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams1 = new RelativeLayout.LayoutParams(100, lineheight2);
        // The label drops every occurrence of "Avoid " from the string resource. The round rows
        // below strip their names the same way.
        giocatxt1.setText(getString(R.string.Game6).replace("Avoid ", ""));
        giocatxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt1.setLines(2);
        // The six labels sit on board row 460 at x 15, 67, 120, 170, 223 and 267. The playedList
        // marker for the same game number is placed 5 units to the left of each label, e.g. Game6
        // here at 15 and playedList[6] at 10.
        txtGParams1.leftMargin = (int) (tablePosX + 15f * boardratio);
        txtGParams1.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt1.setLayoutParams(txtGParams1);

        AppCompatTextView giocatxt2 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams2 = new RelativeLayout.LayoutParams(100, lineheight2);
        giocatxt2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt2.setText(getString(R.string.Game5).replace("Avoid ", ""));
        giocatxt2.setLines(2);
        txtGParams2.leftMargin = (int) (tablePosX + 67f * boardratio);
        txtGParams2.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt2.setLayoutParams(txtGParams2);

        AppCompatTextView giocatxt3 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams3 = new RelativeLayout.LayoutParams(100, lineheight2);
        giocatxt3.setText(getString(R.string.Game4).replace("Avoid ", ""));
        giocatxt3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt3.setLines(2);
        txtGParams3.leftMargin = (int) (tablePosX + 120f * boardratio);
        txtGParams3.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt3.setLayoutParams(txtGParams3);

        AppCompatTextView giocatxt4 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams4 = new RelativeLayout.LayoutParams(100, lineheight2);
        giocatxt4.setText(getString(R.string.Game1).replace("Avoid ", ""));
        giocatxt4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt4.setLines(2);
        txtGParams4.leftMargin = (int) (tablePosX + 170f * boardratio);
        txtGParams4.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt4.setLayoutParams(txtGParams4);

        AppCompatTextView giocatxt5 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams5 = new RelativeLayout.LayoutParams(100, lineheight2);
        giocatxt5.setText(getString(R.string.Game2).replace("Avoid ", ""));
        giocatxt5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt5.setLines(2);
        txtGParams5.leftMargin = (int) (tablePosX + 223f * boardratio);
        txtGParams5.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt5.setLayoutParams(txtGParams5);

        AppCompatTextView giocatxt6 = new AppCompatTextView(this);

        RelativeLayout.LayoutParams txtGParams6 = new RelativeLayout.LayoutParams(100, lineheight2);
        giocatxt6.setText(getString(R.string.Game3).replace("Avoid ", ""));
        giocatxt6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        giocatxt6.setLines(2);
        txtGParams6.leftMargin = (int) (tablePosX + 267f * boardratio);
        txtGParams6.topMargin = (int) (tablePosY + 460f * boardratio);
        giocatxt6.setLayoutParams(txtGParams6);

        // Names and labels are added after the background, so they draw on top of it.
        rl_table.addView(STxtV1);
        rl_table.addView(STxtV2);
        rl_table.addView(STxtV3);
        rl_table.addView(STxtV4);
        rl_table.addView(giocatxt4);
        rl_table.addView(giocatxt5);
        rl_table.addView(giocatxt6);
        rl_table.addView(giocatxt3);
        rl_table.addView(giocatxt2);
        rl_table.addView(giocatxt1);

        // Status icons are square, one twentieth of the board width, so 48 px on a 960-wide board.
        int cardwidth = width / 20;
        int cardheight = width / 20;
        RelativeLayout.LayoutParams lp;

        // Each player's playstt entry drives five icons: bits 0x18 choose the two on board row 24,
        // and bits 0x07 choose the three on row 41. Player k's icons sit 64 units right of player
        // k-1's, e.g. x 78 for playstt[1] and 142 for playstt[2].
        ImageView cardimg = new ImageView(ResultActivity.this);
        // The masked value is above zero when bit 3, bit 4 or both are set.
        if ((game.playstt[1] & 0x18) > 0) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 78f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Above 8 means the masked value is 0x10 or 0x18, that is, bit 4 is set. Example: 0x0A
        // masks to 8, which shows doucg in the first icon but not in this one.
        if ((game.playstt[1] & 0x18) > 8) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 101f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // The low three bits are compared against 0, 1 and 3 for the three icons on row 41. Value
        // 1 changes the first icon only, 2 or 3 the first two, and 4 to 7 all three.
        if ((game.playstt[1] & 0x07) > 0) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 69f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Second threshold: true for masked values 2 to 7.
        if ((game.playstt[1] & 0x07) > 1) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 89f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Third threshold: true only for masked values 4 to 7.
        if ((game.playstt[1] & 0x07) > 3) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 109f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Same five-icon pattern for playstt[2], shifted 64 board units to the right.
        if ((game.playstt[2] & 0x18) > 0) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 142f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[2] & 0x18) > 8) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 165f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[2] & 0x07) > 0) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 133f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[2] & 0x07) > 1) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 153f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[2] & 0x07) > 3) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 173f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Same pattern for playstt[3], with x positions 206, 229 on row 24 and 197, 217, 237 on
        // row 41.
        if ((game.playstt[3] & 0x18) > 0) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 206f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[3] & 0x18) > 8) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 229f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[3] & 0x07) > 0) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 197f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[3] & 0x07) > 1) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 217f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[3] & 0x07) > 3) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 237f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        // Same pattern for playstt[4], the rightmost block, reaching board x 301.
        if ((game.playstt[4] & 0x18) > 0) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 270f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[4] & 0x18) > 8) {
            cardimg.setImageResource(R.drawable.doucg);
        } else {
            cardimg.setImageResource(R.drawable.boucg);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 293f * boardratio);
        lp.topMargin = (int) (tablePosY + 24f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[4] & 0x07) > 0) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 261f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[4] & 0x07) > 1) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 281f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        cardimg = new ImageView(ResultActivity.this);
        if ((game.playstt[4] & 0x07) > 3) {
            cardimg.setImageResource(R.drawable.doyuv);
        } else {
            cardimg.setImageResource(R.drawable.boyuv);
        }
        lp = new RelativeLayout.LayoutParams(cardwidth, cardheight);
        lp.leftMargin = (int) (tablePosX + 301f * boardratio);
        lp.topMargin = (int) (tablePosY + 41f * boardratio);
        cardimg.setLayoutParams(lp);
        rl_table.addView(cardimg);

        ImageView imgp;
        RelativeLayout.LayoutParams lp3;
        // Markers are 22 board units square, so 66 px on a 960-wide board.
        int piecewidth = (int) ((float) this.width * 22f / 320f);
        int pieceheight = (int) ((float) this.width * 22f / 320f);

        imgp = new ImageView(ResultActivity.this);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        imgp.setImageResource(R.drawable.carpi1);
        lp3.leftMargin = (int) (tablePosX + 10f * boardratio);
        lp3.topMargin = (int) (tablePosY + 460f * boardratio);
        imgp.setLayoutParams(lp3);
        // Both marker images for a game are built at the same spot, and at most one is added.
        // Value 1 adds carpi1, 2 adds carpi2, and any other value adds neither.
        if (game.playedList[6] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 10f * boardratio);
        lp3.topMargin = (int) (tablePosY + 460f * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[6] == 2)
            rl_table.addView(imgp);

        // playedList[5] marker, placed under the Game5 label at x 67.
        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi1);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 62f * boardratio);
        lp3.topMargin = (int) (tablePosY + 460f * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[5] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        // These integer constants are promoted to float when multiplied by boardratio, so the
        // results match the float forms above.
        lp3.leftMargin = (int) (tablePosX + 62 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[5] == 2)
            rl_table.addView(imgp);

        // playedList[4] marker, under the Game4 label at x 120.
        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi1);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 115 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[4] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 115 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[4] == 2)
            rl_table.addView(imgp);

        // playedList[3] marker at x 262, under the Game3 label at 267. Index order and x order
        // differ from here on.
        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi1);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 262 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[3] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 262 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[3] == 2)
            rl_table.addView(imgp);

        // playedList[2] marker, under the Game2 label at x 223.
        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi1);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 218 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[2] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 218 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[2] == 2)
            rl_table.addView(imgp);

        // playedList[1] marker, under the Game1 label at x 170.
        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi1);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 165 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[1] == 1)
            rl_table.addView(imgp);

        imgp = new ImageView(ResultActivity.this);
        imgp.setImageResource(R.drawable.carpi2);
        lp3 = new RelativeLayout.LayoutParams(piecewidth, pieceheight);
        lp3.leftMargin = (int) (tablePosX + 165 * boardratio);
        lp3.topMargin = (int) (tablePosY + 460 * boardratio);
        imgp.setLayoutParams(lp3);
        if (game.playedList[1] == 2)
            rl_table.addView(imgp);

        // Running sums per player column. The valcc sums total the rounds whose type is below 7,
        // and the valkoz sums total the rest. valoyuncg and valoyuncs count the rounds of each
        // kind and double as row indexes.
        int valccg = 0;
        int valccs = 0;
        int valccc = 0;
        int valccp = 0;
        int valkozg = 0;
        int valkozs = 0;
        int valkozc = 0;
        int valkozp = 0;
        int valoyuncg = 0;
        int valoyuncs = 0;
        // Pixel width for lower-section cells and all totals. It becomes 250 once any upper round
        // has been drawn in the loop and otherwise stays 200.
        int txtwidth = 200;

        String cellText;
        // Column 0 of resultList gives the round's type, and columns 1 to 4 give the four players'
        // values. Rounds are read from index 1 to CompletedRounds, so index 0 is not read here,
        // and zero rounds leaves every sum at 0.
        if (game.gameActivity.CompletedRounds > 0) {
            for (int m = 1; m <= game.gameActivity.CompletedRounds; m++) {
                // game types below 7 go to the upper table, the rest to the lower one
                if (game.resultList[0][m] < 7) {
                    // Sums are taken before drawing, so the totals include every round even where
                    // a cell shows "-".
                    valccg += game.resultList[1][m];
                    valccs += game.resultList[2][m];
                    valccc += game.resultList[3][m];
                    valccp += game.resultList[4][m];
                    int gameType = game.resultList[0][m];
                    String gameName = "";
                    // Incremented before use, so the first upper round draws on board row 45 + 20
                    // = 65 and each later one 20 units lower.
                    valoyuncg++;
                    // Only the branch matching gameType sets a name, and a type with no match
                    // leaves the empty string.
                    if (gameType == 1)
                        gameName = getString(R.string.Game1);
                    if (gameType == 2)
                        gameName = getString(R.string.Game2);
                    if (gameType == 3)
                        gameName = getString(R.string.Game3);
                    if (gameType == 4)
                        gameName = getString(R.string.Game4);
                    if (gameType == 5)
                        gameName = getString(R.string.Game5);
                    if (gameType == 6)
                        gameName = getString(R.string.Game6);
                    if (gameType == 7)
                        gameName = getString(R.string.Game7);
                    if (gameType == 8)
                        gameName = getString(R.string.Game8);
                    if (gameType == 9)
                        gameName = getString(R.string.Game9);
                    if (gameType == 10)
                        gameName = getString(R.string.Game10);
                    gameName = gameName.replace("Avoid ", "");

                    AppCompatTextView gameITxtV;

                    gameITxtV = new AppCompatTextView(this);
                    gameITxtV.setText(gameName);
                    // The row name goes at board x 2. The four value cells follow at x 85, 150,
                    // 215 and 280, the same columns the total rows use.
                    RelativeLayout.LayoutParams txtG1Params = new RelativeLayout.LayoutParams(250, lineheight);
                    txtG1Params.leftMargin = (int) (tablePosX + 2 * boardratio);
                    txtG1Params.topMargin = (int) (tablePosY + (45 + valoyuncg * 20) * boardratio);
                    gameITxtV.setLayoutParams(txtG1Params);
                    rl_table.addView(gameITxtV);

                    // A zero value shows as "-" rather than 0, in this and the three cells after
                    // it.
                    if (game.resultList[1][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[1][m]);
                    AppCompatTextView puanITxtV = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP1Params = new RelativeLayout.LayoutParams(250, lineheight);
                    puanITxtV.setText(cellText);
                    txtP1Params.leftMargin = (int) (tablePosX + 85 * boardratio);
                    txtP1Params.topMargin = (int) (tablePosY + (45 + valoyuncg * 20) * boardratio);
                    puanITxtV.setLayoutParams(txtP1Params);
                    rl_table.addView(puanITxtV);

                    if (game.resultList[2][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[2][m]);
                    AppCompatTextView puanITxtV1 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP2Params = new RelativeLayout.LayoutParams(250, lineheight);
                    puanITxtV1.setText(cellText);
                    txtP2Params.leftMargin = (int) (tablePosX + 150 * boardratio);
                    txtP2Params.topMargin = (int) (tablePosY + (45 + valoyuncg * 20) * boardratio);
                    puanITxtV1.setLayoutParams(txtP2Params);
                    rl_table.addView(puanITxtV1);

                    if (game.resultList[3][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[3][m]);
                    AppCompatTextView puanITxtV2 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP3Params = new RelativeLayout.LayoutParams(250, lineheight);
                    puanITxtV2.setText(cellText);
                    txtP3Params.leftMargin = (int) (tablePosX + 215 * boardratio);
                    txtP3Params.topMargin = (int) (tablePosY + (45 + valoyuncg * 20) * boardratio);
                    puanITxtV2.setLayoutParams(txtP3Params);
                    rl_table.addView(puanITxtV2);

                    if (game.resultList[4][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[4][m]);
                    AppCompatTextView puanITxtV3 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP4Params = new RelativeLayout.LayoutParams(250, lineheight);
                    puanITxtV3.setText(cellText);
                    txtP4Params.leftMargin = (int) (tablePosX + 280 * boardratio);
                    txtP4Params.topMargin = (int) (tablePosY + (45 + valoyuncg * 20) * boardratio);
                    puanITxtV3.setLayoutParams(txtP4Params);
                    rl_table.addView(puanITxtV3);

                    // From here on, lower cells and totals are sized 250 px wide, including lower
                    // rounds that come later in this loop.
                    txtwidth = 250;
                } else {
                    // Lower-section rounds add to the valkoz sums, which the totals multiply by
                    // 50. The cells below show the raw values.
                    valkozg += game.resultList[1][m];
                    valkozs += game.resultList[2][m];
                    valkozc += game.resultList[3][m];
                    valkozp += game.resultList[4][m];
                    // Counts lower rounds from 1. The count minus one picks the sub-column and
                    // row.
                    valoyuncs++;

                    if (game.resultList[1][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[1][m]);
                    AppCompatTextView puanITxtV = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP1Params = new RelativeLayout.LayoutParams(txtwidth, lineheight);
                    puanITxtV.setText(cellText);
                    // Each player gets two sub-columns 32 units apart, with rows 20 units apart
                    // starting at y 327. Round n (from 1) goes to sub-column (n-1) % 2 and row
                    // (n-1) / 2. Example: the third lower round lands at x 77, y 347 for the first
                    // player, and the fourth at x 109, y 347.
                    txtP1Params.leftMargin = (int) (tablePosX + (77 + ((valoyuncs - 1) % 2) * 32) * boardratio);
                    txtP1Params.topMargin = (int) (tablePosY + (327 + (valoyuncs - 1) / 2 * 20) * boardratio);
                    puanITxtV.setLayoutParams(txtP1Params);
                    rl_table.addView(puanITxtV);

                    if (game.resultList[2][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[2][m]);
                    AppCompatTextView puanITxtV1 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP2Params = new RelativeLayout.LayoutParams(txtwidth, lineheight);
                    puanITxtV1.setText(cellText);
                    // Second player's pair of sub-columns starts 64 units right of the first, at
                    // 141. The third and fourth start at 205 and 269.
                    txtP2Params.leftMargin = (int) (tablePosX + (141 + ((valoyuncs - 1) % 2) * 32) * boardratio);
                    txtP2Params.topMargin = (int) (tablePosY + (327 + (valoyuncs - 1) / 2 * 20) * boardratio);
                    puanITxtV1.setLayoutParams(txtP2Params);
                    rl_table.addView(puanITxtV1);

                    if (game.resultList[3][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[3][m]);
                    AppCompatTextView puanITxtV2 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP3Params = new RelativeLayout.LayoutParams(txtwidth, lineheight);
                    puanITxtV2.setText(cellText);
                    txtP3Params.leftMargin = (int) (tablePosX + (205 + ((valoyuncs - 1) % 2) * 32) * boardratio);
                    txtP3Params.topMargin = (int) (tablePosY + (327 + (valoyuncs - 1) / 2 * 20) * boardratio);
                    puanITxtV2.setLayoutParams(txtP3Params);
                    rl_table.addView(puanITxtV2);

                    if (game.resultList[4][m] == 0)
                        cellText = "-";
                    else
                        cellText = String.valueOf(game.resultList[4][m]);
                    AppCompatTextView puanITxtV3 = new AppCompatTextView(this);
                    RelativeLayout.LayoutParams txtP4Params = new RelativeLayout.LayoutParams(txtwidth, lineheight);
                    puanITxtV3.setText(cellText);
                    txtP4Params.leftMargin = (int) (tablePosX + (269 + ((valoyuncs - 1) % 2) * 32) * boardratio);
                    txtP4Params.topMargin = (int) (tablePosY + (327 + (valoyuncs - 1) / 2 * 20) * boardratio);
                    puanITxtV3.setLayoutParams(txtP4Params);
                    rl_table.addView(puanITxtV3);
                }
            }
        }


        // Label texts for the three total rows, read from string resources.
        String ccS = getString(R.string.TopCeza);
        String kozS = getString(R.string.TopKoz);
        String topgnl = getString(R.string.GnlTop);

        AppCompatTextView puanTtlTxtV;

        puanTtlTxtV = new AppCompatTextView(this);
        // The upper totals row at board y 307 shows the plain sums. A zero sum prints 0, unlike
        // the "-" in round cells.
        puanTtlTxtV.setText(ccS);
        RelativeLayout.LayoutParams txtP1Params4 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP1Params4.leftMargin = (int) (tablePosX + 2f * boardratio);
        txtP1Params4.topMargin = (int) (tablePosY + 307f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP1Params4);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        puanTtlTxtV.setText(String.valueOf(valccg));
        RelativeLayout.LayoutParams txtP2Params4 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP2Params4.leftMargin = (int) (tablePosX + 85f * boardratio);
        txtP2Params4.topMargin = (int) (tablePosY + 307f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP2Params4);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        puanTtlTxtV.setText(String.valueOf(valccs));
        RelativeLayout.LayoutParams txtP3Params4 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP3Params4.leftMargin = (int) (tablePosX + 150f * boardratio);
        txtP3Params4.topMargin = (int) (tablePosY + 307f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP3Params4);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        puanTtlTxtV.setText(String.valueOf(valccc));
        RelativeLayout.LayoutParams txtP4Params4 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP4Params4.leftMargin = (int) (tablePosX + 215f * boardratio);
        txtP4Params4.topMargin = (int) (tablePosY + 307f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP4Params4);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        puanTtlTxtV.setText(String.valueOf(valccp));
        RelativeLayout.LayoutParams txtP5Params4 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP5Params4.leftMargin = (int) (tablePosX + 280f * boardratio);
        txtP5Params4.topMargin = (int) (tablePosY + 307f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP5Params4);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        // The lower totals row sits at board y 412, below the grid of lower rounds.
        puanTtlTxtV.setText(kozS);
        RelativeLayout.LayoutParams txtP1Params5 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP1Params5.leftMargin = (int) (tablePosX + 2f * boardratio);
        txtP1Params5.topMargin = (int) (tablePosY + 412f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP1Params5);
        rl_table.addView(puanTtlTxtV);


        puanTtlTxtV = new AppCompatTextView(this);
        // Blank when no lower round was counted, "-" when the sum is zero, and otherwise the sum
        // times 50. Example: a sum of 2 shows 100.
        if (valoyuncs == 0)
            cellText = " ";
        else {
            if (valkozg == 0)
                cellText = "-";
            else
                cellText = String.valueOf(valkozg * 50);
        }
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP2Params5 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP2Params5.leftMargin = (int) (tablePosX + 85f * boardratio);
        txtP2Params5.topMargin = (int) (tablePosY + 412f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP2Params5);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs == 0)
            cellText = " ";
        else {
            if (valkozs == 0)
                cellText = "-";
            else
                cellText = String.valueOf(valkozs * 50);
        }
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP3Params5 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP3Params5.leftMargin = (int) (tablePosX + 150f * boardratio);
        txtP3Params5.topMargin = (int) (tablePosY + 412f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP3Params5);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs == 0)
            cellText = " ";
        else {
            if (valkozc == 0)
                cellText = "-";
            else
                cellText = String.valueOf(valkozc * 50);
        }
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP4Params5 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP4Params5.leftMargin = (int) (tablePosX + 215f * boardratio);
        txtP4Params5.topMargin = (int) (tablePosY + 412f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP4Params5);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs == 0)
            cellText = " ";
        else {
            if (valkozp == 0)
                cellText = "-";
            else
                cellText = String.valueOf(valkozp * 50);
        }
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP5Params5 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP5Params5.leftMargin = (int) (tablePosX + 280f * boardratio);
        txtP5Params5.topMargin = (int) (tablePosY + 412f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP5Params5);
        rl_table.addView(puanTtlTxtV);


        puanTtlTxtV = new AppCompatTextView(this);
        // The overall row sits at board y 438, between the lower totals and the game labels at
        // 460.
        puanTtlTxtV.setText(topgnl);
        RelativeLayout.LayoutParams txtP1Params6 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP1Params6.leftMargin = (int) (tablePosX + 2f * boardratio);
        txtP1Params6.topMargin = (int) (tablePosY + 438f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP1Params6);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        // Blank only when no round of either kind was counted. Otherwise the upper sum is
        // subtracted from fifty times the lower sum. Example: upper 3 and lower 2 give -3 + 100 =
        // 97.
        if (valoyuncs + valoyuncg == 0)
            cellText = " ";
        else
            cellText = String.valueOf(-valccg + valkozg * 50);
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP2Params6 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP2Params6.leftMargin = (int) (tablePosX + 85f * boardratio);
        txtP2Params6.topMargin = (int) (tablePosY + 438f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP2Params6);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs + valoyuncg == 0)
            cellText = " ";
        else
            cellText = String.valueOf(-valccs + valkozs * 50);
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP3Params6 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP3Params6.leftMargin = (int) (tablePosX + 150f * boardratio);
        txtP3Params6.topMargin = (int) (tablePosY + 438f * boardratio);

        puanTtlTxtV.setLayoutParams(txtP3Params6);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs + valoyuncg == 0)
            cellText = " ";
        else
            cellText = String.valueOf(-valccc + valkozc * 50);
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP4Params6 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP4Params6.leftMargin = (int) (tablePosX + 215f * boardratio);
        txtP4Params6.topMargin = (int) (tablePosY + 438f * boardratio);
        puanTtlTxtV.setLayoutParams(txtP4Params6);
        rl_table.addView(puanTtlTxtV);

        puanTtlTxtV = new AppCompatTextView(this);
        if (valoyuncs + valoyuncg == 0)
            cellText = " ";
        else
            cellText = String.valueOf(-valccp + valkozp * 50);
        puanTtlTxtV.setText(cellText);
        RelativeLayout.LayoutParams txtP5Params6 = new RelativeLayout.LayoutParams(txtwidth, lineheight);
        txtP5Params6.leftMargin = (int) (tablePosX + 280f* boardratio);
        txtP5Params6.topMargin = (int) (tablePosY + 438f* boardratio);
        puanTtlTxtV.setLayoutParams(txtP5Params6);
        rl_table.addView(puanTtlTxtV);
    }


    /**
     * Shared exit for taps and the back button, so the flag on the game activity is cleared
     * whichever way the sheet is closed.
     */
    public void actCancel() {

        // Needs Siberking's gameActivity to be non-null. The flag is cleared before finish is
        // requested.
        Siberking.getInstance().gameActivity.resultPanel_isShowing = false;
        finish();
    }

    /**
     * Back goes through actCancel instead of the default handling, so it clears the same flag a
     * tap does.
     */
    @Override
    public void onBackPressed() {
        this.actCancel();
    }

}
