// Stand-in for ExoPlayer's PlayerControlView: only its VisibilityListener.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    private PlayerControlView() {
    }

    /** Controller visibility listener. */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
