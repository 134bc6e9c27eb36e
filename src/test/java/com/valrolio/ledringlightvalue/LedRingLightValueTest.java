/*
 * Drives LedRingLightValue under Robolectric with the camera permission granted, so onResume opens
 * a shadow camera. Helpers feed synthetic preview frames and press layouts by dispatching touch
 * events, then idle the main looper so posted work finishes before the checks on the luma display,
 * the about screen, the polling limit and saved readings.
 */
package com.valrolio.ledringlightvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LedRingLightValueTest {

    LedRingLightValue activity;

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.setupActivity(LedRingLightValue.class);
    }

    // A 10x10 NV21 frame: every luma byte holds the given value, the chroma bytes 0.
    void frame(int luma) {
        // 150 bytes is 100 luma plus 50 chroma, so the callback averages exactly the first 100 and
        // gets the given value.
        byte[] data = new byte[150];
        Arrays.fill(data, 0, 100, (byte) luma);
        shadowOf(activity.camera).invokePreviewCallback(data);
    }

    static void press(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs what the listeners posted to the main looper before the caller checks the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void save(int luma, String name) {
        frame(luma);
        press(LedRingLightValue.saveLayout);
        activity.nameEdit.setText(name);
        press(LedRingLightValue.addLayout);
    }

    @Test
    public void saveShowsTheLatestFramesLuma() {
        frame(40);
        // Each frame overwrites lastLuma, so only 200 counts: 100 bytes of 200 average to 200.0.
        frame(200);
        press(LedRingLightValue.saveLayout);
        assertEquals("200.0", activity.valueText.getText().toString());
        assertEquals(200f, activity.pointer.getRotation(), 0f);
    }

    @Test
    public void aboutOpensLedAbbForResult() {
        press(LedRingLightValue.aboutLayout);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        assertEquals(LedAbb.class.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void pollingStopsAtTheThousandthTick() {
        // Kept before the tick, since stopPolling clears activity.camera.
        Camera camera = activity.camera;
        // Starting at 999 makes this single run the thousandth tick, without waiting on the timer.
        activity.counter = 999;
        new TickTask(activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.enabled);
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(activity.getString(R.string.stopped), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedReadingsAreListedAndShownAgain() {
        save(100, "desk");
        assertFalse(activity.addDialog.isShowing());
        save(250, "lamp");
        press(LedRingLightValue.listLayout);
        assertEquals(2, activity.ledList.getCount());
        // Values are the luma text as saved, and rows come back in insertion order.
        assertEquals(Map.of("LName", "desk", "LVal", "100.0"), activity.ledList.getItemAtPosition(0));
        assertEquals(Map.of("LName", "lamp", "LVal", "250.0"), activity.ledList.getItemAtPosition(1));
        // Item 0 is desk, so clicking it shows its stored 100.0 again.
        activity.ledList.performItemClick(null, 0, 0);
        assertEquals("100.0", activity.valueText.getText().toString());
    }

    @Test
    public void emptyNameKeepsTheDialogAndStoresNothing() {
        save(100, "");
        assertTrue(activity.addDialog.isShowing());
        press(LedRingLightValue.listLayout);
        assertEquals(0, activity.ledList.getCount());
    }
}
