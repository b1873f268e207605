// Stand-in for ExoPlayer's DefaultTrackSelector: handed to the player builder, selects nothing.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {

    public DefaultTrackSelector(Context context) {
    }
}
