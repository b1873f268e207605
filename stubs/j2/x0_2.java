// Stand-in for ExoPlayer's older listener default helpers (obfuscated name j2.x0_2): each static
// method is the do-nothing default of the w0_2.e_2 callback named beside it.
package j2;

public final class x0_2 {

    private x0_2() {
    }

    /** Default of h. */
    public static void e(w0_2.e_2 listener, boolean isPlaying) {
    }

    /** Default of f. */
    public static void m(w0_2.e_2 listener, boolean playWhenReady, int playbackState) {
    }

    /** Default of j. */
    public static void n(w0_2.e_2 listener, int state) {
    }

    /** Default of b. */
    public static void q(w0_2.e_2 listener) {
    }

    /** Default of n. */
    public static void u(w0_2.e_2 listener, j1_2 timeline, Object manifest, int reason) {
    }
}
