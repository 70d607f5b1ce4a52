// Stand-in for the Google Mobile Ads native templates (an ad service, not rebuilt here): a view that shows a plain
// "Ad" panel once it is given a native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends TextView {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Shows a fixed grey "Ad" label, while the real view fills its layout from the ad's content.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setMinHeight(96);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
