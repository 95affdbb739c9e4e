/*
 * Declares an empty utility class with no fields or methods.
 */
package com.zaldedor.phingers.widget.utils;

public class PhingersImageUtils {

}
