/*
 * Pauses the fallback activity's player on click by clearing play-when-ready; a click while player
 * is null, as after releasePlayer, does nothing.
 */
package com.solritro.afghantv;

import android.view.View;

public class FallbackPauseClickListener implements View.OnClickListener {
    public final TvPlayerFallbackActivity activity;

    public FallbackPauseClickListener(TvPlayerFallbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player != null) {
            activity.player.setPlayWhenReady(false);
        }
    }
}
