// Stand-in for ExoPlayer's player control view (obfuscated name com.google.android.exoplayer2.ui.c_2):
// only its visibility listener d_2.
package com.google.android.exoplayer2.ui;

public final class c_2 {

    private c_2() {
    }

    /** Controller visibility listener. */
    public interface d_2 {
        void i(int visibility);
    }
}
