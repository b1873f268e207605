package app.ads;

import com.solritro.afghantv.MainS;

import network.RequestException;
import network.ResponseCallbacks.JsonErrorListener;

/**
 * Only logs the request error. The activity argument is not kept.
 */
public class MainSLoadErrorLogger implements JsonErrorListener {
    public MainSLoadErrorLogger(MainS activity) {
    }

    @Override
    public void onError(RequestException e) {
        e.printStackTrace();
    }
}
