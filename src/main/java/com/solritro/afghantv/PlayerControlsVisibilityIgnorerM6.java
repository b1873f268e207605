/*
 * A PlayerControlView.VisibilityListener whose single callback has an empty body, so control
 * visibility changes cause no action.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class PlayerControlsVisibilityIgnorerM6 implements PlayerControlView.VisibilityListener {
    public PlayerControlsVisibilityIgnorerM6(RemoteChannelSecondActivity.PlayerSetup owner) {
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Visibility changes are ignored.
    }
}
