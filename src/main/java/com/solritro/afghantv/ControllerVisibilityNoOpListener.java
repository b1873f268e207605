/*
 * Ignores every controller visibility change; the TvPlayerActivity passed to the constructor is
 * neither stored nor read.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class ControllerVisibilityNoOpListener implements PlayerControlView.VisibilityListener {

    public ControllerVisibilityNoOpListener(TvPlayerActivity activity) {
    }

    @Override
    public void onVisibilityChange(int visibility) {

    }
}
