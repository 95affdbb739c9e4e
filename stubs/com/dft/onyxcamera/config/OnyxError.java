// Stand-in for the Onyx SDK's capture error (no registry serves that SDK): the error code and its
// message.
package com.dft.onyxcamera.config;

public class OnyxError {

    public enum ErrorCode {
        AUTOFOCUS_FAILURE,
        CAMERA_FAILURE,
        LICENSING_FAILURE,
        PERMISSIONS_FAILURE,
        FINGERPRINT_CAPTURE_FAILURE,
        FINGERPRINT_TOO_LOW_QUALITY,
        LIVENESS_FAILURE,
        ONYX_CONFIGURATION_FAILURE,
        FINGERPRINT_TEMPLATE_IO_ERROR,
        UNIQUE_USER_ID_NOT_SPECIFIED
    }

    public final ErrorCode error;
    public final String errorMessage;

    public OnyxError(ErrorCode error, String errorMessage) {
        this.error = error;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
