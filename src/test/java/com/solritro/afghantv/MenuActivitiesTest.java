/*
 * Tests the two menu screens, MainS and MainE, under Robolectric with TestServer serving the
 * channel JSON at CONFIG. Each menu reads the first "kk" entry for its labels and the Ad2
 * interstitial id, keeps its progress dialog up until the ad path ends or its timer fires, and
 * then opens a player screen from each button. Most tests cancel the timer so that only the config
 * and ad can end the wait; one keeps it to check the timeout. opens clicks a button and checks
 * which activity class was started.
 */
package com.solritro.afghantv;

import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivitiesTest {
    static final String CONFIG = "channels.example/afghantv";

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls each see only
     * their own click.
     */
    static void opens(Activity menu, int button, Class<?> screen) {
        menu.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainSLabelsShowsAdThenOpensBothPlayers() throws Exception {
        // Ad2 names the interstitial; m1sp and m2sr become the title and subtitle labels.
        new TestServer().serve(CONFIG, "{\"kk\":[{\"Ad2\":\"menu-ad\",\"m1sp\":\"Server One\",\"m2sr\":\"Server Two\"}]}");
        MainS menu = Robolectric.buildActivity(MainS.class).setup().get();
        // Without the timeout, only the ad can end the wait.
        menu.timer.cancel();
        waitUntil(() -> !menu.progressDialog.isShowing() && menu.subtitleView.getText().toString().equals("Server Two"));
        assertEquals("Server One", menu.titleView.getText().toString());
        // Loaded, then shown by continueAfterAd.
        assertFalse(menu.interstitialAd.isAdLoaded());
        opens(menu, R.id.m1sp, m1sp.class);
        opens(menu, R.id.m2sr, m2sr.class);
    }

    @Test
    public void mainSContinuesWhenAdFailsOrConfigLacksIt() throws Exception {
        // An empty Ad2 id and an entry without Ad2 must each still let the dialog close with the
        // timer cancelled.
        for (String config : new String[] {"{\"kk\":[{\"Ad2\":\"\"}]}", "{\"kk\":[{\"m1sp\":\"x\"}]}"}) {
            new TestServer().serve(CONFIG, config);
            MainS menu = Robolectric.buildActivity(MainS.class).setup().get();
            menu.timer.cancel();
            waitUntil(() -> !menu.progressDialog.isShowing());
        }
    }

    @Test
    public void timeoutEndsBothMenusWaitWhenConfigHasNoEntry() throws Exception {
        new TestServer().serve(CONFIG, "{\"kk\":[]}");
        // Neither menu can finish on the empty "kk" array, so only the timers can close the
        // dialogs.
        MainS s = Robolectric.buildActivity(MainS.class).setup().get();
        MainE e = Robolectric.buildActivity(MainE.class).setup().get();
        // After 2000 ms both dialogs are still up, so the timeout has not fired yet; the wait then
        // allows up to ten more seconds.
        TestServer.runFor(2000);
        assertTrue(s.progressDialog.isShowing() && e.progressDialog.isShowing());
        waitUntil(() -> !s.progressDialog.isShowing() && !e.progressDialog.isShowing());
    }

    @Test
    public void mainEShowsAdThenOpensEachPlayer() throws Exception {
        new TestServer().serve(CONFIG, "{\"kk\":[{\"Ad2\":\"menu-ad\"}]}");
        MainE menu = Robolectric.buildActivity(MainE.class).setup().get();
        menu.timer.cancel();
        waitUntil(() -> !menu.progressDialog.isShowing());
        assertFalse(menu.interstitialAd.isAdLoaded());
        // Each of the nine buttons must open its own screen class.
        opens(menu, R.id.player_activity, PlayerActivity.class);
        opens(menu, R.id.tv_player, TvPlayerActivity.class);
        opens(menu, R.id.tv_player_fallback, TvPlayerFallbackActivity.class);
        opens(menu, R.id.remote_channel, RemoteChannelActivity.class);
        opens(menu, R.id.remote_channel_second, RemoteChannelSecondActivity.class);
        opens(menu, R.id.remote_channel_third, RemoteChannelThirdActivity.class);
        opens(menu, R.id.shamshad, ShamshadActivity.class);
        opens(menu, R.id.dual_stream, DualStreamActivity.class);
        opens(menu, R.id.dual_stream_2, DualStreamActivity2.class);
    }

    @Test
    public void mainEContinuesWithoutAdWhenConfigFails() throws Exception {
        new TestServer();
        MainE menu = Robolectric.buildActivity(MainE.class).setup().get();
        menu.timer.cancel();
        waitUntil(() -> !menu.progressDialog.isShowing());
        // With the config fetch failing, no interstitial object is ever created.
        assertNull(menu.interstitialAd);
    }
}
