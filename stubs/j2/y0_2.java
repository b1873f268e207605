// Stand-in for ExoPlayer's listener default helpers (obfuscated name j2.y0_2): each static method is
// the do-nothing default of the w0_2.e_2 callback named beside it.
package j2;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

public final class y0_2 {

    private y0_2() {
    }

    /** Default of y. */
    public static void a(w0_2.e_2 listener, w0_2.b_2 commands) {
    }

    /** Default of B. */
    public static void b(w0_2.e_2 listener, List metadata) {
    }

    /** Default of u. */
    public static void c(w0_2.e_2 listener, n2.a_2 value) {
    }

    /** Default of j0. */
    public static void d(w0_2.e_2 listener, int value, boolean flag) {
    }

    /** Default of w. */
    public static void e(w0_2.e_2 listener, w0_2 player, w0_2.d_2 events) {
    }

    /** Default of x. */
    public static void f(w0_2.e_2 listener, boolean isLoading) {
    }

    /** Default of k0. */
    public static void g(w0_2.e_2 listener, boolean isLoading) {
    }

    /** Default of D. */
    public static void h(w0_2.e_2 listener, MediaItem mediaItem, int reason) {
    }

    /** Default of N. */
    public static void i(w0_2.e_2 listener, l0_2 mediaMetadata) {
    }

    /** Default of U. */
    public static void j(w0_2.e_2 listener, c3.a_2 metadata) {
    }

    /** Default of L. */
    public static void k(w0_2.e_2 listener, boolean playWhenReady, int reason) {
    }

    /** Default of W. */
    public static void l(w0_2.e_2 listener, u0_2 playbackParameters) {
    }

    /** Default of K. */
    public static void m(w0_2.e_2 listener, int playbackState) {
    }

    /** Default of e. */
    public static void n(w0_2.e_2 listener, int reason) {
    }

    /** Default of C. */
    public static void o(w0_2.e_2 listener, p_2 error) {
    }

    /** Default of I. */
    public static void p(w0_2.e_2 listener, w0_2.f_2 oldPosition, w0_2.f_2 newPosition, int reason) {
    }

    /** Default of a. */
    public static void q(w0_2.e_2 listener) {
    }

    /** Default of s. */
    public static void r(w0_2.e_2 listener, int value) {
    }

    /** Default of S. */
    public static void s(w0_2.e_2 listener, boolean shuffleModeEnabled) {
    }

    /** Default of c. */
    public static void t(w0_2.e_2 listener, boolean value) {
    }

    /** Default of o. */
    public static void u(w0_2.e_2 listener, List cues) {
    }

    /** Default of V. */
    public static void v(w0_2.e_2 listener, int width, int height) {
    }

    /** Default of z. */
    public static void w(w0_2.e_2 listener, j1_2 timeline, int reason) {
    }

    /** Default of g. */
    public static void x(w0_2.e_2 listener, l3.k0_2 trackGroups, f4.i_2 trackSelections) {
    }

    /** Default of d. */
    public static void y(w0_2.e_2 listener, j4.t_2 videoSize) {
    }
}
