package app.ads;

import com.solritro.afghantv.s2Activity;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * Only logs the request error. The activity argument is not kept.
 */
public class S2ErrorLogger implements JsonErrorListener {
    public S2ErrorLogger(s2Activity activity) {
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
    }
}
