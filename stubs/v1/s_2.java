// Stand-in: Volley's error under its obfuscated name; it wraps the error that Volley delivered.
package v1;

import com.android.volley.VolleyError;

public class s_2 extends VolleyError {
    public s_2(Throwable cause) {
        super(cause);
    }
}
