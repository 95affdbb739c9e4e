package com.zaldedor.phingers.widget.interactor;

import android.app.Activity;

import com.zaldedor.phingers.widget.framework.PhingersCaptureConfiguration;
import com.zaldedor.phingers.widget.framework.PhingersCaptureManager;
import com.zaldedor.phingers.widget.framework.PhingersCaptureWidget;
import com.zaldedor.phingers.widget.framework.PhingersConfigurationImpl;

/**
 * PhingersCapture class.
 * This is the entry point of the SDK. It must be used to start the ZaldeDor Phingers Widget.
 */
public class PhingersCapture {

	public static void launchCaptureProcess(Activity currentActivity, PhingersCaptureConfiguration currentConfiguration, PhingersCaptureManager.PhingersCaptureCallback captureResultCallback) {

		// Callback and configuration are stored on the widget from getInstance() before the
		// configuration step is launched, so both are in place when the launch runs.
		PhingersCaptureWidget currentWidget = PhingersCaptureWidget.getInstance();
		currentWidget.setCaptureResultCallback(captureResultCallback);
		currentWidget.setCaptureConfiguration(currentConfiguration);
		// A new configuration object is created for every launch.
		new PhingersConfigurationImpl().launchPhingersConfiguration(currentActivity);

	}

}
