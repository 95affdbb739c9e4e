/*
 * Carries a widget error type next to its message; writeToParcel stores the message and then the
 * type's integer code, and CREATOR reads them back in that same order to rebuild an equivalent
 * exception.
 */
package com.zaldedor.phingers.widget.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldedor.phingers.widget.framework.PhingersExceptionType;

// Runtime exception thrown by the widget; it can be passed through a Parcel
// keeping its message and exception type.

public class PhingersWidgetException extends RuntimeException implements Parcelable {

	private static final long serialVersionUID = 1;

	private String _message;
	/**
	 * Left null by the no-argument constructor; the message-and-cause constructor sets it to
	 * Unknown.
	 */
	private PhingersExceptionType _exceptionType;

	public PhingersWidgetException() {
		super();
	}

	public PhingersWidgetException(String message, Throwable throwable) {
		super(message, throwable);
		this._message = message;
		_exceptionType = PhingersExceptionType.Unknown;
	}

	public PhingersWidgetException(PhingersExceptionType exceptionType) {
		super("");
		this._exceptionType = exceptionType;
		this._message = "";
	}

	public PhingersWidgetException(PhingersExceptionType exceptionType, String message) {
		super(message);
		this._exceptionType = exceptionType;
		this._message = message;
	}

	public PhingersExceptionType getExceptionType() {
		return this._exceptionType;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special contents flags apply.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(_message);
		dest.writeInt(PhingersExceptionType.getValue(_exceptionType));
	}
	
	public static final Creator<PhingersWidgetException> CREATOR =
			new Creator<PhingersWidgetException>(){

				@Override
				public PhingersWidgetException[] newArray(int size) {
					return new PhingersWidgetException[size];
				}

				@Override
				public PhingersWidgetException createFromParcel(Parcel source) {
					String msg = source.readString();
					PhingersExceptionType exceptionType = PhingersExceptionType.getEnum(source.readInt());
					// A null from getEnum falls back to Unknown, so the rebuilt exception always
					// has a type.
					if (exceptionType == null)
						 exceptionType = PhingersExceptionType.Unknown;
					
					// A null message is swapped for placeholder text before rebuilding.
					if (msg == null)
						msg = "<Exception message was null>";
					
					// Only message and type travel through the Parcel, so the rebuilt exception
					// carries no cause.
					return new PhingersWidgetException(exceptionType, msg);
				}
		
	};
}
