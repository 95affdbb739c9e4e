/*
 * Tests verification end to end with generated images: one image used as both template and probe
 * must score about 1, and unrelated images must score below 0.5. verificationProcess and
 * verifyFingerByLocationProcess report on a worker thread through a callback, which Outcome
 * records behind a latch, while verifyFinger returns its result directly.
 */
package com.zaldedor.phingers.widget.framework;

import static com.zaldedor.phingers.widget.framework.FingerImages.bitmap;
import static com.zaldedor.phingers.widget.framework.FingerImages.grays;
import static com.zaldedor.phingers.widget.framework.FingerImages.template;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dft.onyx.FingerprintTemplate.FingerLocation;
import com.zaldedor.phingers.widget.framework.data.FingerCaptureResult;
import com.zaldedor.phingers.widget.framework.data.FingerMatchResult;
import com.zaldedor.phingers.widget.framework.data.FingerprintTemplate;
import com.zaldedor.phingers.widget.framework.data.VerificationData;
import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;
import com.zaldedor.phingers.widget.interactor.PhingersMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PhingersMatchTest {

    /**
     * Seeds 1, 2 and 3 give three unrelated images, and the same seed always rebuilds the same
     * bytes.
     */
    private final byte[] first = grays(1);
    private final byte[] second = grays(2);
    private final byte[] other = grays(3);

    /**
     * Records what the verification reports on its worker thread.
     */
    private static class Outcome implements PhingersMatchManager.PhingersVerificationCallback {
        /**
         * Counted down once by whichever callback arrives; the fields are written on the worker
         * thread and read after await, and the latch makes those writes visible to the test
         * thread.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private List<FingerMatchResult> results;
        private Throwable error;

        @Override
        public void onFinishVerification(PhingersMatchResult verificationResult) {
            results = verificationResult.getFingersMatchResult();
            done.countDown();
        }

        @Override
        public void onErrorVerification(Throwable throwableError) {
            error = throwableError;
            done.countDown();
        }

        Outcome await() throws InterruptedException {
            // Fails the test after 20 seconds instead of hanging when no callback comes.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    /**
     * Builds a captured finger whose template and processed image come from the same bytes at
     * scale 1.
     */
    private static FingerCaptureResult finger(byte[] grays, FingerLocation location) throws Exception {
        FingerCaptureResult finger = new FingerCaptureResult();
        finger.setFingerprintTemplate(new FingerprintTemplate(template(grays, location)));
        finger.setProcessedFingerprintImage(bitmap(grays, 1));
        return finger;
    }

    @Test
    public void verificationProcessScoresEachFingerInOrder() throws Exception {
        Outcome outcome = new Outcome();

        // The second entry pairs a template of second with a probe of other, so it should score
        // low; the results keep the list's order.
        PhingersMatch.verificationProcess(outcome, new ArrayList<>(Arrays.asList(
                new VerificationData(new FingerprintTemplate(template(first, FingerLocation.RIGHT_INDEX)), bitmap(first, 1)),
                new VerificationData(new FingerprintTemplate(template(second, FingerLocation.LEFT_THUMB)), bitmap(other, 1)))));

        List<FingerMatchResult> results = outcome.await().results;
        assertEquals(2, results.size());
        assertEquals(PhingersLocation.RIGHT_INDEX, results.get(0).getFingerLocation());
        assertEquals(PhingersLocation.LEFT_THUMB, results.get(1).getFingerLocation());
        assertEquals(1, results.get(0).getFingerScore(), 0.01);
        assertTrue(results.get(1).getFingerScore() < 0.5);
    }

    @Test
    public void verifyFingerScoresAProbeOfAnotherSize() throws Exception {
        // With scale 2 the probe is 48 by 48 against a 24 by 24 template, yet it still scores
        // about 1, so the sizes are reconciled before the comparison.
        FingerMatchResult result = new PhingersMatchWidget().verifyFinger(
                new VerificationData(new FingerprintTemplate(template(first, FingerLocation.LEFT_RING)), bitmap(first, 2)));

        assertEquals(PhingersLocation.LEFT_RING, result.getFingerLocation());
        assertEquals(1, result.getFingerScore(), 0.01);
    }

    @Test
    public void verifyByLocationPairsTheFingersBothCapturesHold() throws Exception {
        PhingersCaptureResult enroll = new PhingersCaptureResult();
        enroll.addFingersCaptureResult(finger(first, FingerLocation.RIGHT_THUMB));
        enroll.addFingersCaptureResult(finger(second, FingerLocation.LEFT_INDEX));
        enroll.addFingersCaptureResult(finger(other, FingerLocation.RIGHT_RING));
        // The two captures share only LEFT_INDEX and RIGHT_THUMB; RIGHT_RING and LEFT_LITTLE have
        // no partner and give no result.
        PhingersCaptureResult verification = new PhingersCaptureResult();
        verification.addFingersCaptureResult(finger(second, FingerLocation.LEFT_INDEX));
        verification.addFingersCaptureResult(finger(other, FingerLocation.RIGHT_THUMB));
        verification.addFingersCaptureResult(finger(other, FingerLocation.LEFT_LITTLE));
        PhingersMatchWidget widget = new PhingersMatchWidget();
        Outcome outcome = new Outcome();
        // This process reports through the callback set here, so the callback has to be set before
        // the call.
        widget.setVerificationResultCallback(outcome);

        widget.verifyFingerByLocationProcess(enroll, verification);

        List<FingerMatchResult> results = outcome.await().results;
        assertEquals(2, results.size());
        // Results follow the verification capture's order, LEFT_INDEX then RIGHT_THUMB, not the
        // enrolled capture's order, which starts with RIGHT_THUMB.
        assertEquals(PhingersLocation.LEFT_INDEX, results.get(0).getFingerLocation());
        assertEquals(1, results.get(0).getFingerScore(), 0.01);
        assertEquals(PhingersLocation.RIGHT_THUMB, results.get(1).getFingerLocation());
        // RIGHT_THUMB pairs the image of first with the image of other, hence the low score.
        assertTrue(results.get(1).getFingerScore() < 0.5);
    }

    @Test
    public void failingVerificationEndsInOnErrorVerification() throws Exception {
        Outcome outcome = new Outcome();

        // A null probe makes scoring throw; the NullPointerException reaches onErrorVerification,
        // and no result list is delivered.
        PhingersMatch.verificationProcess(outcome, new ArrayList<>(Arrays.asList(
                new VerificationData(new FingerprintTemplate(template(first, FingerLocation.RIGHT_INDEX)), null))));

        assertTrue(outcome.await().error instanceof NullPointerException);
        assertNull(outcome.results);
    }
}
