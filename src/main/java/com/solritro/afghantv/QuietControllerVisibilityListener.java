/*
 * Ignores every controller visibility change; the holder passed to the constructor is neither
 * stored nor read.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class QuietControllerVisibilityListener implements PlayerControlView.VisibilityListener {

    public QuietControllerVisibilityListener(PlayerActivityHolder holder) {
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }
}
