/*
 * Keeps the ad switches and unit ids as mutable statics that screens read when they are created,
 * so tests set a flag before starting a screen and reset it afterwards.
 */
package com.cyvavia;

/**
 * Ad switches and AdMob unit ids. A flag "1" shows that ad, "0" leaves it out.
 */
public class cyvavia_Ads {

    public static String Ads_Native_home = "1";
    public static String Ads_Banner_home = "1";
    public static String Ads_Interstitial_home = "1";
    public static String Ads_Interstitial_main = "1";
    // Google's public test unit ids.
    public static String Admob_Native = "ca-app-pub-3940256099942544/2247696110";
    public static String Admob_Interstitial = "ca-app-pub-3940256099942544/1033173712";
}
