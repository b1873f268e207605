// Stand-in for ExoPlayer's util class (obfuscated name i4.d0_2): a is the device's SDK level.
package i4;

import android.os.Build;

public final class d0_2 {

    public static int a = Build.VERSION.SDK_INT;

    private d0_2() {
    }
}
