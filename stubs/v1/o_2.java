// Stand-in: Volley's RequestQueue under its obfuscated name; a(request) adds to the real queue.
package v1;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o_2 {
    public final RequestQueue queue;

    public o_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
