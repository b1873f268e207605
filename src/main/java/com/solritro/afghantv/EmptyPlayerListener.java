/*
 * Player listener that ignores playback-state changes; the fallback activity passed in is not
 * stored.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.Player;

public class EmptyPlayerListener implements Player.Listener {

    public EmptyPlayerListener(TvPlayerFallbackActivity host) {}

    @Override
    public void onPlaybackStateChanged(int state) {

    }
}
