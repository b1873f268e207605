// Stand-in: Volley's Volley.newRequestQueue under its obfuscated name.
package w1;

import android.content.Context;

import com.android.volley.toolbox.Volley;

public class m_2 {
    public static v1.o_2 a(Context context) {
        return new v1.o_2(Volley.newRequestQueue(context));
    }
}
