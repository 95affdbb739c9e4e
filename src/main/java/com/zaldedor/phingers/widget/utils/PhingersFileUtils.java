/*
 * Requests write access to external storage at run time; the answer arrives later in the
 * activity's onRequestPermissionsResult.
 */
package com.zaldedor.phingers.widget.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * File helpers of the widget.
 */
public class PhingersFileUtils {

    /**
     * Handed back to the activity with the answer, so the activity can tell this request from
     * others.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Asks the user for the external storage write permission when the app does not hold it yet.
     * @param activity activity that asks
     */
    public void getWriteExternalStoragePermission(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
    }
}
