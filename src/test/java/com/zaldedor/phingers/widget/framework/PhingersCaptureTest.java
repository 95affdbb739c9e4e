/*
 * Drives the capture side through the widget singleton in three cases: a launch that Onyx refuses,
 * a hand-built OnyxResult turned into per-finger results and a report string, and the mapping of
 * each failure into PhingersError. A shared callback appends "finish" or "error" to calls, so each
 * test checks both what the widget stored and how often, and in what order, the app was called
 * back.
 */
package com.zaldedor.phingers.widget.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dft.onyx.FingerprintTemplate.FingerLocation;
import com.dft.onyx.NfiqMetrics;
import com.dft.onyxcamera.config.OnyxError;
import com.dft.onyxcamera.config.OnyxResult;
import com.zaldedor.phingers.widget.framework.data.CaptureOrientation;
import com.zaldedor.phingers.widget.framework.data.FingerCaptureResult;
import com.zaldedor.phingers.widget.framework.enums.PhingersError;
import com.zaldedor.phingers.widget.framework.enums.PhingersFinishStatus;
import com.zaldedor.phingers.widget.framework.enums.PhingersLocation;
import com.zaldedor.phingers.widget.interactor.PhingersCapture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhingersCaptureTest {

    /**
     * Records every callback in order; JUnit makes a new test instance for each test, so the list
     * starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    private final PhingersCaptureManager.PhingersCaptureCallback callback = new PhingersCaptureManager.PhingersCaptureCallback() {
        @Override
        public void onFinishCapture() {
            calls.add("finish");
        }

        @Override
        public void onErrorCapture() {
            calls.add("error");
        }
    };

    /**
     * The widget is a singleton, so without this its callback and last result would carry into the
     * next test.
     */
    @After
    public void clearWidget() {
        PhingersCaptureWidget.getInstance().clearInstance();
    }

    @Test
    public void launchRunsOnyxUntilTheLicenceCheckRefuses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhingersCaptureConfiguration configuration = new PhingersCaptureConfiguration();
        // The Onyx used here refuses every licence in capture(), so any key leads to the same
        // error.
        configuration.setLicenseKey("any-key");
        configuration.setReticleOrientation(CaptureOrientation.RIGHT);

        PhingersCapture.launchCaptureProcess(activity, configuration, callback);

        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Robolectric only records the started intent, so the test builds the capture activity
        // itself below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhingersCaptureActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs onCreate, which calls capture(); the refusal comes straight back through
        // Onyx's error callback, so by the time setup() returns, the error is stored,
        // onErrorCapture has run and the activity is finishing.
        PhingersCaptureActivity captureActivity = Robolectric.buildActivity(PhingersCaptureActivity.class, started).setup().get();

        assertTrue(captureActivity.isFinishing());
        assertEquals(Collections.singletonList("error"), calls);
        PhingersCaptureResult result = PhingersCaptureWidget.getInstance().getCaptureResult();
        assertEquals(PhingersFinishStatus.ERROR, result.getFinishStatus());
        assertEquals(PhingersError.LICENSING_FAILURE, result.getExceptionType());
        assertTrue(result.getExceptionMessage().contains("licence key was refused"));
    }

    @Test
    public void onyxResultFillsEachFingerInOrder() throws Exception {
        // The report gives these images' lengths as 20 and 30, which is width times height;
        // ARGB_8888 pixels would take 80 and 120 bytes.
        Bitmap firstImage = Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888);
        Bitmap secondImage = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
        OnyxResult onyxResult = new OnyxResult();
        onyxResult.setFingerprintTemplates(Arrays.asList(
                new com.dft.onyx.FingerprintTemplate(new byte[3], FingerLocation.RIGHT_INDEX),
                new com.dft.onyx.FingerprintTemplate(new byte[7], FingerLocation.RIGHT_MIDDLE)));
        onyxResult.setProcessedFingerprintImages(Arrays.asList(firstImage, secondImage));
        // The WSQ and PGM lists hold one entry each, so only the first finger gets them; the
        // second finger has a null WSQ, and its report block has no WSQ or PGM line.
        onyxResult.setWsqData(Collections.singletonList(new byte[10]));
        onyxResult.setPgmData(Collections.singletonList(new byte[12]));
        // Metrics are handed out by position: the first finger gets score 1 and 0.5, the second
        // gets 3 and 0.25.
        onyxResult.getMetrics().setNfiqMetrics(Arrays.asList(new NfiqMetrics(1, 0.5f), new NfiqMetrics(3, 0.25f)));
        // The report prints these values with no decimals, so 42.4 shows as 42 and 0.87 as 1,
        // while getLivenessConfidence still returns 0.87.
        onyxResult.getMetrics().setFocusQuality(42.4);
        onyxResult.getMetrics().setLivenessConfidence(0.87);
        onyxResult.getMetrics().setTransactionId("tx-1");
        PhingersCaptureWidget widget = PhingersCaptureWidget.getInstance();
        widget.setCaptureResultCallback(callback);

        // Converts the result and calls onFinishCapture before returning, which the next assertion
        // checks right away.
        widget.setOnyxResult(onyxResult);

        assertEquals(Collections.singletonList("finish"), calls);
        PhingersCaptureResult result = widget.getCaptureResult();
        assertEquals(PhingersFinishStatus.OK, result.getFinishStatus());
        assertEquals(0.87, result.getLivenessConfidence(), 0);
        FingerCaptureResult first = result.getFingersCaptureResult().get(0);
        FingerCaptureResult second = result.getFingersCaptureResult().get(1);
        assertEquals(PhingersLocation.RIGHT_INDEX, first.getFingerprintTemplate().getFingerLocation());
        assertEquals(PhingersLocation.RIGHT_MIDDLE, second.getFingerprintTemplate().getFingerLocation());
        // The processed bitmap is kept as the same object, not copied.
        assertSame(secondImage, second.getProcessedFingerprintImage());
        assertNull(second.getWsq());
        assertEquals(3, second.getNfiqMetrics().getNfiqScore());
        String text = result.resultToString();
        assertTrue(text.contains("* FOCUS QUALITY: 42 \n\n* LIVENESS CONFIDENCE: 1 \n\n* NFIQ METRICS TRANSACTION ID: tx-1\n"));
        // Template lengths 3 and 7 are the sizes of the byte arrays given above.
        assertTrue(text.contains("\nFINGERPRINT TEMPLATE LENGTH: 3\nPROCESSED FINGERPRINT IMAGE LENGTH: 20"
                + "\nWSQ LENGTH: 10\nPGM LENGTH: 12\nNfiq score: 1 - MlpScore: 0.50\n\n"
                + "\nFINGERPRINT TEMPLATE LENGTH: 7\nPROCESSED FINGERPRINT IMAGE LENGTH: 30\nNfiq score: 3 - MlpScore: 0.25\n\n"));
    }

    @Test
    public void configurationAndOnyxErrorsEndInOnErrorCapture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A null configuration is reported at once as CONFIGURATION_FAILURE through
        // onErrorCapture, and the callback stays registered in the widget.
        PhingersCapture.launchCaptureProcess(activity, null, callback);

        PhingersCaptureWidget widget = PhingersCaptureWidget.getInstance();
        assertEquals(PhingersFinishStatus.ERROR, widget.getCaptureResult().getFinishStatus());
        assertEquals(PhingersError.CONFIGURATION_FAILURE, widget.getCaptureResult().getExceptionType());
        assertEquals("PhingersConfiguration is not valid", widget.getCaptureResult().getExceptionMessage());

        for (OnyxError.ErrorCode code : OnyxError.ErrorCode.values()) {
            widget.setOnyxError(new OnyxError(code, "failed: " + code));
            // Every code maps to the PhingersError of the same name, except
            // ONYX_CONFIGURATION_FAILURE, which becomes CONFIGURATION_FAILURE; each call replaces
            // the stored result.
            String expected = code == OnyxError.ErrorCode.ONYX_CONFIGURATION_FAILURE ? "CONFIGURATION_FAILURE" : code.name();
            assertEquals(PhingersError.setValue(expected), widget.getCaptureResult().getExceptionType());
            assertEquals("failed: " + code, widget.getCaptureResult().getExceptionMessage());
        }
        // One error comes from the null configuration, plus one per Onyx code, and all of them go
        // to the callback given at launch.
        assertEquals(Collections.nCopies(1 + OnyxError.ErrorCode.values().length, "error"), calls);
    }
}
