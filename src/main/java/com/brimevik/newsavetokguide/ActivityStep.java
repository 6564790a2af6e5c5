/*
 * Runs one screen of a numbered guide: a subclass supplies the text shown in text_view_1 and the
 * activity that follows it. Utils.whichAds picks the ad network when the screen is created and
 * again on each click of button_next: 0 means Google Mobile Ads and 1 means Facebook Audience
 * Network. A click shows the loading dialog, loads an interstitial and shows it once it has
 * loaded. When the ad is closed or fails to load, launchActivity dismisses the dialog and starts
 * nextStep(). The banner is added to layout_banner during onCreate.
 */
package com.brimevik.newsavetokguide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

// Steps 1 to 6: each shows its own step text and leads to its next step.
public abstract class ActivityStep extends AppCompatActivity {

    private InterstitialAd interstitialAdmob;
    private com.facebook.ads.InterstitialAd interstitialFB;
    /**
     * Created once in onCreate and shared by both interstitial paths; launchActivity dismisses it
     * only when it is still showing.
     */
    private Dialog dialog_loading;

    /**
     * Text for text_view_1, read once in onCreate.
     */
    protected abstract String stepText();

    /**
     * Activity that launchActivity starts after the interstitial closes or fails to load.
     */
    protected abstract Class<?> nextStep();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step7);

        dialog_loading = new Dialog(this);
        // Back cannot dismiss the dialog, so it stays up until an ad callback reaches
        // launchActivity.
        dialog_loading.setCancelable(false);
        dialog_loading.setContentView(R.layout.dialog_loading);

        // A whichAds value other than 0 or 1 adds no banner, and the click listener below then
        // starts nothing.
        if (Utils.whichAds == 0)
            showBannerAdmob();
        else if (Utils.whichAds == 1)
            showBannerFb();

        TextView tv = findViewById(R.id.text_view_1);
        tv.setText(stepText());

        findViewById(R.id.button_next).setOnClickListener(v -> {
            if (Utils.whichAds == 0)
                showAdmobAds();
            else if (Utils.whichAds == 1)
                showFbAds();
        });
    }

    private void showFbAds() {
        showDialogLoading();
        // A new interstitial is built on every click, so each click runs its own load.
        interstitialFB = new com.facebook.ads.InterstitialAd(this, Utils.facebook_inter);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal and onError are the two ways out, and both lead to the next step.
                launchActivity();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                launchActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows as soon as loading finishes; the loading dialog stays behind it until the
                // ad is dismissed.
                interstitialFB.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        interstitialFB.loadAd(
                interstitialFB.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private void showAdmobAds() {
        showDialogLoading();
        interstitialAdmob = new InterstitialAd(this);
        // Every step screen uses the same unit, admob_inter4.
        interstitialAdmob.setAdUnitId(Utils.admob_inter4);
        interstitialAdmob.loadAd(new AdRequest.Builder().build());
        interstitialAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                launchActivity();
            }

            @Override
            public void onAdLoaded() {
                interstitialAdmob.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                launchActivity();
            }
        });
    }

    private void launchActivity() {
        if (dialog_loading.isShowing())
            dialog_loading.dismiss();
        // The current step is not finished, so back returns to it.
        startActivity(new Intent(this, nextStep()));
    }

    private void showDialogLoading() {
        dialog_loading.show();
    }

    private void showBannerFb() {
        AdView adView = new AdView(this, Utils.facebook_banner, AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.layout_banner)).addView(adView);
        adView.loadAd();
    }

    private void showBannerAdmob() {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(Utils.admob_banner4);

        AdRequest adRequest = new AdRequest.Builder().build();
        // If Utils.admob_banner4 is null, no ad is loaded, but the empty view is still added
        // below.
        if (adView.getAdSize() != null && adView.getAdUnitId() != null)
            adView.loadAd(adRequest);

        ((LinearLayout) findViewById(R.id.layout_banner)).addView(adView);
    }
}
