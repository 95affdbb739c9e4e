/*
 * Two layout choices, FULL and UPPER_THIRD, with integer codes 0 and 1, and a lookup by the
 * constant's name.
 */
package com.zaldedor.phingers.widget.framework.data;

public enum LayoutPreference {

    FULL(0),
    UPPER_THIRD(1);

    private final int value;

    LayoutPreference(int value) {
        this.value = value;
    }

    public static LayoutPreference setValue(String name){
        int i=0;
        // The name match is exact and case-sensitive; an unknown or null name runs i up to 2, and
        // the array access then throws ArrayIndexOutOfBoundsException.
        while(i < LayoutPreference.values().length && !LayoutPreference.values()[i].name().equals(name))
            i++;
        return LayoutPreference.values()[i];
    }

    public int getValue() {
        return value;
    }

}
