package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

// Controller visibility changes are ignored.
public class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    /**
     * The owner argument is neither stored nor used.
     */
    public ControllerVisibilityListener(v1.p_2.b_2 owner) {}

    @Override
    public void onVisibilityChange(int visibility) {}
}
