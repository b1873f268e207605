/*
 * Parameterized Robolectric tests that run the same scenarios against each screen that fetches a
 * JSON channel list and plays an entry from it. Each row gives the screen, the list path it
 * requests and the key its entries carry the stream URL under. TestServer serves list and stream
 * bodies at those paths. The helpers read the public fields player, playerView and requestQueue by
 * reflection, and close() cancels queued requests and destroys the activity after each test.
 */
package com.solritro.afghantv;

import static com.solritro.afghantv.TestServer.runFor;
import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;


import java.util.Arrays;
import java.util.Collection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChannelListScreensTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each list string is a host plus a path. m1sp shares PlayerActivity's list but reads a
        // different key, and the three RemoteChannel screens share one list under three keys.
        return Arrays.asList(new Object[][] {
            {PlayerActivity.class, "media-host.example/channels", "l"},
            {m1sp.class, "media-host.example/channels", "p"},
            {m2sr.class, "stream-list.example/afghantv", "r"},
            {TvPlayerActivity.class, "stream-host.example/afghantv", "t"},
            {TvPlayerFallbackActivity.class, "stream-host.example/afghantv", "h"},
            {RemoteChannelActivity.class, "channels.example/afghantv", "tn"},
            {RemoteChannelSecondActivity.class, "channels.example/afghantv", "1v"},
            {RemoteChannelThirdActivity.class, "channels.example/afghantv", "k"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String list;
    private final String key;
    private final String host;
    private final TestServer server;
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    public ChannelListScreensTest(Class<? extends Activity> screen, String list, String key) throws Exception {
        this.screen = screen;
        this.list = list;
        this.key = key;
        this.host = "http://" + list.substring(0, list.indexOf('/')) + "/";
        this.server = new TestServer();
    }

    @After
    public void close() throws Exception {
        if (controller != null) {
            RequestQueue queue = (RequestQueue) field("requestQueue");
            // Cancels every queued request and stops the queue before destroy, so no response is
            // delivered to the destroyed screen.
            queue.cancelAll(request -> true);
            queue.stop();
            controller.pause().stop().destroy();
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
    }

    private Object field(String name) throws Exception {
        return screen.getField(name).get(activity);
    }

    private SimpleExoPlayer player() throws Exception {
        return (SimpleExoPlayer) field("player");
    }

    private PlayerView view() throws Exception {
        return (PlayerView) field("playerView");
    }

    private SimpleExoPlayer shown() throws Exception {
        // The player the view shows. It can differ from the player field, as the m2sr error case
        // checks.
        return view() == null ? null : (SimpleExoPlayer) view().player;
    }

    private String entry(String value) {
        return "{\"" + key + "\":\"" + host + value + "\"}";
    }

    private static void waitFor(Check check) throws Exception {
        waitUntil(() -> {
            try {
                return check.holds();
            } catch (Exception e) {
                // Wraps checked exceptions in AssertionError so a failing field read fails the
                // test rather than counting as false.
                throw new AssertionError(e);
            }
        });
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    @Test
    public void lastEntryPlaysWithControlsAndBack() throws Exception {
        server.serve(list, "{\"kk\":[" + entry("one") + "," + entry("two") + "]}").serve(host.substring(7) + "two", "stream");
        start();
        waitFor(() -> player() != null);
        SimpleExoPlayer player = player();
        // The last entry is the one played, and the view shows that same player.
        assertEquals(host + "two", player.mediaItem.uri);
        assertSame(player, shown());

        // The screen's pause and play controls clear and then set playWhenReady.
        activity.findViewById(R.id.exo_pause).performClick();
        assertFalse(player.playWhenReady);
        activity.findViewById(R.id.exo_play).performClick();
        assertTrue(player.playWhenReady);

        view().findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Switches to landscape qualifiers, so the next click reads landscape as the current
        // orientation and requests portrait.
        RuntimeEnvironment.setQualifiers("+land");
        view().findViewById(R.id.fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // After 300 ms the field must still hold the same player, so the first entry never
        // replaced it.
        runFor(300);
        assertSame("the first entry's player must not report", player, player());
        // Back releases the player, clears the field and finishes the activity.
        activity.onBackPressed();
        assertTrue(player.released);
        assertNull(player());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackErrorRunsTheScreensRecovery() throws Exception {
        server.serve(list, "{\"kk\":[" + entry("missing") + "]}");
        start();
        waitFor(() -> shown() != null);
        SimpleExoPlayer first = shown();
        // m2sr recovers by releasing the player and toasting Loading. The field becomes null while
        // the view still shows the released player, and the play and pause clicks must then
        // complete without an exception.
        if (screen == m2sr.class) {
            waitFor(() -> first.released);
            runFor(300);
            assertNull(player());
            assertSame(first, shown());
            assertEquals("Loading", ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.exo_play).performClick();
            activity.findViewById(R.id.exo_pause).performClick();
        } else {
            // The other screens release the failed player, toast the server-down text and build a
            // new player for the same entry.
            waitFor(() -> player() != null && player() != first
                    && "Server Down.Trying Another Channel".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(first.released);
            assertEquals(host + "missing", player().mediaItem.uri);
        }
    }

    @Test
    public void stoppedBeforeTheListArrivesPlaysOnlyWhenStartedAgain() throws Exception {
        server.serve(list, "{\"kk\":[" + entry("one") + "]}").serve(host.substring(7) + "one", "stream");
        // Built step by step so the screen is paused and stopped before the list response can be
        // handled.
        controller = Robolectric.buildActivity(screen).create().start().resume();
        activity = controller.get();
        controller.pause().stop();
        // A second of waiting while stopped must create no player; only restart and resume lead to
        // one.
        runFor(1000);
        assertNull(player());
        controller.restart().resume();
        waitFor(() -> player() != null);
    }

    @Test
    public void atLevel23ResumeAfterPauseFetchesAgain() throws Exception {
        server.serve(list, "{\"kk\":[" + entry("one") + "]}").serve(host.substring(7) + "one", "stream");
        // Forcing Util.SDK_INT to 23 makes pause and resume release the player and fetch again.
        // The finally block restores the real level for later tests.
        Util.SDK_INT = 23;
        try {
            start();
            waitFor(() -> player() != null);
            SimpleExoPlayer first = player();
            controller.pause().resume();
            assertTrue(first.released);
            waitFor(() -> player() != null);
        } finally {
            Util.SDK_INT = Build.VERSION.SDK_INT;
        }
    }

    @Test
    public void listRequestErrorTellsAndCloses() throws Exception {
        // No path is served, so the list request fails. Every screen except
        // TvPlayerFallbackActivity also finishes.
        start();
        waitFor(() -> "Server Down.Try Another Server".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(player());
        assertEquals(screen != TvPlayerFallbackActivity.class, activity.isFinishing());
    }

    @Test
    public void badEntriesKeepTheLastGoodPlayer() throws Exception {
        // A keyless entry sits between "good" and "late", and only "good" has a stream body. Once
        // the player appears, it must play "good" and must not be released.
        server.serve(list, "{\"kk\":[" + entry("good") + ",{\"x\":\"" + host + "bad\"}," + entry("late") + "]}")
                .serve(host.substring(7) + "good", "stream");
        start();
        waitFor(() -> player() != null);
        assertEquals(host + "good", player().mediaItem.uri);
        assertFalse(player().released);
        // Closes the first activity before a second one starts in the same test.
        close();

        // With an empty list, the screen creates neither player nor view and only toasts Loading.
        server.serve(list, "{\"kk\":[]}");
        start();
        runFor(1000);
        assertNull(player());
        assertNull(view());
        assertEquals("Loading", ShadowToast.getTextOfLatestToast());
    }
}
