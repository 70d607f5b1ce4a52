// Stand-in for the consent SDK com.google.android.ump (an ad service, not rebuilt here): a form is
// always available, and the status is REQUIRED until the form's button gives consent in this
// process, then OBTAINED.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    static boolean consentGiven;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public static class ConsentStatus {
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    /**
     * Succeeds at once without any network request, ignoring its arguments; the real update can
     * fail.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        return consentGiven ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }
}
