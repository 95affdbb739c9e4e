package com.zaldedor.phingers.widget.framework;

/**
 * This class is the used by the developer as the listener for extraction process action.
 * */
public class PhingersCaptureManager {

    private PhingersCaptureCallback mCallback = null;                            // Callback


    /**
    * set the callback and notify that all operation has been completed successfully
    * @param captureCallback callback with PhingersResult
    */
    public void setCaptureCallbackSuccess(PhingersCaptureCallback captureCallback) {
        // Replaces any earlier callback and fires onFinishCapture at once; a null callback is
        // stored and nothing is called.
        mCallback = captureCallback;
        if(mCallback != null)
            mCallback.onFinishCapture();
    }

    /**
     * set the callback and notify the error in finger extraction
     * @param captureCallback callback with exception data
     */
    public void setCaptureCallbackError(PhingersCaptureCallback captureCallback) {
        // Same as the success setter, but fires onErrorCapture; a null argument replaces the
        // stored callback silently.
        mCallback = captureCallback;
        if(mCallback != null)
            mCallback.onErrorCapture();
    }

    /**
     * interface to notify the result and exceptions
     */
    public interface PhingersCaptureCallback{
        
        /**
         * success notify
         */
        void onFinishCapture();
        
        /**
         * error notify
         */
        void onErrorCapture();
    }
}
