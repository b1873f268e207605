/*
 * Reacts to the interstitial that MainSInterstitialLoader starts for MainS. A finished load and a
 * load error take the same path: cancel the activity's timer, then call MainS.continueAfterAd.
 * Dismissing the interstitial also calls continueAfterAd.
 */
package app.ads;

import com.solritro.afghantv.MainS;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class MainSInterstitialAdListener implements InterstitialAdListener {
    public final MainSInterstitialLoader loader;

    public MainSInterstitialAdListener(MainSInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The timer is cancelled before continuing so that the timeout task does not also run
        // after this path has moved on.
        loader.activity.timer.cancel();
        MainS.continueAfterAd(loader.activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        loader.activity.timer.cancel();
        MainS.continueAfterAd(loader.activity);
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
        MainS.continueAfterAd(loader.activity);
    }
}
