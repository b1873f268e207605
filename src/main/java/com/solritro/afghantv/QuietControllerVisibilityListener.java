package com.solritro.afghantv;

/**
 * Ignores every visibility change, and the holder argument is dropped.
 */
public class QuietControllerVisibilityListener implements com.google.android.exoplayer2.ui.c_2.d_2 {

    public QuietControllerVisibilityListener(PlayerActivityHolder holder) {
    }

    @Override
    public void i(int visibility) {

    }
}
