// Stand-in: Volley's Response listeners under their obfuscated names, joined onto Volley's own.
package v1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class p_2 {

    /** Volley's response listener; the parsed response arrives in a(Object). */
    @SuppressWarnings("rawtypes")
    public interface b_2 extends Response.Listener {
        void a(Object response);

        @Override
        default void onResponse(Object response) {
            a(response);
        }
    }

    /** Volley's error listener; the error arrives in a(s_2). */
    public interface a_2 extends Response.ErrorListener {
        void a(s_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new s_2(error));
        }
    }
}
