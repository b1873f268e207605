/*
 * Pauses the player of the activity reached through a RemoteChannelThirdActivity.PlayerSetup
 * whenever the attached view is clicked.
 */
package com.solritro.afghantv;

import android.view.View;

public class ControlsHideClickListenerM7 implements View.OnClickListener {
    public final RemoteChannelThirdActivity.PlayerSetup owner;
    public ControlsHideClickListenerM7(RemoteChannelThirdActivity.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // If no player exists yet, the click does nothing instead of throwing a
        // NullPointerException.
        if (owner.activity.player != null) {
            owner.activity.player.setPlayWhenReady(false);
        }

    }
}
