/*
 * Matches enrolled fingerprint templates against newly captured finger images and reports the
 * outcome through a callback that is set beforehand. verifyFingerByLocationProcess pairs the two
 * captures finger by finger through findFinger. verifyFingerProcess then runs verifyFingers on a
 * background thread, which calls verifyFinger once per pair and collects the scores into a
 * PhingersMatchResult. The callback field is the only shared state, and it must be set before
 * verification starts because the worker invokes it without checking for null. Both success and
 * error arrive on the worker thread, not on the caller's thread.
 */
package com.zaldedor.phingers.widget.framework;

import com.dft.onyx.core;
import com.zaldedor.phingers.widget.framework.data.FingerCaptureResult;
import com.zaldedor.phingers.widget.framework.data.FingerMatchResult;
import com.zaldedor.phingers.widget.framework.data.VerificationData;
import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class PhingersMatchWidget {

    /**
     * Read by the worker thread when verification ends; it stays null until
     * setVerificationResultCallback is called.
     */
    private PhingersMatchManager.PhingersVerificationCallback mVerificationResultCallback = null;

    static {
        // Matching needs OpenCV's natives, which a caller that never captures has not loaded.
        OpenCVLoader.initDebug();
    }

    /**
     * Set the verification result callback.
     *
     * @param verificationResultCallback
     */
    public void setVerificationResultCallback(PhingersMatchManager.PhingersVerificationCallback verificationResultCallback) {
        this.mVerificationResultCallback = verificationResultCallback;
    }

    /**
     * Get the verification result callback.
     *
     * @return the verification result callback
     */
    public PhingersMatchManager.PhingersVerificationCallback getVerificationResultCallback() {
        return this.mVerificationResultCallback;
    }

    /**
     * Lists all ten finger locations, left hand then right, thumb to little finger, and verifies
     * each location that both captures hold.
     */
    public void verifyFingerByLocationProcess(PhingersCaptureResult enrollTemplate,PhingersCaptureResult verificationTemplate){

        // This fixed order decides the order of the entries in the final PhingersMatchResult;
        // fingers whose location is UNKNOWN are never listed, so they are never matched.
        ArrayList<PhingersLocation> fingersLocation = new ArrayList<>();

        fingersLocation.add(PhingersLocation.LEFT_THUMB);
        fingersLocation.add(PhingersLocation.LEFT_INDEX);
        fingersLocation.add(PhingersLocation.LEFT_MIDDLE);
        fingersLocation.add(PhingersLocation.LEFT_RING);
        fingersLocation.add(PhingersLocation.LEFT_LITTLE);

        fingersLocation.add(PhingersLocation.RIGHT_THUMB);
        fingersLocation.add(PhingersLocation.RIGHT_INDEX);
        fingersLocation.add(PhingersLocation.RIGHT_MIDDLE);
        fingersLocation.add(PhingersLocation.RIGHT_RING);
        fingersLocation.add(PhingersLocation.RIGHT_LITTLE);

        // Pairs the enrolled template with the verified processed image wherever both captures
        // hold a finger at that location.
        ArrayList<VerificationData> verificationData = new ArrayList<>();
        for (PhingersLocation location : fingersLocation) {
            FingerCaptureResult enrollFinger = findFinger(enrollTemplate, location);
            FingerCaptureResult verificationFinger = findFinger(verificationTemplate, location);
            // Locations missing from either capture are skipped: an enrollment with LEFT_INDEX and
            // RIGHT_THUMB against a verification with only RIGHT_THUMB yields one pair, and when
            // no location is shared the callback receives an empty result.
            if (enrollFinger != null && verificationFinger != null)
                verificationData.add(new VerificationData(enrollFinger.getFingerprintTemplate(),
                        verificationFinger.getProcessedFingerprintImage()));
        }
        verifyFingerProcess(verificationData);
    }

    /**
     * Returns the first finger whose template maps to the location, or null when the capture has
     * no finger list or no finger there; the mapping throws IllegalStateException for an unmapped
     * native location.
     */
    private FingerCaptureResult findFinger(PhingersCaptureResult captureResult, PhingersLocation location) {
        if (captureResult.getFingersCaptureResult() != null)
            for (FingerCaptureResult finger : captureResult.getFingersCaptureResult())
                if (finger.getFingerprintTemplate().getFingerLocation() == location)
                    return finger;
        return null;
    }


    public void verifyFingerProcess(ArrayList<VerificationData> verificationData) {

        // A new single-thread executor is made on each call, so two calls in a row run on separate
        // threads at the same time.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A verification that throws is reported through onErrorVerification, on the same
                // worker thread.
                PhingersMatchResult matchResult;
                try {
                    matchResult = verifyFingers(verificationData);
                } catch (Exception ex) {
                    mVerificationResultCallback.onErrorVerification(ex);
                    return;
                }
                // Reached only when every pair was verified; a failure on any pair discards the
                // scores gathered before it.
                mVerificationResultCallback.onFinishVerification(matchResult);
            }
        });
        // Shutdown still lets the task already submitted run to the end, and the thread then ends
        // instead of idling.
        executor.shutdown();
    }

    /**
     * Builds one FingerMatchResult per pair in list order; an exception from any pair propagates
     * out and ends the loop.
     */
    private PhingersMatchResult verifyFingers( final ArrayList<VerificationData> verificationData) {
        try {

            PhingersMatchResult matchResult = new PhingersMatchResult();

            for (VerificationData vfd : verificationData) {
                Mat probe = new Mat();

                Utils.bitmapToMat(vfd.getProbe(), probe);
                Imgproc.cvtColor(probe, probe, Imgproc.COLOR_RGB2GRAY);

                matchResult.addPhingerMatchResult(verifyFinger(vfd));
            }

            return matchResult;

        } catch (Exception ex){
            throw ex;
        }
    }

    /**
     * Converts the probe bitmap to an OpenCV matrix, makes it grayscale, and scores it against the
     * enrolled native template with pyramidVerify; the location reported comes from the enrolled
     * template. It is public, so one pair can also be verified directly on the caller's thread.
     */
    public FingerMatchResult verifyFinger(final VerificationData verificationData){

        try {

            Mat probe = new Mat();

            Utils.bitmapToMat(verificationData.getProbe(), probe);
            // Source and destination are the same matrix, so the conversion happens in place.
            Imgproc.cvtColor(probe, probe, Imgproc.COLOR_RGB2GRAY);

            return new FingerMatchResult(verificationData.getFingerprintTemplate().getFingerLocation(),
                    core.pyramidVerify(verificationData.getFingerprintTemplate().getFingerprintTemplate(), probe));

        } catch (Exception ex){
            throw ex;
        }
    }

}
