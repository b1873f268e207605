/*
 * Drives splashActivity from interstitial callbacks. A loaded ad cancels the timer, hides the
 * loading view, sets navigated and shows the ad. An error or a dismissal opens s2Activity and
 * finishes the splash.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.solritro.afghantv.s2Activity;
import com.solritro.afghantv.splashActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SplashAdListener implements InterstitialAdListener {
    public final splashActivity activity;

    public SplashAdListener(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.timer.cancel();
        activity.loadingView.hide();
        activity.loadingView.setVisibility(View.GONE);
        activity.navigated = true;
        // Checked again before show, so show is only called on an ad that reports itself loaded.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The timer is cancelled first so that the timeout task does not also start s2Activity.
        activity.timer.cancel();
        activity.isFinishing();
        activity.startActivity(new Intent(activity, s2Activity.class));
        activity.finish();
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
        activity.loadingView.hide();
        activity.isFinishing();
        activity.startActivity(new Intent(activity, s2Activity.class));
        activity.finish();
    }
}
