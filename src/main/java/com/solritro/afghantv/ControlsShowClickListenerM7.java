/*
 * Resumes playback of the activity's player, reached through a
 * RemoteChannelThirdActivity.PlayerSetup, on every click of the attached view.
 */
package com.solritro.afghantv;

import android.view.View;

public class ControlsShowClickListenerM7 implements View.OnClickListener {
    public final RemoteChannelThirdActivity.PlayerSetup owner;
    public ControlsShowClickListenerM7(RemoteChannelThirdActivity.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // Clicking before a player exists does nothing instead of throwing.
        if (owner.activity.player != null) {
            owner.activity.player.setPlayWhenReady(true);
        }

    }
}
