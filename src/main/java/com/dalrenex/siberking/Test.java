/*
 * Bare activity that only runs the base onCreate and sets no content view.
 */
package com.dalrenex.siberking;

import android.app.Activity;
import android.os.Bundle;

public class Test extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
