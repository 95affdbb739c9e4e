package com.zaldedor.phingers.widget.framework;

/**
 * Exception types reported by the widget.
 * */
@SuppressWarnings("all")
public enum PhingersExceptionType{
    /**
     * Codes are explicit, not ordinals, so reordering constants keeps them the same; each code
     * must stay unique because getEnum returns the first match.
     */
    None(0),
    Unknown(1),
    /// <summary>Error when extract the what licences are detailed in Exception.Error parameter</summary>
    ExtractionLicenseError(2),
    /// <summary>This error is a internal error, and the extraction object can not continue with process</summary>
    UnexpectedCaptureError(3),
    /// <summary>Error throw by controller when it initialize the controller in your last start</summary>
    ControlNotInitializedError(4),
    /// <summary>Error intern in selected camera</summary>
    HardwareError(5),
    /// <summary>Error configuration in extractor object. Check configuration parameters </summary>
    BadExtractorConfiguration(6),
    /// <summary>Event throw by you when you stop manually the capture process of extraction object</summary>
    StoppedManually(7),
    /// <summary>Event throw by extractor, when a timeout is reached</summary>
    Timeout(8),
    /// <summary>Error throw when user denied the request permission for use camera</summary>
    CameraPermissionDenied(9),
    /// <summary>Error throw when user denied the request permission for modify the settings of the device like brightness</summary>
    SettingsPermissionDenied(10),
    /// <summary>Error throw when user denied the request permission for write the result data in the external storage</summary>
    WriteStoragePermissionDenied(11),
    /// <summary>Throw when you change the configuration and now the value has not valid</summary>
    BadConfiguration(12),
    ;

    private int _value;

    PhingersExceptionType(int value) {
        this._value = value;
    }

    /**
     * Static, and it takes the constant as an argument; a null argument throws
     * NullPointerException.
     */
    public static int getValue(PhingersExceptionType val)  {
        if (val == null)
            throw new NullPointerException();
        return val._value;
    }

    /**
     * Linear search over the codes; an unknown code returns null, not Unknown. For example,
     * getEnum(13) returns null.
     */
    public static PhingersExceptionType getEnum(int value) {
        PhingersExceptionType[] values = PhingersExceptionType.values();
        for(int index = 0; index < values.length; index++){
            if(values[index]._value == value)
                return values[index];
        }
        return null;
    }
}
