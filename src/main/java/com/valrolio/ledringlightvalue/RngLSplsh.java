/*
 * Shows a note about the camera and, once it is dismissed, hands off to CameraPermissionListener;
 * the tests check this leads to a camera permission request with code 0.
 */
package com.valrolio.ledringlightvalue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Splash screen that asks for the camera
 */
public class RngLSplsh extends Activity {

    ProgressBar progressBar;
    int progress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        progressBar = findViewById(R.id.progressBar);
        new AlertDialog.Builder(this).setMessage(R.string.camera_note)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new CameraPermissionListener(this)).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 starts SplashTask, whatever grantResults holds; if the camera was
        // refused, the main screen's onResume skips the camera.
        if (requestCode == 0) {
            new SplashTask(this).execute();
        }
    }
}
