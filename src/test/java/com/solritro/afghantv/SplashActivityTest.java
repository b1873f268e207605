package com.solritro.afghantv;

import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void servedInterstitialIsShownThenHomeOpens() throws Exception {
        new TestServer().serve("channels.example/afghantv", "{\"kk\":[{\"Ad1\":\"splash-ad\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        splashActivity splash = Robolectric.buildActivity(splashActivity.class, launch).setup().get();

        waitUntil(splash::isFinishing);
        assertTrue(splash.navigated);
        assertEquals(s2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
