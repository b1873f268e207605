// Stand-in for ExoPlayer's PlayerView: the frame the player layouts hold (their controls are its
// children); it keeps the player and shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import j2.w0_2;

public class PlayerView extends FrameLayout {

    public w0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(w0_2 player) {
        this.player = player;
    }

    /** The stand-in shows no controller, so it never tells the listener. */
    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
    }

    /** Nothing to do on pause. */
    public void onPause() {
    }

    /** Nothing to do on resume. */
    public void onResume() {
    }
}
