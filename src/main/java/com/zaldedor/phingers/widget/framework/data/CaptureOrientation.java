/*
 * Names three capture orientations, each with a fixed integer code from 0 to 2, and looks one up
 * by its constant name.
 */
package com.zaldedor.phingers.widget.framework.data;

public enum CaptureOrientation {

    LEFT(0),
    RIGHT(1),
    THUMB_PORTRAIT(2);

    private final int value;

    CaptureOrientation(int value) {
        this.value = value;
    }

    public static CaptureOrientation setValue(String name){
        int i=0;
        // The match is exact and case-sensitive; a name that matches nothing, such as "left" or
        // null, leaves i at 3, and the array access then throws ArrayIndexOutOfBoundsException.
        while(i < CaptureOrientation.values().length && !CaptureOrientation.values()[i].name().equals(name))
            i++;
        return CaptureOrientation.values()[i];
    }

    public int getValue() {
        return value;
    }

}
