/*
 * On a failed Volley request for s2Activity, prints the error and then both dismisses and cancels
 * the activity's progress dialog.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.s2Activity;

public class S2ErrorCallback implements Response.ErrorListener {
    public final s2Activity activity;

    public S2ErrorCallback(s2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        activity.progressDialog.dismiss();
        activity.progressDialog.cancel();
    }
}
