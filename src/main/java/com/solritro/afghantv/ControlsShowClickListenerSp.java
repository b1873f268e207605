/*
 * Resumes playback of the player of the activity held by an m1sp.PlayerSetup whenever the attached
 * view is clicked.
 */
package com.solritro.afghantv;

import android.view.View;

public class ControlsShowClickListenerSp implements View.OnClickListener {
    public final m1sp.PlayerSetup owner;
    public ControlsShowClickListenerSp(m1sp.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // Guards against clicks that arrive while the player field is null.
        if (owner.activity.player != null) {
            owner.activity.player.setPlayWhenReady(true);
        }

    }
}
