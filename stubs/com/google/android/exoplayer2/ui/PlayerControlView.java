// Stand-in for ExoPlayer's PlayerControlView under its real name: only its VisibilityListener,
// joined onto the obfuscated c_2.d_2 so the view can call it as one.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    private PlayerControlView() {
    }

    /** Controller visibility listener by its real callback name; i reaches it. */
    public interface VisibilityListener extends c_2.d_2 {
        void onVisibilityChange(int visibility);

        @Override
        default void i(int visibility) {
            onVisibilityChange(visibility);
        }
    }
}
