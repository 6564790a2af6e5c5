// Stand-in for Facebook Audience Network: a banner is a plain View that loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here; the Audience Network banner requests an ad.
     */
    public void loadAd() {
    }
}
