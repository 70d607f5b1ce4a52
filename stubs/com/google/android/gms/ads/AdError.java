// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an ad failure.
package com.google.android.gms.ads;

public class AdError {
}
