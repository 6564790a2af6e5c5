// Stand-in for Google Mobile Ads: no ad service. An interstitial answers its listener later on the main looper:
// loaded when it has a unit id, failed when the id is empty or null; show() then reports it closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                adListener.onAdFailedToLoad(new LoadAdError());
            else
                adListener.onAdLoaded();
        });
    }

    public void show() {
        // Closes at once here; a real interstitial waits for the user.
        handler.post(() -> adListener.onAdClosed());
    }
}
