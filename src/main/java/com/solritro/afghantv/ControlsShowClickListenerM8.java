/*
 * Resumes playback on the TvPlayerActivity's own player when the attached view is clicked, with no
 * PlayerSetup in between.
 */
package com.solritro.afghantv;

import android.view.View;

public class ControlsShowClickListenerM8 implements View.OnClickListener {
    public final TvPlayerActivity owner;
    public ControlsShowClickListenerM8(TvPlayerActivity owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // Without a player, the click is ignored.
        if (owner.player != null) {
            owner.player.setPlayWhenReady(true);
        }
    }
}
