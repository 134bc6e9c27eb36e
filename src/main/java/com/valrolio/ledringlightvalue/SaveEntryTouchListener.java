/*
 * When the save button in the add dialog is released, stores a new entry named from the edit
 * field, with savedLuma as its text value, then closes the dialog.
 */
package com.valrolio.ledringlightvalue;

import android.view.MotionEvent;
import android.view.View;

/**
 * Class for this button Touch Listener
 */

class SaveEntryTouchListener implements View.OnTouchListener {

    final LedRingLightValue activity;

    SaveEntryTouchListener(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            LedRingLightValue.addLayout.setBackgroundResource(R.drawable.savek);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            LedRingLightValue.addLayout.setBackgroundResource(R.drawable.save);
            // An empty name leaves the dialog open and inserts nothing.
            if (activity.nameEdit.getText().length() != 0) {
                activity.ledStore.open();
                activity.ledEntry = new LedEntry();
                activity.ledEntry.setName(activity.nameEdit
                        .getText().toString());
                // The value is saved as text and is parsed back to a float when a list row is
                // picked.
                activity.ledEntry.setValue(String
                        .valueOf(LedRingLightValue.savedLuma));
                //LedEntry created with new data
                activity.ledStore.insert(activity.ledEntry);
                activity.addDialog.dismiss();

            }
        }
        return true;
    }
}
