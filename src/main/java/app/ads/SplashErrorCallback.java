package app.ads;

import com.solritro.afghantv.splashActivity;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * When the ad-config request fails, logs the error and hands off to
 * splashActivity.loadInterstitial.
 */
public class SplashErrorCallback implements JsonErrorListener {
    public final splashActivity activity;

    public SplashErrorCallback(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
        splashActivity.loadInterstitial(activity);
    }
}
