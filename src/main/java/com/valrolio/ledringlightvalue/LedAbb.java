/*
 * Shows the about screen from the abb layout and keeps no state of its own.
 */
package com.valrolio.ledringlightvalue;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen
 */
public class LedAbb extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abb);
    }
}
