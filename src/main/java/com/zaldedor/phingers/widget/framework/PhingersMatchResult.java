/*
 * Collects per-finger match results in the order they are added and exposes them through a single
 * getter.
 */
package com.zaldedor.phingers.widget.framework;

import com.zaldedor.phingers.widget.framework.data.FingerMatchResult;

import java.util.ArrayList;

public class PhingersMatchResult  {

    ArrayList<FingerMatchResult>fingersMatchResult = new ArrayList<FingerMatchResult>();

    public PhingersMatchResult() {
    }

    public void addPhingerMatchResult(FingerMatchResult fingerMatchResult){
        fingersMatchResult.add(fingerMatchResult);
    }

    public ArrayList<FingerMatchResult> getFingersMatchResult() {
        // Returns the backing list itself rather than a copy, so a caller that changes it changes
        // this result.
        return fingersMatchResult;
    }
}
