/*
 * Lists the widget's failure kinds, each with a fixed integer code from 0 to 9 matching
 * declaration order, and maps a constant's exact name back to the constant by a linear search.
 */
package com.zaldedor.phingers.widget.framework.enums;

public enum PhingersError {
    AUTOFOCUS_FAILURE(0),
    CAMERA_FAILURE(1),
    LICENSING_FAILURE(2),
    PERMISSIONS_FAILURE(3),
    FINGERPRINT_CAPTURE_FAILURE(4),
    FINGERPRINT_TOO_LOW_QUALITY(5),
    LIVENESS_FAILURE(6),
    CONFIGURATION_FAILURE(7),
    FINGERPRINT_TEMPLATE_IO_ERROR(8),
    UNIQUE_USER_ID_NOT_SPECIFIED(9);

    private final int value;

    PhingersError(final int newValue) {
        value = newValue;
    }
    public static PhingersError setValue(String newValue) {
        int i = 0;
        // The name match is case-sensitive; if nothing matches, i ends at values().length and the
        // index below throws ArrayIndexOutOfBoundsException.
        while(i < values().length && !values()[i].name().equals(newValue)) {
            i++;
        }
        return values()[i];
    }

    public int getValue() {
        return value;
    }
}
