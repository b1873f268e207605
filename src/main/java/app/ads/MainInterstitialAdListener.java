/*
 * Reacts to the interstitial that MainInterstitialLoader starts for MainE. A finished load and a
 * load error take the same path: cancel the activity's timer, then call MainE.continueAfterAd.
 * Dismissing the interstitial also calls continueAfterAd.
 */
package app.ads;

import com.solritro.afghantv.MainE;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MainInterstitialAdListener implements InterstitialAdListener {
    public final MainInterstitialLoader loader;

    public MainInterstitialAdListener(MainInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The timer is cancelled before continuing so that the timeout task does not also run
        // after this path has moved on.
        loader.activity.timer.cancel();
        MainE.continueAfterAd(loader.activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loader.activity.timer.cancel();
        MainE.continueAfterAd(loader.activity);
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
        MainE.continueAfterAd(loader.activity);
    }
}
