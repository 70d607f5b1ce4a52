// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): a load failure.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
