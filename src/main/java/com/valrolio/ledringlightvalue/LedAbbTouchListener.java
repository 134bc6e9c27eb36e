/*
 * Gives the about button a pressed look while it is held and restores it on release, then opens
 * the LedAbb activity; each touch is consumed.
 */
package com.valrolio.ledringlightvalue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Class for this button Touch Listener
 */

class LedAbbTouchListener implements View.OnTouchListener {

    final LedRingLightValue activity;

    LedAbbTouchListener(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LedRingLightValue.aboutLayout.setBackgroundResource(R.drawable.abbk);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LedRingLightValue.aboutLayout.setBackgroundResource(R.drawable.abb);
            // Launching on release rather than on press ties the screen change to a completed tap.
            activity.startActivityForResult(new Intent(activity.activityContext, LedAbb.class), 0);
        }
        return true;
    }
}
