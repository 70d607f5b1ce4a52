// Stand-in for the Google Mobile Ads native templates (an ad service, not rebuilt here): a template style.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
