/*
 * Hands a verification result or an error to a callback chosen by the caller. Each of the two
 * setters stores the callback it is given, replacing any earlier one, and then calls the matching
 * callback method at once.
 */
package com.zaldedor.phingers.widget.framework;

public class PhingersMatchManager  {

    private PhingersVerificationCallback mCallback = null;

    public interface PhingersVerificationCallback {
        void onFinishVerification(PhingersMatchResult verificationResult);
        void onErrorVerification(Throwable throwableError);
    }

    public void setVerificationCallbackSuccess(PhingersVerificationCallback verificationCallback, PhingersMatchResult verificationResult) {

        mCallback = verificationCallback;

        // A null callback is still stored, but nothing is invoked, so the result is dropped
        // without notice.
        if (mCallback != null) {
            verificationCallback.onFinishVerification(verificationResult);
        }
    }
    public void setVerificationCallbackError(PhingersVerificationCallback verificationCallback, Throwable throwableError) {

        mCallback = verificationCallback;

        // As with success, a null callback means the error goes nowhere.
        if (mCallback != null) {
            verificationCallback.onErrorVerification(throwableError);
        }
    }
}
