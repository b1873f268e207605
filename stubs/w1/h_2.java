// Stand-in: Volley's JsonObjectRequest under its obfuscated name.
package w1;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class h_2 extends JsonObjectRequest {
    @SuppressWarnings("unchecked")
    public h_2(int method, String url, JSONObject body, v1.p_2.b_2 listener, v1.p_2.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
