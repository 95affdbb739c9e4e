// Stand-in for the Onyx SDK's configuration builder (no registry serves that SDK): it keeps each
// setting and callback, and buildOnyxConfiguration hands an Onyx for them to the OnyxCallback.
package com.dft.onyxcamera.config;

import android.app.Activity;

import com.dft.onyxcamera.ui.reticles.Reticle;

public class OnyxConfigurationBuilder {

    private final OnyxConfiguration configuration = new OnyxConfiguration();

    public OnyxConfigurationBuilder setActivity(Activity activity) {
        configuration.activity = activity;
        return this;
    }

    public OnyxConfigurationBuilder setLicenseKey(String licenseKey) {
        configuration.licenseKey = licenseKey;
        return this;
    }

    public OnyxConfigurationBuilder setReturnRawImage(boolean returnRawImage) {
        configuration.returnRawImage = returnRawImage;
        return this;
    }

    public OnyxConfigurationBuilder setReturnProcessedImage(boolean returnProcessedImage) {
        configuration.returnProcessedImage = returnProcessedImage;
        return this;
    }

    public OnyxConfigurationBuilder setReturnWSQ(boolean returnWSQ) {
        configuration.returnWSQ = returnWSQ;
        return this;
    }

    public OnyxConfigurationBuilder setReturnFingerprintTemplate(boolean returnFingerprintTemplate) {
        configuration.returnFingerprintTemplate = returnFingerprintTemplate;
        return this;
    }

    public OnyxConfigurationBuilder setUseOnyxLive(boolean useOnyxLive) {
        configuration.useOnyxLive = useOnyxLive;
        return this;
    }

    public OnyxConfigurationBuilder setReticleOrientation(Reticle.Orientation reticleOrientation) {
        configuration.reticleOrientation = reticleOrientation;
        return this;
    }

    public OnyxConfigurationBuilder setSuccessCallback(OnyxConfiguration.SuccessCallback successCallback) {
        configuration.successCallback = successCallback;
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
        configuration.minCaptureDistance = minCaptureDistance;
        configuration.maxCaptureDistance = maxCaptureDistance;
        return this;
    }

    public OnyxConfigurationBuilder setReturnFullFrameImage(boolean returnFullFrameImage) {
        configuration.returnFullFrameImage = returnFullFrameImage;
        return this;
    }

    public OnyxConfigurationBuilder setUseFlash(boolean useFlash) {
        configuration.useFlash = useFlash;
        return this;
    }

    public OnyxConfiguration buildOnyxConfiguration() {
        if (configuration.onyxCallback != null)
            configuration.onyxCallback.onConfigured(new Onyx(configuration));
        return configuration;
    }
}
