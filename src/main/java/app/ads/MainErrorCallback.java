package app.ads;

import com.solritro.afghantv.MainE;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * When the ad-config request fails, logs the error and lets MainE continue without an ad.
 */
public class MainErrorCallback implements JsonErrorListener {
    public final MainE activity;

    public MainErrorCallback(MainE activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
        MainE.continueAfterAd(activity);
    }
}
