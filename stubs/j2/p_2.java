// Stand-in for ExoPlayer's playback error (obfuscated name j2.p_2): the same error as
// ExoPlaybackException, carrying the cause of the failure.
package j2;

import com.google.android.exoplayer2.ExoPlaybackException;

public class p_2 extends ExoPlaybackException {

    public p_2(Throwable cause) {
        super(cause);
    }
}
