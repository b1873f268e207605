/*
 * Logs a failed Volley request for s2Activity to the stack trace and takes no further action.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.s2Activity;

public class S2ErrorLogger implements Response.ErrorListener {
    public S2ErrorLogger(s2Activity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
    }
}
