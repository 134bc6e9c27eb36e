/*
 * Walks the splash flow: dismissing the note leads to a camera permission request with code 0,
 * which Robolectric records as a started activity, and reporting the result runs SplashTask, after
 * which the splash finishes having started the main screen.
 */
package com.valrolio.ledringlightvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RngLSplshTest {

    @Test
    public void startAsksForTheCameraThenOpensTheMainScreen() throws Exception {
        RngLSplsh splash = Robolectric.setupActivity(RngLSplsh.class);
        // Dismissing the note triggers the listener that requests the permission.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        splash.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{0});
        // Ends after SplashTask, which runs on the serial executor.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // Serial execution means this sentinel finishes only after SplashTask's background work;
        // the 20 second limit keeps a hung task from blocking the test.
        after.get(20, TimeUnit.SECONDS);
        // Then runs whatever SplashTask posted back to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent main = shadow.getNextStartedActivity();
        assertEquals(LedRingLightValue.class.getName(), main.getComponent().getClassName());
        // Starting the main screen from that intent checks it can be created.
        Robolectric.buildActivity(LedRingLightValue.class, main).setup();
    }
}
