// Stand-in for the Onyx SDK's capture configuration (no registry serves that SDK): the settings
// and callbacks that OnyxConfigurationBuilder collects.
package com.dft.onyxcamera.config;

import android.app.Activity;

import com.dft.onyxcamera.ui.reticles.Reticle;

public class OnyxConfiguration {

    public interface SuccessCallback {
        void onSuccess(OnyxResult onyxResult);
    }

    public interface ErrorCallback {
        void onError(OnyxError onyxError);
    }

    public interface OnyxCallback {
        void onConfigured(Onyx onyx);
    }

    Activity activity;
    String licenseKey;
    boolean returnRawImage;
    boolean returnProcessedImage;
    boolean returnWSQ;
    boolean returnFingerprintTemplate;
    boolean useOnyxLive;
    Reticle.Orientation reticleOrientation;
    SuccessCallback successCallback;
    ErrorCallback errorCallback;
    OnyxCallback onyxCallback;
    float minCaptureDistance;
    float maxCaptureDistance;
    boolean returnFullFrameImage;
    boolean useFlash;
}
