// Stand-in for ExoPlayer's video listener default helper (obfuscated name j4.m_2): a is the
// do-nothing default of w0_2.e_2.m.
package j4;

import j2.w0_2;

public final class m_2 {

    private m_2() {
    }

    /** Default of m. */
    public static void a(w0_2.e_2 listener, int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {
    }
}
