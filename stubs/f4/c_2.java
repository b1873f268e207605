// Stand-in for ExoPlayer's track selector (obfuscated name f4.c_2): handed to the player builder,
// selects nothing.
package f4;

import android.content.Context;

public class c_2 {

    public c_2(Context context) {
    }
}
