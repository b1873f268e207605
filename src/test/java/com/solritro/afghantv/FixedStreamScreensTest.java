/*
 * Runs the fixed-stream screens under Robolectric against TestServer and checks their ExoPlayer
 * instances through the PlayerViews listed in VIEWS. check serves a playlist body for each URL and
 * starts the activity. It waits until each player has reported state 3 and clicks the fullscreen
 * control twice. It then switches to a server that lacks the last URL, pauses and restarts the
 * screen, and expects the last player to fail and be replaced. The controller left in screen is
 * the one the @After method tears down, and a separate test sets Util.SDK_INT to 23 to expect
 * pause and resume to rebuild the first player.
 */
package com.solritro.afghantv;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import j2.w0_2;

@RunWith(RobolectricTestRunner.class)
public class FixedStreamScreensTest {
    /**
     * Position i here must match the i-th URL given to check; a single-stream screen uses only
     * index 0, because n - 1 is then 0.
     */
    static final int[] VIEWS = {R.id.exoPlayerView, R.id.exoPlayer2};
    /**
     * A set, so repeated state-3 reports from one player count once against the URL count.
     */
    final Set<Integer> ready = new HashSet<>();
    ActivityController<? extends Activity> screen;

    /**
     * Reads whatever player the view holds at call time, which is how check notices that a player
     * was replaced.
     */
    static SimpleExoPlayer player(Activity a, int i) {
        return (SimpleExoPlayer) ((PlayerView) a.findViewById(VIEWS[i])).player;
    }

    static String served(String url) {
        return url.replaceFirst("^https?://", "").replaceFirst(":\\d+", "");
    }

    /** Plays the streams, toggles fullscreen, then fails the last stream and checks the rebuild. */
    void check(Class<? extends Activity> cls, String toast, String... urls) throws Exception {
        TestServer server = new TestServer();
        for (String url : urls) {
            server.serve(served(url), "#EXTM3U");
        }
        // Not resumed yet, so playWhenReady can be checked before the screen is visible.
        screen = Robolectric.buildActivity(cls).create().start();
        Activity a = screen.get();
        int n = urls.length;
        SimpleExoPlayer[] p = new SimpleExoPlayer[n];
        for (int i = 0; i < n; i++) {
            // The anonymous listener needs a final copy, since i keeps changing.
            final int index = i;
            p[i] = player(a, i);
            assertEquals(urls[i], p[i].mediaItem.uri);
            p[i].addListener(new w0_2.e_2() {
                @Override
                public void K(int state) {
                    if (state == 3) {
                        ready.add(index);
                    }
                }
            });
        }
        // The second player waits for the first's loading report.
        assertTrue(p[0].playWhenReady);
        // With one URL the first operand is false, so this holds trivially.
        assertFalse(n > 1 && p[1].playWhenReady);
        screen.resume().visible();
        waitUntil(() -> ready.size() == n);
        assertTrue(p[n - 1].playWhenReady);

        View fullscreen = a.findViewById(R.id.fullscreen);
        fullscreen.performClick();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // Robolectric does not change the configuration when an orientation is requested, so the
        // test sets landscape itself; the second click is then expected to request portrait.
        a.getResources().getConfiguration().orientation = Configuration.ORIENTATION_LANDSCAPE;
        fullscreen.performClick();
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());

        // The last URL is no longer served, so its reload after the restart fails.
        server = new TestServer();
        for (int i = 0; i < n - 1; i++) {
            server.serve(served(urls[i]), "#EXTM3U");
        }
        screen.pause().stop();
        screen.restart().resume();
        // Captured before the wait, which ends once the view holds a different player.
        SimpleExoPlayer failing = player(a, n - 1);
        waitUntil(() -> player(a, n - 1) != failing);
        assertTrue(p[0].released && p[n - 1].released && failing.released);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        // Both controls are expected to reach every current player, including the rebuilt one.
        a.findViewById(R.id.exo_pause).performClick();
        assertFalse(player(a, 0).playWhenReady || player(a, n - 1).playWhenReady);
        a.findViewById(R.id.exo_play).performClick();
        assertTrue(player(a, 0).playWhenReady && player(a, n - 1).playWhenReady);
    }

    @After
    public void stopScreen() {
        screen.pause().stop().destroy();
    }

    @Test
    public void atLevel23ResumeAfterPauseRebuildsThePlayers() throws Exception {
        new TestServer();
        // Restored in the finally block so later tests see the real level.
        Util.SDK_INT = 23;
        try {
            for (Class<? extends Activity> cls : Arrays.asList(
                    ShamshadActivity.class, DualStreamActivity.class, DualStreamActivity2.class)) {
                // Tears down the previous class's activity; the last one is left for stopScreen
                // after the test.
                if (screen != null) {
                    stopScreen();
                }
                screen = Robolectric.buildActivity(cls).create().start().resume();
                SimpleExoPlayer first = player(screen.get(), 0);
                screen.pause().resume();
                assertTrue(first.released);
                assertFalse(player(screen.get(), 0).released);
            }
        } finally {
            Util.SDK_INT = Build.VERSION.SDK_INT;
        }
    }

    @Test
    public void shamshadPlaysTogglesAndRebuildsOnError() throws Exception {
        check(ShamshadActivity.class, "Server Down.Trying Another Channel",
                "http://uk4.streamingpulse.com:1935/shamshadtelevision/shamshadtelevision/playlist.m3u8");
    }

    @Test
    public void dualStreamPlaysBothTogglesAndRebuildsOnError() throws Exception {
        check(DualStreamActivity.class, "Server Down",
                "https://live-cdn.example/media_0.m3u8", "https://live-cdn.example/media_3.m3u8");
    }

    @Test
    public void dualStream2PlaysBothTogglesAndRebuildsOnError() throws Exception {
        check(DualStreamActivity2.class, "Server Down",
                "https://stream-host.example/media_1.m3u8", "https://stream-host.example/media_3.m3u8");
    }
}
