package com.zaldedor.phingers.widget.framework;

import android.graphics.Bitmap;

import com.zaldedor.phingers.widget.framework.data.FingerCaptureResult;
import com.zaldedor.phingers.widget.framework.enums.PhingersError;
import com.zaldedor.phingers.widget.framework.enums.PhingersFinishStatus;

import java.util.ArrayList;

/**
 * This class is the result that is returned by the widget after the extraction process.
 * */
@SuppressWarnings("unused")
public class PhingersCaptureResult{

    /**
     * Starts as OK, so a result is only an error once setFinishStatus(ERROR) is called, as the
     * widget does for Onyx errors.
     */
    private PhingersFinishStatus finishStatus = PhingersFinishStatus.OK;           // Result status
    private PhingersError exceptionType = null;                                    // Exception type
    private String exceptionMessage = null;                                     // Exception message
    /**
     * Stays null until the first add, so readers must handle null as well as an empty list.
     */
    private ArrayList<FingerCaptureResult> fingersResult = null;                    // Array of extracted fingers result
    private Bitmap fullFrameImage = null;                                       // Full frame image
    /**
     * Both scores stay 0 on error results, because the widget sets them only for a successful
     * capture.
     */
    private double focusQuality = 0;                                            // Focus quality
    private double livenessConfidence = 0;                                      // Liveness confidence
    private String nfiqMetricsTransactionId = null;                             // Transaction Id

    /**
     * get exception Type
     * @return exceptionType
     * */
    @SuppressWarnings("unused")
    public PhingersError getExceptionType() {
        return exceptionType;
    }

    /**
     * set exceptionType
     * @param exceptionType exception type
     * */
    @SuppressWarnings("unused")
    public void setExceptionType(PhingersError exceptionType) {
        this.exceptionType = exceptionType;
    }

    /**
     * get exception message
     * @return exceptionMessage
     * */
    public String getExceptionMessage() {
        return exceptionMessage;
    }

    /**
     * set exception message
     * @param exceptionMessage exception message
     * */
    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    /**
     * get array of extracted finger results
     * @return fingersCaptureResult
     * */
    public ArrayList<FingerCaptureResult> getFingersCaptureResult() {
        // Returns the internal list itself, so changes made by the caller change this result; null
        // when no finger was added.
        return fingersResult;
    }

    /**
     * Add a finger result to the array/list
     * @param fingerResult finger capture result.
     * */
    public void addFingersCaptureResult(FingerCaptureResult fingerResult) {
        // Creates the list on the first add, so a result with no fingers keeps it null.
        if(fingersResult == null)
            fingersResult = new ArrayList<>();
        fingersResult.add(fingerResult);
    }

    /**
     * get the Full Frame Image
     * @return fullFrameImage as bitmap
     * */
    @SuppressWarnings("unused")
    public Bitmap getFullFrameImage() {
        return fullFrameImage;
    }

    /**
     * set the full frame image
     * @param fullFrameImage full frame image
     * */
    @SuppressWarnings("unused")
    public void setFullFrameImage(Bitmap fullFrameImage) {
        this.fullFrameImage = fullFrameImage;
    }

    /**
     * get the Focus Quality
     * @return focus quality
     * */
    @SuppressWarnings("unused")
    public double getFocusQuality() {
        return focusQuality;
    }

    /**
     * set the focus quality
     * @param focusQuality focus quality
     * */
    @SuppressWarnings("unused")
    public void setFocusQuality(double focusQuality) {
        this.focusQuality = focusQuality;
    }

    /**
     * get the Liveness Confidence
     * @return liveness confidence
     * */
    @SuppressWarnings("unused")
    public double getLivenessConfidence() {
        return livenessConfidence;
    }

    /**
     * set the liveness confidence
     * @param livenessConfidence liveness confidence
     * */
    @SuppressWarnings("unused")
    public void setLivenessConfidence(double livenessConfidence) { this.livenessConfidence = livenessConfidence; }

    /**
     * get the NFIQ metrics transactionId
     * @return transactionId as string
     * */
    public String getTransactionId() {
        return nfiqMetricsTransactionId;
    }

    /**
     * set the NFIQ metrics transactionId
     * @param transactionId NFIQ metrics transactionId
     * */
    public void setTransactionId(String transactionId) {
        nfiqMetricsTransactionId = transactionId;
    }

    /**
     * set the extraction status
     * @param finishStatus extraction status
     * */
    @SuppressWarnings("unused")
    public void setFinishStatus(PhingersFinishStatus finishStatus) {
        this.finishStatus = finishStatus;
    }

    /**
     * get the extraction status
     * @return extraction status
     * */
    @SuppressWarnings("unused")
    public PhingersFinishStatus getFinishStatus() {
        return finishStatus;
    }

    /**
     * print all result data in a string
     * @return result as string
     */
    public String resultToString() {
        StringBuilder resultString = new StringBuilder();

        if(finishStatus != null)
            resultString.append(String.format("\n* FINISH STATUS: %s\n", finishStatus.toString()));

        if(exceptionType != null)
            resultString.append(String.format("\n* EXCEPTION TYPE: %s\n", exceptionType.toString()));

        if(exceptionMessage != null)
            resultString.append(String.format("\n* EXCEPTION MESSAGE: %s\n", exceptionMessage));

        if(fullFrameImage != null)
            resultString.append(String.format("\n* FULL FRAME IMAGE LENGTH: %d\n", fullFrameImage.getHeight() * fullFrameImage.getWidth()));
        
        // %.0f rounds to a whole number, so a focus quality of 0.87 prints as 1 and 42.4 as 42.
        resultString.append(String.format("\n* FOCUS QUALITY: %.0f \n", focusQuality));
        resultString.append(String.format("\n* LIVENESS CONFIDENCE: %.0f \n", livenessConfidence));
        // Printed without a null check, so an unset id appears as the text "null".
        resultString.append(String.format("\n* NFIQ METRICS TRANSACTION ID: %s\n", nfiqMetricsTransactionId));

        // Each finger appends its own block in list order, which is the order the widget added
        // them.
        if(fingersResult != null)
            for (FingerCaptureResult fcr : fingersResult)
                resultString.append(fcr.resultToString());

        return resultString.toString();
    }
}
