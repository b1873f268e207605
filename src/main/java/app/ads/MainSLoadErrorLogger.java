/*
 * Logs a failed Volley request for MainS to the stack trace and takes no further action.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solritro.afghantv.MainS;

public class MainSLoadErrorLogger implements Response.ErrorListener {
    public MainSLoadErrorLogger(MainS activity) {
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        e.printStackTrace();
    }
}
