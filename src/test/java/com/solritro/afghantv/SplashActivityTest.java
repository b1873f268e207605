/*
 * Tests splashActivity, which reads the Ad1 interstitial id from the channel config, shows an ad
 * and then starts s2Activity. The cases are a served ad, an empty Ad1 entry before a valid one, a
 * failed fetch, an empty "kk" array that leaves only the timeout, and no network. launchUntilHome
 * builds the screen, waits until it finishes and checks that home was the activity started. The
 * navigated field separates the ad paths: it is true after the served or placeholder ad and false
 * when an empty Ad1 leads home through the other network's interstitial.
 */
package com.solritro.afghantv;

import static com.solritro.afghantv.TestServer.runFor;
import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void servedInterstitialIsShownThenHomeOpens() throws Exception {
        new TestServer().serve("channels.example/afghantv", "{\"kk\":[{\"Ad1\":\"splash-ad\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is passed to the activity as users would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splashActivity splash = Robolectric.buildActivity(splashActivity.class, launch).setup().get();

        waitUntil(splash::isFinishing);
        assertTrue(splash.navigated);
        assertEquals(s2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEarlierEntrysFailedAdLeavesTheHeldAdToOpenHomeOnce() throws Exception {
        // The first entry's empty Ad1 fails, while the second holds a loadable id.
        new TestServer().serve("channels.example/afghantv", "{\"kk\":[{\"Ad1\":\"\"},{\"Ad1\":\"splash-ad\"}]}");
        splashActivity splash = launchUntilHome();
        // launchUntilHome already took the first start; 500 ms more must bring no second start of
        // home.
        runFor(500);
        assertTrue(splash.navigated);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedConfigAndFailedAdStillReachHome() throws Exception {
        TestServer server = new TestServer();
        // 404: the placeholder interstitial loads and is shown
        assertTrue(launchUntilHome().navigated);
        // empty Ad1: the Facebook ad fails and IronSource's interstitial leads home
        server.serve("channels.example/afghantv", "{\"kk\":[{\"Ad1\":\"\"}]}");
        assertFalse(launchUntilHome().navigated);
    }

    @Test
    public void timeoutWithoutAdOpensHome() throws Exception {
        // No entry and no ad, so home can only be reached by the timeout within waitUntil's ten
        // seconds.
        new TestServer().serve("channels.example/afghantv", "{\"kk\":[]}");
        launchUntilHome();
    }

    @Test
    public void offlineShowsToastHidesLoadingThenOpensHome() throws Exception {
        new TestServer().serve("channels.example/afghantv", "{\"kk\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the screen behave as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        splash.timer.cancel();

        assertEquals("Please Connect To Wifi or Mobile Data & Restart The App", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, splash.loadingView.getVisibility());
        // Advances the looper clock by 50 seconds without waiting in real time; since the timer is
        // cancelled, the start of home must come from a delayed task on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(splash.isFinishing());
        assertEquals(s2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static splashActivity launchUntilHome() throws Exception {
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        waitUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(s2Activity.class.getName(), next.getComponent().getClassName());
        return splash;
    }
}
