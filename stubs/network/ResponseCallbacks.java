// Stand-in: the app's names for Volley's response and error listeners.
package network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ResponseCallbacks {

    /** Volley's response listener; the parsed JSONObject arrives in onResponse(Object). */
    @SuppressWarnings("rawtypes")
    public interface JsonResponseListener extends Response.Listener {
        @Override
        void onResponse(Object response);
    }

    /** Volley's error listener; the error arrives in onError. */
    public interface JsonErrorListener extends Response.ErrorListener {
        void onError(RequestException e);

        @Override
        default void onErrorResponse(VolleyError error) {
            onError(new RequestException(error));
        }
    }
}
