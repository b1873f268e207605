// Stand-in for ExoPlayer's SimpleExoPlayer: decodes and renders nothing. prepare only checks that
// the media item's URL answers over HTTP and reports buffering, then ready or an error, to the
// listeners on the main looper.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import j2.p_2;
import j2.w0_2;

public class SimpleExoPlayer implements w0_2 {

    private static final int TIMEOUT_MS = 5000;

    public MediaItem mediaItem;
    public boolean playWhenReady;
    public final List<w0_2.e_2> listeners = new ArrayList<>();
    public volatile boolean released;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SimpleExoPlayer() {
    }

    /** Sets the media item. */
    public void setMediaItem(MediaItem item) {
        mediaItem = item;
    }

    /** Prepares: reports buffering and loading, then opens the URL on a background thread. */
    public void prepare() {
        if (released) {
            return;
        }
        report(listener -> listener.K(2));
        report(listener -> listener.k0(true));
        final MediaItem item = mediaItem;
        Thread opener = new Thread(() -> open(item));
        opener.setDaemon(true);
        opener.start();
    }

    /** Sets play-when-ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Adds a listener. */
    public void addListener(w0_2.e_2 listener) {
        listeners.add(listener);
    }

    /** Releases the player; it reports nothing more. */
    public void release() {
        released = true;
    }

    private void open(MediaItem item) {
        if (released) {
            return;
        }
        try {
            if (item == null) {
                throw new IOException("No media item");
            }
            URLConnection connection = new URL(item.uri).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                if (connection instanceof HttpURLConnection) {
                    int status = ((HttpURLConnection) connection).getResponseCode();
                    if (status >= 400) {
                        throw new IOException("HTTP status " + status);
                    }
                }
                try (InputStream in = connection.getInputStream()) {
                    in.read(new byte[1024]);
                }
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
        } catch (Exception e) {
            final p_2 error = new p_2(e);
            report(listener -> listener.C(error));
            report(listener -> listener.K(1));
            return;
        }
        report(listener -> listener.k0(false));
        report(listener -> listener.K(3));
    }

    /** Posts one report to the main looper; it goes to each listener in the order they were added. */
    private void report(Report report) {
        mainHandler.post(() -> {
            for (w0_2.e_2 listener : new ArrayList<>(listeners)) {
                if (released) {
                    return;
                }
                report.to(listener);
            }
        });
    }

    private interface Report {
        void to(w0_2.e_2 listener);
    }

    /** Builder of the player. */
    public static class Builder {

        public Builder(Context context) {
        }

        /** Sets the track selector; returns this builder. */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        /** Builds the player. */
        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
