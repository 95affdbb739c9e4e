// Stand-in for the Onyx SDK's fingerprint template (no registry serves that SDK): a plain holder
// of the template data and its finger location. Here the data are the enrolled finger's image as
// encoded image bytes (PNG, for example), which core.pyramidVerify decodes with OpenCV.
package com.dft.onyx;

public class FingerprintTemplate {

    public enum FingerLocation {
        UNKNOWN(0),
        RIGHT_THUMB(1),
        RIGHT_INDEX(2),
        RIGHT_MIDDLE(3),
        RIGHT_RING(4),
        RIGHT_LITTLE(5),
        LEFT_THUMB(6),
        LEFT_INDEX(7),
        LEFT_MIDDLE(8),
        LEFT_RING(9),
        LEFT_LITTLE(10);

        private final int swigValue;

        FingerLocation(int swigValue) {
            this.swigValue = swigValue;
        }

        public int swigValue() {
            return swigValue;
        }

        public static FingerLocation swigToEnum(int swigValue) {
            for (FingerLocation location : values()) {
                if (location.swigValue == swigValue)
                    return location;
            }
            throw new IllegalArgumentException("No FingerLocation with value " + swigValue);
        }
    }

    private final byte[] data;
    private final FingerLocation fingerLocation;

    public FingerprintTemplate(byte[] data, FingerLocation fingerLocation) {
        this.data = data;
        this.fingerLocation = fingerLocation;
    }

    public byte[] getData() {
        return data;
    }

    public FingerLocation getFingerLocation() {
        return fingerLocation;
    }
}
