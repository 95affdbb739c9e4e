// Stand-in for the Onyx SDK's capture result (no registry serves that SDK): a plain holder of what
// a licensed capture would deliver. The stand-in's licence check refuses every capture, so only a
// caller that begins behind that check (a test) fills one.
package com.dft.onyxcamera.config;

import android.graphics.Bitmap;

import com.dft.onyx.FingerprintTemplate;
import com.dft.onyx.NfiqMetrics;

import java.util.List;

public class OnyxResult {

    public static class Metrics {
        private double focusQuality;
        private double livenessConfidence;
        private String transactionId;
        private List<NfiqMetrics> nfiqMetrics;

        public double getFocusQuality() {
            return focusQuality;
        }

        public void setFocusQuality(double focusQuality) {
            this.focusQuality = focusQuality;
        }

        public double getLivenessConfidence() {
            return livenessConfidence;
        }

        public void setLivenessConfidence(double livenessConfidence) {
            this.livenessConfidence = livenessConfidence;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public List<NfiqMetrics> getNfiqMetrics() {
            return nfiqMetrics;
        }

        public void setNfiqMetrics(List<NfiqMetrics> nfiqMetrics) {
            this.nfiqMetrics = nfiqMetrics;
        }
    }

    private Metrics metrics = new Metrics();
    private Bitmap fullFrameImage;
    private List<FingerprintTemplate> fingerprintTemplates;
    private List<Bitmap> rawFingerprintImages;
    private List<Bitmap> processedFingerprintImages;
    private List<byte[]> wsqData;
    private List<byte[]> pgmData;

    public Metrics getMetrics() {
        return metrics;
    }

    public Bitmap getFullFrameImage() {
        return fullFrameImage;
    }

    public void setFullFrameImage(Bitmap fullFrameImage) {
        this.fullFrameImage = fullFrameImage;
    }

    public List<FingerprintTemplate> getFingerprintTemplates() {
        return fingerprintTemplates;
    }

    public void setFingerprintTemplates(List<FingerprintTemplate> fingerprintTemplates) {
        this.fingerprintTemplates = fingerprintTemplates;
    }

    public List<Bitmap> getRawFingerprintImages() {
        return rawFingerprintImages;
    }

    public void setRawFingerprintImages(List<Bitmap> rawFingerprintImages) {
        this.rawFingerprintImages = rawFingerprintImages;
    }

    public List<Bitmap> getProcessedFingerprintImages() {
        return processedFingerprintImages;
    }

    public void setProcessedFingerprintImages(List<Bitmap> processedFingerprintImages) {
        this.processedFingerprintImages = processedFingerprintImages;
    }

    public List<byte[]> getWsqData() {
        return wsqData;
    }

    public void setWsqData(List<byte[]> wsqData) {
        this.wsqData = wsqData;
    }

    public List<byte[]> getPgmData() {
        return pgmData;
    }

    public void setPgmData(List<byte[]> pgmData) {
        this.pgmData = pgmData;
    }
}
