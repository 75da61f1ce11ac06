/*
 * Shows the contact layout and closes it when the root layout or any layout nested inside it is
 * tapped; it takes no other action.
 */
package com.dalrenex.siberking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ContactActivity extends AppCompatActivity {

    // Make every nested layout close the screen when tapped
    private void get_children(View v) {

        // The caller must pass a ViewGroup or this cast throws; recursion is depth-first and adds
        // a listener only to child ViewGroups, not to leaf views.
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup){
                child.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        actCancel();
                    }
                });
                get_children(child);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.contact);
        // The root's own listener is set separately below, because get_children only handles its
        // descendants.
        get_children(layout);

        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                actCancel();
            }
        });

    }
    public void actCancel() {
        finish();
    }

}
