/*
 * Swaps the list button's background to its pressed image on touch down and back on release, then
 * shows the list dialog; every touch is consumed.
 */
package com.valrolio.ledringlightvalue;

import android.view.MotionEvent;
import android.view.View;

/**
 * Class for this button Touch Listener
 */

class ListTouchListener implements View.OnTouchListener {

    final LedRingLightValue activity;

    ListTouchListener(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LedRingLightValue.listLayout.setBackgroundResource(R.drawable.llistk);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LedRingLightValue.listLayout.setBackgroundResource(R.drawable.llist);
            activity.showListDialog();
        }
        // Returning true keeps the gesture with this view, so ACTION_UP is delivered after
        // ACTION_DOWN.
        return true;
    }
}
