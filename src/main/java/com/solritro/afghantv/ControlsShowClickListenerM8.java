package com.solritro.afghantv;

import android.view.View;

public class ControlsShowClickListenerM8 implements View.OnClickListener {
    public final m8.PlayerSetup owner;
    public ControlsShowClickListenerM8(m8.PlayerSetup owner){
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // Ignores which view was clicked, so one instance can serve several views.
        owner.activity.controlView.e(true);
    }
}
