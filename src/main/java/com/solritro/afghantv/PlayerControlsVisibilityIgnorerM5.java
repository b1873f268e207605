/*
 * Controller visibility listener that does nothing; the owner passed in is discarded and no state
 * is kept.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class PlayerControlsVisibilityIgnorerM5 implements PlayerControlView.VisibilityListener {

    public PlayerControlsVisibilityIgnorerM5(RemoteChannelActivity.PlayerSetup owner) {

    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Visibility changes are ignored.
    }
}
