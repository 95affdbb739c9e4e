package com.zaldedor.phingers.widget.framework;

import android.app.Activity;

import androidx.annotation.Keep;

import com.zaldedor.phingers.widget.framework.data.CaptureOrientation;
import com.zaldedor.phingers.widget.framework.data.LayoutPreference;

/**
 * This class is the one responsible for the widget configuration.
 * */
@SuppressWarnings("unused")
@Keep
public class PhingersCaptureConfiguration {

    /**
     * Held only for getActivity(); PhingersConfigurationImpl passes its own Activity argument to
     * Onyx, not this field.
     */
    private Activity mActivity = null;
    private double mThumbScaleFactor = 1.6;

    /**
     * Null until setLicenseKey is called; the value goes to the Onyx builder unchanged, with no
     * check here.
     */
    private String mLicenseKey = null;
    private boolean mReturnFullFrameImage = false;
    private boolean mReturnEnhancedImage = false;
    private int mRotation = 0;
    private boolean mReturnRawImage = false;                                    // Indicates if image is returned in FingerPrintResult
    /**
     * Defaults to true, so processed images are requested unless the caller turns them off.
     */
    private boolean mReturnProcessedImage = true;                               // Indicates if processed image is returned in FingerPrintResult
    private boolean mReturnWSQ = true;                                          // Indicates if wsq is returned in FingerPrintResult
    private float mFullFrameScaleFactor = 0.125f;
    /**
     * This class has no setter for this field, so getReturnFingerprintTemplate always returns
     * true.
     */
    private boolean mReturnFingerprintTemplate = true;                          // Indicates if fingerprint template is returned in FingerPrintResult
    private boolean mUseCamera2PreviewStreaming = false;
    /**
     * Both distances are set in the constructor, not here, and can only be replaced together
     * through setCaptureDistanceRange.
     */
    private float mMinCaptureDistance;
    private float mMaxCaptureDistance;
    private boolean mIsReturnOnyxErrorOnNFIQScore5 = true;
    private boolean mIsEnableShutterSound = true;
    private boolean mReturnPGMFormatByteArray = false;
    private boolean mReturnSlapImage = false;
    private boolean mShouldConvertToISOTemplate = false;
    private LayoutPreference mLayoutPreference = LayoutPreference.FULL;
    private double mCropWidth = 300;
    private double mCropHeight = 512;
    private double mCropFactor = 0.8;
    private boolean mUseLiveness = true;
    private boolean mShowSpinner = false;                                       // Show loading spinner
    private boolean mUseManualCapture = false;
    /**
     * Only LEFT, RIGHT and THUMB_PORTRAIT map to an Onyx reticle; any other value makes
     * PhingersConfigurationImpl throw IllegalStateException, and null makes its switch throw
     * NullPointerException.
     */
    private CaptureOrientation mReticleOrientation = CaptureOrientation.LEFT;
    private boolean mIsReturnOnlyHighQualityImages = false;                    // Indicates if only high quality images are returned in FingerPrintResult
    private boolean mUseFourFingerReticle = true;                                // Use four finger reticle
    private boolean mUseFlash = true;
    private float mReticleAngle = 0;
    private boolean mIsUploadMetrics = true;
    private double mPixelsPerInch = -1;
    private float mLensFocusDistanceCamera2 = 0;
    private boolean mComputeNfiqMetrics = true;
    private boolean mThresholdProcessedImage = false;
    private String mUniqueUserID = "";
    private boolean mIsPerformQualityCheckMatch = false;

    /**
     * Configuration constructor
     * */
    public PhingersCaptureConfiguration() {
        // Default range is 19.5 to 31.5, in whatever unit the Onyx builder uses for
        // setCaptureDistanceRange.
        mMaxCaptureDistance = 31.5f;
        mMinCaptureDistance = 19.5f;
    }

    /**
     * set the activity.
     *
     * @param activity activity.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * set the licence key
     * @param licenseKey licence key
     */
    public void setLicenseKey(String licenseKey) {
        mLicenseKey = licenseKey;
    }

    /**
     * set flag to return raw image or not
     * @param returnRawImage return or not
     * */
    public void setReturnRawImage(boolean returnRawImage) {
        mReturnRawImage = returnRawImage;
    }

    /**
     * set flag to return processed image or not
     * @param returnProcessedImage return or not
     * */
    public void setReturnProcessedImage(boolean returnProcessedImage) {
        mReturnProcessedImage = returnProcessedImage;
    }

    /**
     * set flag to return full frame image or not
     * @param returnFullFrameImage return or not
     * */
    public void setReturnFullFrameImage(boolean returnFullFrameImage) {
        mReturnFullFrameImage = returnFullFrameImage;
    }

    /**
     * set flag to return wsq or not
     * @param returnWSQ return or not
     * */
    public void setReturnWSQ(boolean returnWSQ) {
        mReturnWSQ = returnWSQ;
    }

    /**
     * set flag to show loading spinner
     * @param showSpinner show or not
     * */
    public void setShowLoadingSpinner(boolean showSpinner){
        mShowSpinner = showSpinner;
    }

    /**
     * set flag to use liveness
     * @param useLiveness use or not
     * */
    public void setUseLiveness(boolean useLiveness){
        mUseLiveness = useLiveness;
    }

    /**
     * set flag to use flash or not
     * @param useFlash use or not
     * */
    public void setUseFlash(boolean useFlash){
        mUseFlash = useFlash;
    }

    /**
     * set the reticle orientation
     * @param captureOrientation reticle orientation
     * */
    public void setReticleOrientation(CaptureOrientation captureOrientation){
        // Must not be null; see mReticleOrientation for the values that are accepted.
        mReticleOrientation = captureOrientation;
    }

    /**
     * set camera2's focus distance
     * @param lensFocusDistanceCamera2 distance
     * */
    public void setLensFocusDistanceCamera2(float lensFocusDistanceCamera2){
        // Stored only; no getter exists, so PhingersConfigurationImpl never reads this value.
        mLensFocusDistanceCamera2 = lensFocusDistanceCamera2;
    }

    /**
     * set the capture distance range
     * @param minCaptureDistance minimum capture distance
     * @param maxCaptureDistance maximum capture distance
     * */
    public void setCaptureDistanceRange(float minCaptureDistance, float maxCaptureDistance){
        // There is no check that min is at most max; both values go to Onyx in this order, exactly
        // as given.
        mMinCaptureDistance = minCaptureDistance;
        mMaxCaptureDistance = maxCaptureDistance;
    }

    /**
     * get activity defined
     * @return current activity.
     */
    public Activity getActivity(){

        return mActivity;
    }

    /**
     * get licence defined
     * @return String licence.
     */
    public String getLicenseKey(){

        return mLicenseKey;
    }

    /**
     * get if to returns the full frame image or not
     * @return ReturnFullFrameImage.
     */
    public boolean getReturnFullFrameImage(){
        // Read by PhingersConfigurationImpl and passed to Onyx setReturnFullFrameImage.
        return  mReturnFullFrameImage;
    }

    /**
     * get if to returns the raw image or not
     * @return ReturnRawImage.
     */
    public boolean getReturnRawImage(){
        return  mReturnRawImage;
    }

    /**
     * get if to returns the processed image or not
     * @return ReturnProcessedImage.
     */
    public boolean getReturnProcessedImage(){
        return  mReturnProcessedImage;
    }

    /**
     * get if returns the wsq or not
     * @return ReturnWSQImage.
     */
    public boolean getReturnWSQ(){
        return  mReturnWSQ;
    }

    /**
     * get if returns the fingerprint template or not
     * @return ReturnFingerprintTemplate.
     */
    public boolean getReturnFingerprintTemplate(){
        return  mReturnFingerprintTemplate;
    }

    /**
     * get minCaptureDistance
     * @return minimum capture distance.
     */
    public float getMinCaptureDistance() {
        return mMinCaptureDistance;
    }

    /**
     * get maxCaptureDistance
     * @return maximum capture distance.
     */
    public float getMaxCaptureDistance() {
        return mMaxCaptureDistance;
    }

    /**
     * get if using liveness
     * @return use liveness.
     */
    public boolean getUseLiveness() {
        // Passed to Onyx as setUseOnyxLive.
        return mUseLiveness;
    }

    /**
     * get if showing loading spinner
     * @return show spinner.
     */
    public boolean getShowSpinner() {
        return mShowSpinner;
    }

    /**
     * get the ReticleOrientation
     * @return current orientation
     */
    public CaptureOrientation getReticleOrientation(){
        return mReticleOrientation;
    }

    /**
     * get if using flash or not
     * @return use flash.
     */
    public boolean getUseFlash() {
        return mUseFlash;
    }

}
