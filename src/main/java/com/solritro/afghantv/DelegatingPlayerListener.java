/*
 * Player listener whose playback-state callback is empty; the given setup host is not stored.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.Player;

public class DelegatingPlayerListener implements Player.Listener {

    public DelegatingPlayerListener(RemoteChannelActivity.PlayerSetup host) {}

    @Override
    public void onPlaybackStateChanged(int state) {

    }
}
