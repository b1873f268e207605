/*
 * Handles a failed Volley request for MainE by printing the error and then letting the activity
 * carry on through MainE.continueAfterAd.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.MainE;

public class MainErrorCallback implements Response.ErrorListener {
    public final MainE activity;

    public MainErrorCallback(MainE activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        MainE.continueAfterAd(activity);
    }
}
