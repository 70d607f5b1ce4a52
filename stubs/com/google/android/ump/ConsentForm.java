// Stand-in for the consent SDK com.google.android.ump (an ad service, not rebuilt here): a plain consent dialog whose button
// gives consent.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /**
     * Shows a local dialog instead of the real hosted form, and dismissal never reports an error.
     */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads. Do you agree to the use of your data for ads?")
                .setPositiveButton("Consent", (dialog, which) -> ConsentInformation.consentGiven = true)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
