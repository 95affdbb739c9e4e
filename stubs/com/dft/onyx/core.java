// Stand-in for the Onyx SDK's native matcher (no registry serves that SDK). pyramidVerify scores
// for real with OpenCV: the template's data are the enrolled finger's encoded image, the probe is
// a grayscale Mat, and the score is their normalised correlation once the probe is brought to the
// enrolled image's size (about 1 for the same image, clearly less for an unrelated one).
package com.dft.onyx;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public class core {

    /**
     * The stand-in has no native engine of its own to start: OpenCV is loaded by the caller.
     */
    public static void initOnyx() {
    }

    public static float pyramidVerify(FingerprintTemplate template, Mat probe) {
        Mat enrolled = Imgcodecs.imdecode(new MatOfByte(template.getData()), Imgcodecs.IMREAD_GRAYSCALE);
        if (enrolled.empty())
            throw new IllegalArgumentException("The template data are not a readable image");

        Mat resizedProbe = new Mat();
        Imgproc.resize(probe, resizedProbe, enrolled.size());

        Mat correlation = new Mat();
        Imgproc.matchTemplate(resizedProbe, enrolled, correlation, Imgproc.TM_CCOEFF_NORMED);
        return (float) correlation.get(0, 0)[0];
    }
}
