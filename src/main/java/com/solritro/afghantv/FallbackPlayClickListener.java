/*
 * Starts or resumes the fallback activity's player on click by setting play-when-ready, ignoring
 * the click while player is null.
 */
package com.solritro.afghantv;

import android.view.View;

public class FallbackPlayClickListener implements View.OnClickListener {
    public final TvPlayerFallbackActivity activity;

    public FallbackPlayClickListener(TvPlayerFallbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player != null) {
            activity.player.setPlayWhenReady(true);
        }
    }
}
