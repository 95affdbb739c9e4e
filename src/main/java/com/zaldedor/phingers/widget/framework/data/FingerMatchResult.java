/*
 * Immutable pairing of a finger location with the score the native verifier returned for it. Both
 * values are fixed in the constructor and only read afterwards.
 */
package com.zaldedor.phingers.widget.framework.data;

import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;

public class FingerMatchResult {

    private PhingersLocation mFingerLocation;
    private float mFingerScore;

    public FingerMatchResult(PhingersLocation fingerLocation, float fingerScore) {
        this.mFingerLocation = fingerLocation;
        this.mFingerScore = fingerScore;
    }

    public PhingersLocation getFingerLocation() {
        return mFingerLocation;
    }

    public float getFingerScore() {
        return mFingerScore;
    }

}
