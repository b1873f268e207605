/*
 * Sets play-when-ready on the holder's activity's player when clicked; while that player is null
 * the click has no effect.
 */
package com.solritro.afghantv;

import android.view.View;

public class PlayClickListener implements View.OnClickListener {
    public final PlayerActivityHolder holder;

    public PlayClickListener(PlayerActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.activity.player != null) {
            holder.activity.player.setPlayWhenReady(true);
        }
    }
}
