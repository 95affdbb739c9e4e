/*
 * Ten finger positions plus UNKNOWN; the tests expect each Onyx finger location to come out as the
 * constant of the same name.
 */
package com.zaldedor.phingers.widget.framework.enums;

/**
 * Finger locations, left hand then right, thumb to little finger.
 */
public enum PhingersLocation {
    LEFT_THUMB,
    LEFT_INDEX,
    LEFT_MIDDLE,
    LEFT_RING,
    LEFT_LITTLE,
    RIGHT_THUMB,
    RIGHT_INDEX,
    RIGHT_MIDDLE,
    RIGHT_RING,
    RIGHT_LITTLE,
    UNKNOWN
}
