// Stand-in for the Onyx SDK's capture engine (no registry serves that SDK; the real one drives the
// camera and checks a licence key). Its licence check always refuses, whatever the key: a capture
// reports LICENSING_FAILURE through the ErrorCallback and captures nothing.
package com.dft.onyxcamera.config;

import android.app.Activity;

public class Onyx {

    private final OnyxConfiguration configuration;

    Onyx(OnyxConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Takes the activity that shows the capture; the stand-in shows nothing in it.
     */
    public void create(Activity activity) {
    }

    public void capture() {
        configuration.errorCallback.onError(new OnyxError(OnyxError.ErrorCode.LICENSING_FAILURE,
                "The licence key was refused: this Onyx stand-in accepts no licence"));
    }
}
