package com.valrolio.ledringlightvalue;

import android.view.MotionEvent;
import android.view.View;

/**
 * Class for this button Touch Listener
 */

class SaveTouchListener implements View.OnTouchListener {

    final LedRingLightValue activity;

    SaveTouchListener(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LedRingLightValue.saveLayout.setBackgroundResource(R.drawable.savek);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LedRingLightValue.saveLayout.setBackgroundResource(R.drawable.save);
            // Must run before showAddDialog: SaveEntryTouchListener stores savedLuma as the
            // entry's value, so this snapshots the current lastLuma reading.
            LedRingLightValue.savedLuma = LedRingLightValue.lastLuma;
            activity.rotateTo(LedRingLightValue.savedLuma);
            activity.showAddDialog();
        }
        return true;
    }
}
