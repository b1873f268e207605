/*
 * Handles a failed Volley request for MainS by printing the error and then letting the activity
 * carry on through MainS.continueAfterAd.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.MainS;

public class MainSErrorCallback implements Response.ErrorListener {
    public final MainS activity;

    public MainSErrorCallback(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        MainS.continueAfterAd(activity);
    }
}
