package com.solritro.afghantv;

/**
 * Ignores every visibility change, and the constructor argument is dropped.
 */
public class ControllerVisibilityNoOpListener implements com.google.android.exoplayer2.ui.c_2.d_2 {

    public ControllerVisibilityNoOpListener(TvPlayerActivity activity) {
    }

    @Override
    public void i(int visibility) {

    }
}
