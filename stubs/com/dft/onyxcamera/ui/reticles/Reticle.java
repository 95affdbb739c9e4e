// Stand-in for the Onyx SDK's capture reticle (no registry serves that SDK): only the orientations
// that the project hands to the configuration builder.
package com.dft.onyxcamera.ui.reticles;

public class Reticle {

    public enum Orientation {
        LEFT,
        RIGHT,
        THUMB_PORTRAIT
    }
}
