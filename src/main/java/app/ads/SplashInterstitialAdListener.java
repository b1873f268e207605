/*
 * Handles callbacks for the interstitials that SplashInterstitialLoader starts. A finished load
 * clears the timer and loading view, sets navigated and shows the ad; dismissing it moves on to
 * s2Activity. If the ad the activity currently holds fails, it switches to an IronSource
 * interstitial. SplashIronSourceListener then decides when to leave the splash.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.solritro.afghantv.s2Activity;
import com.solritro.afghantv.splashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mediationsdk.IronSource;

public class SplashInterstitialAdListener implements InterstitialAdListener {
    public final SplashInterstitialLoader loader;

    public SplashInterstitialAdListener(SplashInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        loader.activity.timer.cancel();
        loader.activity.loadingView.hide();
        loader.activity.loadingView.setVisibility(View.GONE);
        loader.activity.navigated = true;
        // Checked again before show, so show is only called on an ad that reports itself loaded.
        if (loader.activity.interstitialAd.isAdLoaded()) {
            loader.activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the ad the activity holds falls back; an earlier entry's failure leaves that ad to
        // load, show or fail on its own.
        if (ad != loader.activity.interstitialAd) {
            return;
        }
        // The timer is cancelled before falling back, so the timeout task no longer runs while the
        // IronSource interstitial loads.
        loader.activity.timer.cancel();
        // Fall back to an IronSource interstitial
        splashActivity activity = loader.activity;
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new SplashIronSourceListener(activity));
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        loader.activity.loadingView.hide();
        loader.activity.isFinishing();
        // After the shown ad is closed, the splash hands over to s2Activity and finishes.
        loader.activity.startActivity(new Intent(loader.activity, s2Activity.class));
        loader.activity.finish();
    }
}
