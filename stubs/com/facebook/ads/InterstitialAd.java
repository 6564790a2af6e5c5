// Stand-in for Facebook Audience Network: no ad service. An interstitial answers its listener later on the main
// looper: loaded when it has a placement id, an error when the id is empty or null; show() then reports it dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        handler.post(() -> {
            // Here only an empty or null id gives an error; the real SDK also reports no-fill.
            if (placementId == null || placementId.isEmpty())
                listener.onError(this, new AdError());
            else
                listener.onAdLoaded(this);
        });
    }

    public void show() {
        handler.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
