/*
 * Click handler that pauses playback by clearing play-when-ready on the owning activity's player,
 * keeping the current position and media loaded.
 */
package com.solritro.afghantv;

import android.view.View;

public class ControlsHideClickListenerM6 implements View.OnClickListener {
    public final RemoteChannelSecondActivity.PlayerSetup owner;
    public ControlsHideClickListenerM6(RemoteChannelSecondActivity.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // The null check makes a click before the player exists, or after it is cleared, do
        // nothing.
        if (owner.activity.player != null) {
            owner.activity.player.setPlayWhenReady(false);
        }

    }
}
