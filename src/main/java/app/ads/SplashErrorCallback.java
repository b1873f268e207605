/*
 * When the Volley request for splashActivity fails, prints the error and hands over to
 * splashActivity.loadInterstitial so the activity goes on without the response.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.splashActivity;

public class SplashErrorCallback implements Response.ErrorListener {
    public final splashActivity activity;

    public SplashErrorCallback(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        splashActivity.loadInterstitial(activity);
    }
}
