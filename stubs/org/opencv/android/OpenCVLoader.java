// Stand-in for OpenCV's Android-only loader (the Android build of OpenCV is not served for the
// JVM): it loads the natives that org.openpnp:opencv ships for this machine.
package org.opencv.android;

public class OpenCVLoader {

    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable error) {
            return false;
        }
    }
}
