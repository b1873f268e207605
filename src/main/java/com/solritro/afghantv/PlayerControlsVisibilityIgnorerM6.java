package com.solritro.afghantv;

/**
 * Visibility listener whose callback does nothing; the owner argument is not kept.
 */
public class PlayerControlsVisibilityIgnorerM6 implements com.google.android.exoplayer2.ui.c_2.d_2 {
    public PlayerControlsVisibilityIgnorerM6(RemoteChannelSecondActivity.PlayerSetup owner) {
    }

    @Override
    public void i(int visibility) {
        // Visibility changes are ignored.
    }
}
