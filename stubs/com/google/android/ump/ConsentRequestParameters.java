// Stand-in for the consent SDK com.google.android.ump (an ad service, not rebuilt here): the request's parameters.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        /**
         * Ignores the flag, unlike the real builder.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
