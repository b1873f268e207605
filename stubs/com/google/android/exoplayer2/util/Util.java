// Stand-in for ExoPlayer's Util: SDK_INT is the device's SDK level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {

    public static int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
