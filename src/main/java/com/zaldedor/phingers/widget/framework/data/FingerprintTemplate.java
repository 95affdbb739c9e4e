/*
 * Wraps a native onyx fingerprint template and translates its finger location into the widget's
 * own PhingersLocation. The wrapped template is kept as given and handed back unchanged to the
 * native matcher.
 */
package com.zaldedor.phingers.widget.framework.data;

import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;

public class FingerprintTemplate {

    /**
     * The native template, which is never replaced after construction.
     */
    private com.dft.onyx.FingerprintTemplate mFingerprintTemplate = null;

    public FingerprintTemplate(com.dft.onyx.FingerprintTemplate fingerprintTemplate) {
        mFingerprintTemplate = fingerprintTemplate;
    }

    public com.dft.onyx.FingerprintTemplate getFingerprintTemplate(){
        return mFingerprintTemplate;
    }

    public PhingersLocation getFingerLocation(){

        // Looks up the native constant from its numeric value; the chain below then compares that
        // constant with each native constant in turn.
        com.dft.onyx.FingerprintTemplate.FingerLocation fingerLocation = com.dft.onyx.FingerprintTemplate.FingerLocation.swigToEnum(mFingerprintTemplate.getFingerLocation().swigValue());

        // Eleven locations map one to one by name, the ten fingers plus UNKNOWN. Any other native
        // value falls through to IllegalStateException, which callers such as the match widget's
        // finger lookup pass on.
        if (com.dft.onyx.FingerprintTemplate.FingerLocation.LEFT_THUMB.equals(fingerLocation))
            return PhingersLocation.LEFT_THUMB;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.LEFT_INDEX.equals(fingerLocation))
            return PhingersLocation.LEFT_INDEX;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.LEFT_MIDDLE.equals(fingerLocation))
            return PhingersLocation.LEFT_MIDDLE;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.LEFT_RING.equals(fingerLocation))
            return PhingersLocation.LEFT_RING;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.LEFT_LITTLE.equals(fingerLocation))
            return PhingersLocation.LEFT_LITTLE;

        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.RIGHT_THUMB.equals(fingerLocation))
            return PhingersLocation.RIGHT_THUMB;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.RIGHT_INDEX.equals(fingerLocation))
            return PhingersLocation.RIGHT_INDEX;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.RIGHT_MIDDLE.equals(fingerLocation))
            return PhingersLocation.RIGHT_MIDDLE;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.RIGHT_RING.equals(fingerLocation))
            return PhingersLocation.RIGHT_RING;
        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.RIGHT_LITTLE.equals(fingerLocation))
            return PhingersLocation.RIGHT_LITTLE;

        else if (com.dft.onyx.FingerprintTemplate.FingerLocation.UNKNOWN.equals(fingerLocation))
            return PhingersLocation.UNKNOWN;

        else
            throw new IllegalStateException("PhingersLocation illegal state exception.");
    }

}
