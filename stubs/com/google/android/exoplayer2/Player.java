// Stand-in for ExoPlayer's Player under its real name: only its Listener, joined onto the
// obfuscated listener j2.w0_2.e_2 so the player can call it as one.
package com.google.android.exoplayer2;

import j2.p_2;
import j2.w0_2;

public interface Player {

    /** Player listener by its real callback names; K and C reach them. */
    interface Listener extends w0_2.e_2 {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        default void K(int playbackState) {
            onPlaybackStateChanged(playbackState);
        }

        @Override
        default void C(p_2 error) {
            onPlayerError(error);
        }
    }
}
