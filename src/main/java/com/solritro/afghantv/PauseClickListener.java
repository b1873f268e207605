/*
 * Pauses the holder's activity's player on click by clearing play-when-ready, skipping the call
 * when no player has been built.
 */
package com.solritro.afghantv;

import android.view.View;

public class PauseClickListener implements View.OnClickListener {
    public final PlayerActivityHolder holder;

    public PauseClickListener(PlayerActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.activity.player != null) {
            holder.activity.player.setPlayWhenReady(false);
        }
    }
}
