/*
 * Loads a tapped list row, a map with LName and LVal keys, into the activity's last name and value
 * fields, then rotates to that value.
 */
package com.valrolio.ledringlightvalue;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Class for this List touch sensor
 */
class LedValueItemClickListener implements AdapterView.OnItemClickListener {

    final LedRingLightValue activity;

    LedValueItemClickListener(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position,
                            long id) {
        activity.ledMap = (HashMap) activity.ledList
                .getItemAtPosition(position);
        activity.ledStore.open();
        activity.lastName = (String) activity.ledMap.get("LName");
        activity.lastValue = (String) activity.ledMap.get("LVal");
        // LVal is stored as text, so it is parsed here, and a non-numeric value throws
        // NumberFormatException.
        activity.rotateTo(Float.parseFloat(activity.lastValue));
    }
}
