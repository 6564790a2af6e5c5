// Stand-in for Facebook Audience Network: the error an interstitial reports when it has no placement id.
package com.facebook.ads;

public class AdError {
}
