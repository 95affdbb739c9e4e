/*
 * Holds what one finger capture produced: raw and processed bitmaps, WSQ and PGM byte arrays, a
 * fingerprint template and quality metrics, each null until it is set. The setters store the given
 * references as they are, and resultToString summarizes whichever parts are present.
 */
package com.zaldedor.phingers.widget.framework.data;

import android.graphics.Bitmap;

public class FingerCaptureResult {

    private Bitmap rawFingerprintImage = null;
    /**
     * When this capture is on the verification side, this image is used as the probe for matching.
     */
    private Bitmap processedFingerprintImage = null;
    private byte[] wsq = null;
    /**
     * The match widget reads this both to find the finger's location and as the enrolled side of a
     * match.
     */
    private FingerprintTemplate fingerprintTemplate = null;
    private byte[] pgm = null;


    private NfiqMetrics nfiqMetrics;

    public Bitmap getRawFingerprintImage() {
        return rawFingerprintImage;
    }

    public void setRawFingerprintImage(Bitmap rawFingerprintImage) {
        this.rawFingerprintImage = rawFingerprintImage;
    }

    public void setNfiqMetrics(NfiqMetrics nfiqMetrics){
        this.nfiqMetrics = nfiqMetrics;
    }

    public NfiqMetrics getNfiqMetrics(){
        return nfiqMetrics;
    }

    public Bitmap getProcessedFingerprintImage() {
        return processedFingerprintImage;
    }

    public void setProcessedFingerprintImage(Bitmap processedFingerprintImage) {
        this.processedFingerprintImage = processedFingerprintImage;
    }

    public byte[] getWsq() {
        return wsq;
    }

    public void setWsq(byte[] wsq) {
        this.wsq = wsq;
    }

    public FingerprintTemplate getFingerprintTemplate() {
        return fingerprintTemplate;
    }

    public void setFingerprintTemplate(FingerprintTemplate fingerprintTemplate) {
        this.fingerprintTemplate = fingerprintTemplate;
    }

    public byte[] getPgm() {
        return pgm;
    }

    public void setPgm(byte[] pgm) {
        this.pgm = pgm;
    }

    /**
     * Builds a text report with one line for each non-null part, each line preceded by a newline,
     * and ends with a blank line; with nothing set it returns just two newlines.
     */
    public String resultToString() {

        StringBuilder resultString = new StringBuilder();

        if (fingerprintTemplate != null) {
            // Reports the byte length of the data in the wrapped native template.
            resultString.append(String.format("\nFINGERPRINT TEMPLATE LENGTH: %d", fingerprintTemplate.getFingerprintTemplate().getData().length));
        }
        if (processedFingerprintImage != null) {
            // This counts pixels, not bytes: a 400 by 500 image reports 200000.
            resultString.append(String.format("\nPROCESSED FINGERPRINT IMAGE LENGTH: %d", processedFingerprintImage.getHeight() * processedFingerprintImage.getWidth()));
        }

        if (wsq != null) {
            resultString.append(String.format("\nWSQ LENGTH: %d", wsq.length ));
        }
        if (pgm != null) {
            resultString.append(String.format("\nPGM LENGTH: %d", pgm.length ));
        }

        if (nfiqMetrics != null) {
            // The score prints as an integer and the MLP score is rounded to two decimals, so
            // 0.876 prints as 0.88.
            resultString.append(String.format("\nNfiq score: %d - MlpScore: %.2f", nfiqMetrics.getNfiqScore(), nfiqMetrics.getMlpScore()));
        }

        resultString.append("\n\n");
        return resultString.toString();
    }

}
