// Stand-in for ExoPlayer's MediaItem: only the URL to play.
package com.google.android.exoplayer2;

public class MediaItem {

    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    /** A media item for the given URL. */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
