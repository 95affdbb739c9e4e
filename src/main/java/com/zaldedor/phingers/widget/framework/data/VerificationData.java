/*
 * Pairs an enrolled fingerprint template with a probe bitmap from a later capture, forming one
 * unit of work for the match widget. The constructor passes both values through the setters, and
 * either can be replaced afterwards.
 */
package com.zaldedor.phingers.widget.framework.data;

import android.graphics.Bitmap;

import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;

public class VerificationData {

    private FingerprintTemplate fingerprintTemplate;
    private Bitmap probe;

    public VerificationData(FingerprintTemplate fingerprintTemplate, Bitmap probe){
        setFingerprintTemplate(fingerprintTemplate);
        setProbe(probe);
    }

    public Bitmap getProbe() {
        return probe;
    }

    public void setProbe(Bitmap probe) {
        this.probe = probe;
    }

    public FingerprintTemplate getFingerprintTemplate() {
        return fingerprintTemplate;
    }

    public void setFingerprintTemplate(FingerprintTemplate fingerprintTemplate) {
        this.fingerprintTemplate = fingerprintTemplate;
    }

    private PhingersLocation getFingerLocation(){

        // Delegates to the template's location mapping, so it throws IllegalStateException for the
        // same unmapped native locations.
        return this.getFingerprintTemplate().getFingerLocation();
    }

}
