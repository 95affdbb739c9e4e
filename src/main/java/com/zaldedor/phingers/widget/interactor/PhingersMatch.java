package com.zaldedor.phingers.widget.interactor;

import com.zaldedor.phingers.widget.framework.PhingersMatchManager;
import com.zaldedor.phingers.widget.framework.PhingersMatchWidget;
import com.zaldedor.phingers.widget.framework.data.VerificationData;

import java.util.ArrayList;

/**
 * Main class of the ZaldeDor Phingers Match Widget, used to start a fingerprint verification process.
 */
public class PhingersMatch {


	/**
	 * Starts the fingerprint verification process
	 *
	 * @param verificationResultCallback the callback with the validation results
	 * @param verificationsData the list of data to be verified
	 */
	public static void verificationProcess(
			PhingersMatchManager.PhingersVerificationCallback verificationResultCallback,
			ArrayList<VerificationData> verificationsData) {

			// A new widget is made for each call, so the callback of one verification is never
			// attached to another.
			PhingersMatchWidget currentWidget = new PhingersMatchWidget();
			currentWidget.setVerificationResultCallback(verificationResultCallback);
			// The callback has to be set first, before the widget receives the data.
			currentWidget.verifyFingerProcess(verificationsData);

	}
}
