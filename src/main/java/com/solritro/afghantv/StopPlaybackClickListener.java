package com.solritro.afghantv;

import android.view.View;

public class StopPlaybackClickListener implements View.OnClickListener {
    public final TvPlayerActivity outer;

    @Override
    public void onClick(View v) {
        // This reads outer.player at click time, so it acts on whichever player is current then,
        // and does nothing while there is none.
        if (outer.player != null) {
            outer.player.setPlayWhenReady(false);
        }
    }

    public StopPlaybackClickListener(TvPlayerActivity outer) {
        this.outer = outer;
    }
}
