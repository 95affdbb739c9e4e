/*
 * Round-trips PhingersWidgetException through a Parcel: the message is written as a string, then
 * the type as an int code, and CREATOR reads them back in that order.
 */
package com.zaldedor.phingers.widget.utils;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.zaldedor.phingers.widget.framework.PhingersExceptionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhingersWidgetExceptionTest {

    @Test
    public void parcelKeepsMessageAndType() {
        Parcel parcel = Parcel.obtain();
        new PhingersWidgetException(PhingersExceptionType.Timeout, "too slow").writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the first written value.
        parcel.setDataPosition(0);

        PhingersWidgetException received = PhingersWidgetException.CREATOR.createFromParcel(parcel);

        assertEquals("too slow", received.getMessage());
        assertEquals(PhingersExceptionType.Timeout, received.getExceptionType());
    }

    @Test
    public void unknownTypeCodeAndNullMessageFallBack() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(null);
        // 99 matches no PhingersExceptionType code, so reading falls back to Unknown, and the null
        // message falls back to placeholder text.
        parcel.writeInt(99);
        parcel.setDataPosition(0);

        PhingersWidgetException received = PhingersWidgetException.CREATOR.createFromParcel(parcel);

        assertEquals("<Exception message was null>", received.getMessage());
        assertEquals(PhingersExceptionType.Unknown, received.getExceptionType());
    }
}
