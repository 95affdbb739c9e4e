/*
 * Starts a fingerprint capture from the configuration stored in the widget and routes the
 * library's asynchronous callbacks back into that widget. launchPhingersConfiguration requests
 * storage permission, creates the success, error and configured callbacks, and then builds the
 * library configuration with them. When configuration finishes, onConfigured stores the Onyx
 * object in the widget and starts PhingersCaptureActivity. When capture ends, the success or error
 * callback closes that activity and hands the outcome to the widget, which notifies the user's
 * callback. setupCallbacks has to run before setupInnerConfiguration, because the builder receives
 * whatever the callback fields hold at that moment.
 */
package com.zaldedor.phingers.widget.framework;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.dft.onyxcamera.config.Onyx;
import com.dft.onyxcamera.config.OnyxConfiguration;
import com.dft.onyxcamera.config.OnyxConfigurationBuilder;
import com.dft.onyxcamera.config.OnyxError;
import com.dft.onyxcamera.config.OnyxResult;
import com.dft.onyxcamera.ui.reticles.Reticle;
import com.zaldedor.phingers.widget.framework.enums.PhingersError;
import com.zaldedor.phingers.widget.framework.enums.PhingersFinishStatus;
import com.zaldedor.phingers.widget.utils.PhingersFileUtils;

/**
 * This class is the one responsible for launching the Onyx UI for configuration and execution
 * */
public class PhingersConfigurationImpl {
    /**
     * Request code passed when the capture activity is started for a result.
     */
    private static final int ONYX_REQUEST_CODE = 1337;

    /**
     * Set on each launch; used by the configured callback to start the capture activity on its UI
     * thread.
     */
    private Activity activity;

    private OnyxConfiguration.SuccessCallback successCallback;
    private OnyxConfiguration.ErrorCallback errorCallback;
    private OnyxConfiguration.OnyxCallback configurationCallback;

    private static final int ERROR_DIALOG_REQUEST_CODE = 11111;

    public PhingersConfigurationImpl() {

    }

    /**
     * Method responsible for launching the SDK and returning a result or error according to the case
     */
    public void launchPhingersConfiguration(Activity currentActivity) {
        activity = currentActivity;

        PhingersFileUtils phingersFileUtils = new PhingersFileUtils();
        // Requested before any callback or configuration is prepared.
        phingersFileUtils.getWriteExternalStoragePermission(activity);

        // Order matters: setupUI hands the callback fields to the builder, so they must already be
        // filled.
        setupCallbacks();
        setupUI();
    }

    /**
     * Configuration of OnyxMobile Callbacks
     */
    private void setupCallbacks() {
        successCallback = new OnyxConfiguration.SuccessCallback() {
            @Override
            public void onSuccess(OnyxResult onyxResult) {
                // The hosting activity is closed before the result is delivered. Any exception,
                // such as a missing user callback, is caught and printed so that it does not reach
                // the library's caller.
                try {
                    finishActivityForRunningOnyx();
                    PhingersCaptureWidget.getInstance().setOnyxResult(onyxResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        errorCallback = new OnyxConfiguration.ErrorCallback() {
            @Override
            public void onError(OnyxError onyxError) {
                // Logs the library's message before the hosting activity is closed and the error
                // is forwarded.
                Log.e("OnyxError", onyxError.getErrorMessage());
                try {
                    finishActivityForRunningOnyx();
                    PhingersCaptureWidget.getInstance().setOnyxError(onyxError);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        configurationCallback = new OnyxConfiguration.OnyxCallback() {
            @Override
            public void onConfigured(Onyx onyx) {
                // Stored before the activity starts, so PhingersCaptureActivity finds a configured
                // Onyx object when it asks the widget.
                PhingersCaptureWidget.getInstance().setConfiguredOnyx(onyx);
                // The start is posted with runOnUiThread, so it runs on the launching activity's
                // main thread whichever thread delivers onConfigured.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.startActivityForResult(new Intent(activity, PhingersCaptureActivity.class), ONYX_REQUEST_CODE);
                    }
                });
            }
        };

    }

    /**
     * Close the activity that was running Onyx, if onyx was running
     */
    private void finishActivityForRunningOnyx() {
        // Clears the reference after finishing the activity, so a second call does nothing.
        if (PhingersCaptureWidget.getInstance().getActivityForRunningOnyx() != null) {
            PhingersCaptureWidget.getInstance().getActivityForRunningOnyx().finish();
            PhingersCaptureWidget.getInstance().setActivityForRunningOnyx(null);
        }
    }

    /**
     * Launching of the OnyxMobile user interface. Before that, it is necessary to configure it correctly, indicating
     * the activity from which it is launched, the configuration of the callbacks and the configuration of the different
     * parameters that will be necessary
     */
    public void setupInnerConfiguration(Activity activity, PhingersCaptureConfiguration configuration) {
        // With no configuration, an ERROR result with CONFIGURATION_FAILURE goes through the
        // widget's error path, and no library configuration is built.
        if (configuration == null) {
            PhingersCaptureResult captureResult = new PhingersCaptureResult();
            captureResult.setExceptionType(PhingersError.CONFIGURATION_FAILURE);
            captureResult.setExceptionMessage("PhingersConfiguration is not valid");
            captureResult.setFinishStatus(PhingersFinishStatus.ERROR);
            try {
                PhingersCaptureWidget.getInstance().setErrorResult(captureResult);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        Reticle.Orientation orientation;

        // Only LEFT, RIGHT and THUMB_PORTRAIT are mapped; any other CaptureOrientation throws
        // IllegalStateException. A null orientation fails at the switch with a
        // NullPointerException.
        switch (configuration.getReticleOrientation()) {
            case LEFT:
                orientation = Reticle.Orientation.LEFT;
                break;
            case RIGHT:
                orientation = Reticle.Orientation.RIGHT;
                break;
            case THUMB_PORTRAIT:
                orientation = Reticle.Orientation.THUMB_PORTRAIT;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + configuration.getReticleOrientation());
        }

        // Forwards the license key, the image, WSQ and template return flags, liveness,
        // orientation, distance range, full-frame and flash settings, together with the three
        // callbacks.
        OnyxConfigurationBuilder phingersConfigBuilder = new OnyxConfigurationBuilder()
                .setActivity(activity)
                .setLicenseKey(configuration.getLicenseKey())
                .setReturnRawImage(configuration.getReturnRawImage())
                .setReturnProcessedImage(configuration.getReturnProcessedImage())
                .setReturnWSQ(configuration.getReturnWSQ())
                .setReturnFingerprintTemplate(configuration.getReturnFingerprintTemplate())
                .setUseOnyxLive(configuration.getUseLiveness())
                .setReticleOrientation(orientation)
                .setSuccessCallback(successCallback)
                .setErrorCallback(errorCallback)
                .setOnyxCallback(configurationCallback)
                .setCaptureDistanceRange(configuration.getMinCaptureDistance(), configuration.getMaxCaptureDistance())
                .setReturnFullFrameImage(configuration.getReturnFullFrameImage())
                .setUseFlash(configuration.getUseFlash());

        // Completion is reported later through configurationCallback's onConfigured, which is what
        // starts the capture screen.
        phingersConfigBuilder.buildOnyxConfiguration();
    }

    private void setupUI() {
        // The configuration is read from the widget singleton, so setCaptureConfiguration must be
        // called before launchPhingersConfiguration.
        setupInnerConfiguration(activity, PhingersCaptureWidget.getInstance().getCaptureConfiguration());
    }
}
