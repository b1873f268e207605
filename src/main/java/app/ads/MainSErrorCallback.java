package app.ads;

import com.solritro.afghantv.MainS;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * When the ad-config request fails, logs the error and lets MainS continue without an ad.
 */
public class MainSErrorCallback implements JsonErrorListener {
    public final MainS activity;

    public MainSErrorCallback(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
        MainS.continueAfterAd(activity);
    }
}
