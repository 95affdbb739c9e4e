/*
 * Runs the library as a calling app would and prints what it reports: a capture launch that ends
 * in the licence error, then two verifications. The verifications run on a worker thread while the
 * test thread waits on a latch.
 */
package com.zaldedor.phingers.widget.framework;

import static com.zaldedor.phingers.widget.framework.FingerImages.bitmap;
import static com.zaldedor.phingers.widget.framework.FingerImages.grays;
import static com.zaldedor.phingers.widget.framework.FingerImages.template;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dft.onyx.FingerprintTemplate.FingerLocation;
import com.zaldedor.phingers.widget.framework.data.FingerMatchResult;
import com.zaldedor.phingers.widget.framework.data.FingerprintTemplate;
import com.zaldedor.phingers.widget.framework.data.VerificationData;
import com.zaldedor.phingers.widget.interactor.PhingersCapture;
import com.zaldedor.phingers.widget.interactor.PhingersMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plays the calling app's part, with Robolectric as the host: a capture, then a verification of
 * two fingers. Left out of the plain test run; start it with {@code mvn -q test -Dtest=PhingersExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class PhingersExample {

    @Test
    public void captureThenVerify() throws Exception {
        // 1. Capture. The Onyx stand-in's licence check refuses whatever key is set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhingersCaptureConfiguration configuration = new PhingersCaptureConfiguration();
        configuration.setLicenseKey("example-licence-key");
        // The callback reads the result from the widget singleton, since none is passed in; only
        // onErrorCapture runs here, during the activity's setup below.
        PhingersCapture.launchCaptureProcess(activity, configuration, new PhingersCaptureManager.PhingersCaptureCallback() {
            @Override
            public void onFinishCapture() {
                System.out.println("Capture finished:" + PhingersCaptureWidget.getInstance().getCaptureResult().resultToString());
            }

            @Override
            public void onErrorCapture() {
                System.out.println("Capture failed:" + PhingersCaptureWidget.getInstance().getCaptureResult().resultToString());
            }
        });
        // Android's part: start the activity that the library asked for.
        Robolectric.buildActivity(PhingersCaptureActivity.class, shadowOf(activity).getNextStartedActivity()).setup();

        // 2. Verification: the first probe is the enrolled finger itself, the second another finger.
        byte[] enrolledIndex = grays(1);
        ArrayList<VerificationData> verificationData = new ArrayList<>();
        // Template and probe from seed 1 at scale 1 are the same 24 by 24 picture, so this finger
        // should score about 1.
        verificationData.add(new VerificationData(new FingerprintTemplate(template(enrolledIndex, FingerLocation.RIGHT_INDEX)), bitmap(enrolledIndex, 1)));
        // A template from seed 2 against a probe from seed 3 compares unrelated random images,
        // whose score the tests expect to be below 0.5.
        verificationData.add(new VerificationData(new FingerprintTemplate(template(grays(2), FingerLocation.RIGHT_MIDDLE)), bitmap(grays(3), 1)));
        // Either callback releases the latch, so the wait below ends on success or on failure.
        CountDownLatch done = new CountDownLatch(1);
        // Returns before any finger is scored; the results arrive on another thread, in the order
        // of verificationData.
        PhingersMatch.verificationProcess(new PhingersMatchManager.PhingersVerificationCallback() {
            @Override
            public void onFinishVerification(PhingersMatchResult verificationResult) {
                for (FingerMatchResult finger : verificationResult.getFingersMatchResult())
                    System.out.printf("Verified %s: score %.3f%n", finger.getFingerLocation(), finger.getFingerScore());
                done.countDown();
            }

            @Override
            public void onErrorVerification(Throwable throwableError) {
                System.out.println("Verification failed: " + throwableError);
                done.countDown();
            }
        }, verificationData);
        // Holds the test thread for up to 20 seconds so the worker's output is printed before the
        // method returns.
        done.await(20, TimeUnit.SECONDS);
    }
}
