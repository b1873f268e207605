/*
 * Ends the splash screen from IronSource interstitial callbacks. A ready ad is shown, and a load
 * failure, a show failure or closing the ad each start s2Activity and finish splashActivity.
 */
package app.ads;

import android.content.Intent;

import com.solritro.afghantv.s2Activity;
import com.solritro.afghantv.splashActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class SplashIronSourceListener implements InterstitialListener {
    public final splashActivity activity;

    public SplashIronSourceListener(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // Readiness is checked again before showInterstitial, so show is only called on an
        // interstitial that reports itself ready.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // Each exit path builds a new Intent and finishes the splash, which removes it from the
        // back stack.
        Intent i = new Intent(activity, s2Activity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        Intent i = new Intent(activity, s2Activity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        Intent i = new Intent(activity, s2Activity.class);
        activity.startActivity(i);
        activity.finish();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
