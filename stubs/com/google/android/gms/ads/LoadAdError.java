// Stand-in for Google Mobile Ads: the error an interstitial reports when it has no unit id.
package com.google.android.gms.ads;

public class LoadAdError {
}
