package com.solritro.afghantv;

public class PlayerControlsVisibilityIgnorerM5 implements com.google.android.exoplayer2.ui.c_2.d_2 {

    /**
     * The owner argument is not kept. The callback below does nothing.
     */
    public PlayerControlsVisibilityIgnorerM5(RemoteChannelActivity.PlayerSetup owner) {

    }

    @Override
    public void i(int visibility) {
        // Visibility changes are ignored.
    }
}
