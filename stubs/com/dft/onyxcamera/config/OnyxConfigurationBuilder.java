// Stand-in for the Onyx SDK's configuration builder (no registry serves that SDK): it takes each
// setting, keeps only the error and configured callbacks that it calls (its capture never passes
// the licence check, so no setting is used), and buildOnyxConfiguration hands an Onyx to the
// OnyxCallback.
package com.dft.onyxcamera.config;

import android.app.Activity;

import com.dft.onyxcamera.ui.reticles.Reticle;

public class OnyxConfigurationBuilder {

    private final OnyxConfiguration configuration = new OnyxConfiguration();

    public OnyxConfigurationBuilder setActivity(Activity activity) {
        return this;
    }

    public OnyxConfigurationBuilder setLicenseKey(String licenseKey) {
        return this;
    }

    public OnyxConfigurationBuilder setReturnRawImage(boolean returnRawImage) {
        return this;
    }

    public OnyxConfigurationBuilder setReturnProcessedImage(boolean returnProcessedImage) {
        return this;
    }

    public OnyxConfigurationBuilder setReturnWSQ(boolean returnWSQ) {
        return this;
    }

    public OnyxConfigurationBuilder setReturnFingerprintTemplate(boolean returnFingerprintTemplate) {
        return this;
    }

    public OnyxConfigurationBuilder setUseOnyxLive(boolean useOnyxLive) {
        return this;
    }

    public OnyxConfigurationBuilder setReticleOrientation(Reticle.Orientation reticleOrientation) {
        return this;
    }

    public OnyxConfigurationBuilder setSuccessCallback(OnyxConfiguration.SuccessCallback successCallback) {
        return this;
    }

    public OnyxConfigurationBuilder setErrorCallback(OnyxConfiguration.ErrorCallback errorCallback) {
        configuration.errorCallback = errorCallback;
        return this;
    }

    public OnyxConfigurationBuilder setOnyxCallback(OnyxConfiguration.OnyxCallback onyxCallback) {
        configuration.onyxCallback = onyxCallback;
        return this;
    }

    public OnyxConfigurationBuilder setCaptureDistanceRange(float minCaptureDistance, float maxCaptureDistance) {
        return this;
    }

    public OnyxConfigurationBuilder setReturnFullFrameImage(boolean returnFullFrameImage) {
        return this;
    }

    public OnyxConfigurationBuilder setUseFlash(boolean useFlash) {
        return this;
    }

    public OnyxConfiguration buildOnyxConfiguration() {
        if (configuration.onyxCallback != null)
            configuration.onyxCallback.onConfigured(new Onyx(configuration));
        return configuration;
    }
}
