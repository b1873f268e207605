package com.solritro.afghantv;

import android.widget.Toast;

import j2.w0_2;

/**
 * Player listener that treats any playback error as a dead server and switches channel; the other
 * callbacks keep the interface's defaults.
 */
public class ServerDownPlayerListenerM5 implements w0_2.e_2 {
    public final RemoteChannelActivity.PlayerSetup owner;
    public ServerDownPlayerListenerM5(RemoteChannelActivity.PlayerSetup owner) {
        this.owner = owner;
    }

    @Override
    public void C(j2.p_2 error) {
        owner.activity.releasePlayer();
        Toast.makeText(owner.activity, "Server Down.Trying Another Channel", Toast.LENGTH_SHORT).show();
        owner.activity.fetchAndPlay();
    }
}
