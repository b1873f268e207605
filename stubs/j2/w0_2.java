// Stand-in for ExoPlayer's player type (obfuscated name j2.w0_2): the type of SimpleExoPlayer,
// with the listener interface e_2 and the small value types its callbacks carry.
package j2;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

public interface w0_2 {

    /** Position info passed to I; empty. */
    class f_2 {
    }

    /** Event set passed to w; empty. */
    class d_2 {
    }

    /** Command set passed to y; empty. */
    class b_2 {
    }

    /** Player listener: every callback is a default that does nothing. */
    interface e_2 {
        default void B(List metadata) {
        }

        default void C(p_2 error) {
        }

        default void D(MediaItem mediaItem, int reason) {
        }

        default void I(f_2 oldPosition, f_2 newPosition, int reason) {
        }

        default void K(int playbackState) {
        }

        default void L(boolean playWhenReady, int reason) {
        }

        default void N(l0_2 mediaMetadata) {
        }

        default void S(boolean shuffleModeEnabled) {
        }

        default void U(c3.a_2 metadata) {
        }

        default void V(int width, int height) {
        }

        default void W(u0_2 playbackParameters) {
        }

        default void a() {
        }

        default void b() {
        }

        default void c(boolean value) {
        }

        default void d(j4.t_2 videoSize) {
        }

        default void e(int reason) {
        }

        default void f(boolean playWhenReady, int playbackState) {
        }

        default void g(l3.k0_2 trackGroups, f4.i_2 trackSelections) {
        }

        default void h(boolean isPlaying) {
        }

        default void j(int state) {
        }

        default void j0(int value, boolean flag) {
        }

        default void k0(boolean isLoading) {
        }

        default void m(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        }

        default void n(j1_2 timeline, Object manifest, int reason) {
        }

        default void o(List cues) {
        }

        default void s(int value) {
        }

        default void u(n2.a_2 value) {
        }

        default void w(w0_2 player, d_2 events) {
        }

        default void x(boolean isLoading) {
        }

        default void y(b_2 commands) {
        }

        default void z(j1_2 timeline, int reason) {
        }
    }
}
