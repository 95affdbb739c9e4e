/*
 * Checks that each manager method calls the matching callback method at once and passes the result
 * or throwable on unchanged. It also checks that a null callback is skipped without throwing.
 */
package com.zaldedor.phingers.widget.framework;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhingersManagersTest {

    @Test
    public void managersForwardToTheCallbackTheyAreGiven() {
        // Holds strings for capture calls and the passed objects themselves for verification
        // calls, so the final list shows both order and payload.
        List<Object> calls = new ArrayList<>();
        PhingersCaptureManager.PhingersCaptureCallback captureCallback = new PhingersCaptureManager.PhingersCaptureCallback() {
            @Override
            public void onFinishCapture() {
                calls.add("finish");
            }

            @Override
            public void onErrorCapture() {
                calls.add("error");
            }
        };
        PhingersMatchManager.PhingersVerificationCallback verificationCallback = new PhingersMatchManager.PhingersVerificationCallback() {
            @Override
            public void onFinishVerification(PhingersMatchResult verificationResult) {
                calls.add(verificationResult);
            }

            @Override
            public void onErrorVerification(Throwable throwableError) {
                calls.add(throwableError);
            }
        };
        PhingersMatchResult matchResult = new PhingersMatchResult();
        Throwable failure = new IllegalStateException("no match");

        PhingersCaptureManager captureManager = new PhingersCaptureManager();
        captureManager.setCaptureCallbackSuccess(captureCallback);
        captureManager.setCaptureCallbackError(captureCallback);
        // A null callback does nothing, so this adds no third capture entry.
        captureManager.setCaptureCallbackSuccess(null);
        PhingersMatchManager matchManager = new PhingersMatchManager();
        matchManager.setVerificationCallbackSuccess(verificationCallback, matchResult);
        matchManager.setVerificationCallbackError(verificationCallback, failure);
        // The same holds for verification: the list ends with the single failure.
        matchManager.setVerificationCallbackError(null, failure);

        assertEquals(Arrays.asList("finish", "error", matchResult, failure), calls);
    }
}
