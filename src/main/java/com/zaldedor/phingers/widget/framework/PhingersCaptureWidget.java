/*
 * Turns the capture library's outcome into a PhingersCaptureResult and hands it to the user's
 * callback, through a single shared widget reached by getInstance. The widget holds state that
 * other classes pass through it: the user's configuration, the callback, the configured Onyx
 * object and the activity that hosts the capture. An OnyxResult or OnyxError comes in through
 * setOnyxResult or setOnyxError. It is converted into a fresh result, which is stored first so
 * that getCaptureResult already returns it when onFinishCapture or onErrorCapture fires. The
 * callback must be set before any result arrives, or an exception is thrown after the result is
 * stored.
 */
package com.zaldedor.phingers.widget.framework;

import android.app.Activity;
import android.util.Log;

import com.dft.onyx.FingerprintTemplate;
import com.dft.onyx.core;
import com.dft.onyxcamera.config.Onyx;
import com.dft.onyxcamera.config.OnyxError;
import com.dft.onyxcamera.config.OnyxResult;
import com.zaldedor.phingers.widget.framework.data.FingerCaptureResult;
import com.zaldedor.phingers.widget.framework.data.NfiqMetrics;
import com.zaldedor.phingers.widget.framework.enums.PhingersError;
import com.zaldedor.phingers.widget.framework.enums.PhingersFinishStatus;

import org.opencv.android.OpenCVLoader;

/**
 * This class is the one responsible for the widget.
 * */
@SuppressWarnings({"WeakerAccess" , "unused"})
public class PhingersCaptureWidget {
    // Read by PhingersConfigurationImpl when a capture is launched; while it is still null, the
    // launch reports a CONFIGURATION_FAILURE error instead of starting a capture.
    private PhingersCaptureConfiguration captureConfiguration = null;         // Object that stores widget configuration
    // Replaced as a whole on each success or error, never merged; it stays null until the first
    // outcome is delivered.
    private PhingersCaptureResult captureResult = null;                       // Extraction Result
    private static final String TAG = "PhingersCaptureWidget";

    // Filled from the library's configured callback before the capture activity is started, so
    // that activity can fetch it through getConfiguredOnyx.
    private Onyx mConfiguredOnyx;
    // Written only on the error path, so after a later success it still holds the earlier error.
    private OnyxError mOnyxError;

    private PhingersCaptureManager.PhingersCaptureCallback mCaptureResultCallback = null;

    // Finished and set back to null by PhingersConfigurationImpl just before a result or error is
    // passed to this widget.
    private Activity mActivityForRunningOnyx;

    static {
        // Runs once, when the class is first loaded, which is normally the first getInstance call.
        // If OpenCV fails to load, the failure is only logged and core.initOnyx is skipped; no
        // exception is raised.
        if (!OpenCVLoader.initDebug()) {
            Log.d(TAG, "Unable to load OpenCV!");
        } else {
            Log.i(TAG, "OpenCV loaded successfully");
            // Initialize Onyx once OpenCV is loaded
            core.initOnyx();
        }
    }

    /**
     * set configuration with user options setted
     * @param captureConfiguration configuration defined by the user.
     */
    public void setCaptureConfiguration(PhingersCaptureConfiguration captureConfiguration){
        this.captureConfiguration = captureConfiguration;
    }

    /**
     * get configuration with user options setted
     */
    public PhingersCaptureConfiguration getCaptureConfiguration(){
        return this.captureConfiguration;
    }

    /**
     * get result configuration
     */
    public PhingersCaptureResult getCaptureResult(){
        return this.captureResult;
    }
    /**
     * set callback with the methods that provide the result or the error (exception) in the Widget execution.
     * @param captureResultCallback callback to return data.
     */
    public void setCaptureResultCallback(PhingersCaptureManager.PhingersCaptureCallback captureResultCallback){
        this.mCaptureResultCallback = captureResultCallback;
    }

    /**
     * get callback with the methods that provide the result or the error (exception) in the Widget execution.
     */
    public PhingersCaptureManager.PhingersCaptureCallback getCaptureResultCallback() {
        return mCaptureResultCallback;
    }

    private static PhingersCaptureWidget instance = null;

    // Double-checked creation. The outer check skips the lock once the instance exists, and the
    // inner check stops two threads that both saw null from each creating a widget.
    public static PhingersCaptureWidget getInstance(){
        if(instance == null) {
            synchronized (PhingersCaptureWidget.class){
                if(instance == null) {
                    instance = new PhingersCaptureWidget();
                }
            }
        }
        return instance;
    }

    /**
     * clear the singleton instance
     * */
    public void clearInstance(){
        // Only drops the static reference. The next getInstance builds a new widget whose
        // configuration, callback and Onyx object are all null, so they must be set again before
        // the next capture.
        instance = null;
    }

    private PhingersCaptureWidget(){
        //Empty constructor.
    }

    // Takes only a PhingersCaptureActivity, but stores and returns it as a plain Activity.
    public void setActivityForRunningOnyx(PhingersCaptureActivity activity) {
        this.mActivityForRunningOnyx = activity;
    }

    public Activity getActivityForRunningOnyx(){
        return this.mActivityForRunningOnyx;
    }

    public void setConfiguredOnyx(Onyx onyx) {
        this.mConfiguredOnyx = onyx;
    }

    public Onyx getConfiguredOnyx() {
        return this.mConfiguredOnyx;
    }

    /**
     * Sets the result of the SDK taking the data from the OnyxResult
     * @param onyxResult
     * @throws Exception
     */
    public void setOnyxResult(OnyxResult onyxResult) throws Exception {
        // Any exception from building or delivering the result, including a missing callback, is
        // passed on to the caller.
        createPhingersResult(onyxResult);
    }

    /**
     * Sets the corresponding error according to the data from the OnyxError
     * @param onyxError
     * @throws Exception
     */
    public void setOnyxError(OnyxError onyxError) throws Exception {
        // The raw error is kept first, so it can still be read through getOnyxError after it has
        // been converted.
        mOnyxError = onyxError;
        createPhingersResult(onyxError);
    }

    public OnyxError getOnyxError() {
        return mOnyxError;
    }

    /**
     * Creates a successful result
     * @param onyxResult
     * @throws Exception
     */
    private void createPhingersResult(OnyxResult onyxResult) throws Exception {
        // Focus quality, liveness confidence and transaction id are copied from the result's
        // metrics, and the status is always OK on this path.
        PhingersCaptureResult phingersCaptureResult = new PhingersCaptureResult();
        phingersCaptureResult.setFocusQuality(onyxResult.getMetrics().getFocusQuality());
        phingersCaptureResult.setLivenessConfidence(onyxResult.getMetrics().getLivenessConfidence());
        phingersCaptureResult.setTransactionId(onyxResult.getMetrics().getTransactionId());

        phingersCaptureResult.setFinishStatus(PhingersFinishStatus.OK);

        phingersCaptureResult.setFullFrameImage(onyxResult.getFullFrameImage());

        // Matches the n-th template with the n-th entry of each per-finger list. Because the loop
        // runs over the templates, the result holds one FingerCaptureResult per template, and list
        // entries past that count are ignored.
        int fingerIndex = 0;

        // Fill FingerprintTemplates result data
        for(FingerprintTemplate currentFingerprintTemplate : onyxResult.getFingerprintTemplates()) {
            com.zaldedor.phingers.widget.framework.data.FingerprintTemplate phingerprintTemplate =
                    new com.zaldedor.phingers.widget.framework.data.FingerprintTemplate(currentFingerprintTemplate);

            FingerCaptureResult currentFingerCaptureResult = new FingerCaptureResult();
            currentFingerCaptureResult.setFingerprintTemplate(phingerprintTemplate);

            // Each optional list is checked for null and for length. For example, with 4 templates
            // and 2 processed images, fingers 0 and 1 get an image and fingers 2 and 3 leave it
            // unset.
            if (onyxResult.getProcessedFingerprintImages() != null && onyxResult.getProcessedFingerprintImages().size() > fingerIndex) {
                currentFingerCaptureResult.setProcessedFingerprintImage(onyxResult.getProcessedFingerprintImages().get(fingerIndex));
            }

            if (onyxResult.getPgmData() != null && onyxResult.getPgmData().size() > fingerIndex) {
                currentFingerCaptureResult.setPgm(onyxResult.getPgmData().get(fingerIndex));
            }

            if (onyxResult.getRawFingerprintImages() != null && onyxResult.getRawFingerprintImages().size() > fingerIndex) {
                currentFingerCaptureResult.setRawFingerprintImage(onyxResult.getRawFingerprintImages().get(fingerIndex));
            }

            if (onyxResult.getWsqData() != null && onyxResult.getWsqData().size() > fingerIndex) {
                currentFingerCaptureResult.setWsq(onyxResult.getWsqData().get(fingerIndex));
            }

            // Only the NFIQ score and the MLP score of the matching entry are copied into a new
            // NfiqMetrics.
            if (onyxResult.getMetrics().getNfiqMetrics() != null && onyxResult.getMetrics().getNfiqMetrics().size() > fingerIndex) {
                currentFingerCaptureResult.setNfiqMetrics(new NfiqMetrics(
                        onyxResult.getMetrics().getNfiqMetrics().get(fingerIndex).getNfiqScore(),
                        onyxResult.getMetrics().getNfiqMetrics().get(fingerIndex).getMlpScore()));
            }

            phingersCaptureResult.addFingersCaptureResult(currentFingerCaptureResult);
            fingerIndex++;
        }

        // Stored before the callback is called, so code inside onFinishCapture can read it with
        // getCaptureResult.
        captureResult = phingersCaptureResult;

        // When no callback is set, the result is still stored, but an exception is thrown.
        // PhingersConfigurationImpl catches it and prints the stack trace.
        if (mCaptureResultCallback != null)
            mCaptureResultCallback.onFinishCapture();
        else
            throw new Exception("Callback not initialized.");
    }

    /**
     * Creates the result in case an error occurred
     * @param onyxError
     * @throws Exception
     */
    private void createPhingersResult(OnyxError onyxError) throws Exception {
        PhingersCaptureResult phingersCaptureResult = new PhingersCaptureResult();
        phingersCaptureResult.setFinishStatus(PhingersFinishStatus.ERROR);

        // Each listed library error maps to the PhingersError of the same name, except
        // ONYX_CONFIGURATION_FAILURE, which becomes CONFIGURATION_FAILURE. Any other code leaves
        // the exception type null, with only the status and the message set.
        switch (onyxError.error) {
            case AUTOFOCUS_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.AUTOFOCUS_FAILURE);
                break;
            case CAMERA_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.CAMERA_FAILURE);
                break;
            case LICENSING_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.LICENSING_FAILURE);
                break;
            case PERMISSIONS_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.PERMISSIONS_FAILURE);
                break;
            case FINGERPRINT_CAPTURE_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.FINGERPRINT_CAPTURE_FAILURE);
                break;
            case FINGERPRINT_TOO_LOW_QUALITY:
                phingersCaptureResult.setExceptionType(PhingersError.FINGERPRINT_TOO_LOW_QUALITY);
                break;
            case LIVENESS_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.LIVENESS_FAILURE);
                break;
            case ONYX_CONFIGURATION_FAILURE:
                phingersCaptureResult.setExceptionType(PhingersError.CONFIGURATION_FAILURE);
                break;
            case FINGERPRINT_TEMPLATE_IO_ERROR:
                phingersCaptureResult.setExceptionType(PhingersError.FINGERPRINT_TEMPLATE_IO_ERROR);
                break;
            case UNIQUE_USER_ID_NOT_SPECIFIED:
                phingersCaptureResult.setExceptionType(PhingersError.UNIQUE_USER_ID_NOT_SPECIFIED);
                break;
            default:
                break;
        }

        phingersCaptureResult.setExceptionMessage(onyxError.errorMessage);

        setErrorResult(phingersCaptureResult);
    }

    /**
     * Stores an error result and notifies it
     * @param phingersCaptureResult error result
     * @throws Exception
     */
    void setErrorResult(PhingersCaptureResult phingersCaptureResult) throws Exception {
        // Package-private so that PhingersConfigurationImpl can report a missing configuration
        // through the same store-then-notify path.
        captureResult = phingersCaptureResult;

        if (mCaptureResultCallback != null)
            mCaptureResultCallback.onErrorCapture();
        else
            throw new Exception("Callback not initialized.");
    }

}
