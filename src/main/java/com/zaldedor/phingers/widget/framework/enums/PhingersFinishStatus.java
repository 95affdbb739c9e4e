/*
 * Lists the ways a widget run can end, with codes 1 to 4, and looks a status up by its exact
 * constant name.
 */
package com.zaldedor.phingers.widget.framework.enums;

public enum PhingersFinishStatus {
    OK(1),
    ERROR(2),
    CANCEL_BY_USER(3),
    TIMEOUT(4);

    private final int value;

    PhingersFinishStatus(final int newValue) {
        value = newValue;
    }
    public static PhingersFinishStatus setValue(String newValue)
    {
        int i = 0;
        // An unknown or null name runs i past the array, so the lookup below throws.
        while(i< values().length && !values()[i].name().equals(newValue)) {
            i++;
        }

        return values()[i];
    }

    public int getValue() {
        return value;
    }
}
