// Stand-in for the Onyx SDK's capture configuration (no registry serves that SDK): the callbacks
// that OnyxConfigurationBuilder collects.
package com.dft.onyxcamera.config;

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

    ErrorCallback errorCallback;
    OnyxCallback onyxCallback;
}
