// Stand-in for ExoPlayer's playback error under its real name; j2.p_2 extends it, so the two are
// the same error.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
