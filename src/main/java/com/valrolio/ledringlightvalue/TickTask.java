/*
 * Timer task that posts to the UI handler, which counts while enabled and, at 1000, stops polling,
 * resets and disables counting, then calls failIntegrityCheck.
 */
package com.valrolio.ledringlightvalue;

import java.util.TimerTask;

/**
 * TimerTask that counts ticks on the UI thread while enabled
 */
class TickTask extends TimerTask {

    final LedRingLightValue activity;

    TickTask(final LedRingLightValue activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Posting moves the counter and flag updates onto the handler's thread instead of the
        // timer thread.
        activity.uiHandler.post(new Runnable(){
            @Override
            public void run() {
                if (activity.enabled){ activity.counter++;
                switch (activity.counter){
                    case 1000:
                        //Stop after 1000 ticks
                        activity.stopPolling();
                        activity.counter = 0;
                        activity.enabled = false;
                        activity.failIntegrityCheck();
                        break;
                }}}});}
}
