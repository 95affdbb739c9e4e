/*
 * Hosts one capture run: when created, it registers itself with the widget singleton, then binds
 * the Onyx the widget already holds to itself and starts capturing.
 */
package com.zaldedor.phingers.widget.framework;

import android.app.Activity;
import android.os.Bundle;

import com.dft.onyxcamera.config.Onyx;

/**
 * Activity that runs the configured Onyx capture; PhingersConfigurationImpl starts it from Onyx's
 * onConfigured and finishes it when Onyx reports success or an error.
 */
public class PhingersCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before capture() runs, because Onyx may report its result during that call.
        PhingersCaptureWidget.getInstance().setActivityForRunningOnyx(this);

        Onyx onyx = PhingersCaptureWidget.getInstance().getConfiguredOnyx();
        onyx.create(this);
        onyx.capture();
    }
}
