/*
 * Requests camera permission from the splash activity once the dialog this listener is attached to
 * is dismissed.
 */
package com.valrolio.ledringlightvalue;

import android.Manifest;
import android.content.DialogInterface;

/**
 * Dismiss listener that requests camera access
 */
class CameraPermissionListener implements DialogInterface.OnDismissListener{

    final RngLSplsh splash;

    CameraPermissionListener(final RngLSplsh splash){this.splash = splash;}

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Request code 0 identifies this request in the activity's permission result callback.
        splash.requestPermissions(new String[]{Manifest.permission.CAMERA},0);
    }
}
