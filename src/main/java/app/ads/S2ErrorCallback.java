package app.ads;

import com.solritro.afghantv.s2Activity;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * When the request fails, logs the error and closes the progress dialog. splashTimer is not
 * cancelled here.
 */
public class S2ErrorCallback implements JsonErrorListener {
    public final s2Activity activity;

    public S2ErrorCallback(s2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
        activity.progressDialog.dismiss();
        activity.progressDialog.cancel();
    }
}
