/*
 * Checks the enums' lookups: setValue finds a constant by its exact name and getValue gives its
 * code, while PhingersExceptionType maps a code to a constant with getEnum and back with getValue.
 */
package com.zaldedor.phingers.widget.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.zaldedor.phingers.widget.framework.data.CaptureOrientation;
import com.zaldedor.phingers.widget.framework.data.LayoutPreference;
import com.zaldedor.phingers.widget.framework.enums.PhingersError;
import com.zaldedor.phingers.widget.framework.enums.PhingersFinishStatus;

import org.junit.Test;

public class PhingersEnumsTest {

    @Test
    public void namesAndCodesLookUpTheirConstants() {
        assertEquals(7, PhingersError.setValue("CONFIGURATION_FAILURE").getValue());
        assertEquals(4, PhingersFinishStatus.setValue("TIMEOUT").getValue());
        assertEquals(2, CaptureOrientation.setValue("THUMB_PORTRAIT").getValue());
        assertEquals(1, LayoutPreference.setValue("UPPER_THIRD").getValue());
        assertEquals(PhingersExceptionType.WriteStoragePermissionDenied, PhingersExceptionType.getEnum(11));
        assertEquals(12, PhingersExceptionType.getValue(PhingersExceptionType.BadConfiguration));
    }

    @Test
    public void unknownNamesAndCodesFindNothing() {
        // Matching is case-sensitive: the lowercase name fails even though CONFIGURATION_FAILURE
        // exists, and an unknown name ends in ArrayIndexOutOfBoundsException, not null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PhingersError.setValue("configuration_failure"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PhingersFinishStatus.setValue("DONE"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CaptureOrientation.setValue("UP"));
        // A null name fails the same way.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> LayoutPreference.setValue(null));
        // Here an unknown code gives null instead of throwing.
        assertNull(PhingersExceptionType.getEnum(13));
    }
}
