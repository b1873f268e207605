/*
 * Drives s2Activity, the home screen, under Robolectric with TestServer serving the remote-config
 * and channel JSON. The tests check the version label, the mains button label and the native ad
 * taken from the channel config, the buttons that start MainS and MainE, the exit confirmation on
 * Back, the timeout when nothing is served, and the update dialog that appears only when the
 * remote version code is higher. text and shown are lookups on the built activity and on
 * Robolectric's record of shown dialogs.
 */
package com.solritro.afghantv;

import static com.solritro.afghantv.TestServer.runFor;
import static com.solritro.afghantv.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final String UPDATE = "Update Available!";

    @Test
    public void homeShowsConfigAndNativeAdAndOpensMenus() throws Exception {
        // The first "kk" entry supplies the mains button label and, under Nat1, the native ad id
        // whose texts are checked below.
        new TestServer().serve("remote-config.example/afghantv", "{\"new_version_code12\":\"11\"}")
                .serve("channels.example/afghantv", "{\"kk\":[{\"mains\":\"Live TV\",\"Nat1\":\"home-native\"}]}");
        s2Activity home = Robolectric.buildActivity(s2Activity.class).setup().get();

        assertEquals("Current Version Code: 11", text(home, R.id.textView1));
        waitUntil(() -> "Live TV".equals(home.mainsButton.getText().toString()));
        // The progress dialog is expected to stay up until the Disclaimer is accepted and the ad
        // container exists.
        assertTrue(home.progressDialog.isShowing());
        shown("Disclaimer").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> home.container != null);
        assertEquals("Advertiser home-native", text(home, R.id.native_ad_title));
        assertEquals("Open home-native", text(home, R.id.native_ad_call_to_action));
        assertFalse(home.progressDialog.isShowing());

        home.mainsButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // maine click's intent.
        assertEquals(MainS.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.maine).performClick();
        assertEquals(MainE.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        new TestServer();
        s2Activity home = Robolectric.buildActivity(s2Activity.class).setup().get();
        // Cancelled so its scheduled task cannot run while the looper is idled during the test.
        home.splashTimer.cancel();
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do You Want to Exit ?", shadowOf(exit).getMessage().toString());
        // The negative button must close the dialog without finishing the activity; the positive
        // one below must finish it.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(home::isFinishing);
    }

    @Test
    public void failedConfigKeepsLabelAndTimeoutClosesProgress() throws Exception {
        new TestServer();
        s2Activity home = Robolectric.buildActivity(s2Activity.class).setup().get();
        // With nothing served the config fetch fails, so only the activity's own timeout can close
        // the dialog, and the button keeps its default "Channels".
        waitUntil(() -> !home.progressDialog.isShowing());
        assertEquals("Channels", home.mainsButton.getText().toString());
    }

    @Test
    public void updateDialogOnlyForHigherVersion() throws Exception {
        // 12 is above the code that 11 is treated as, so the update dialog must appear.
        TestServer server = new TestServer().serve("remote-config.example/afghantv", "{\"new_version_code12\":\"12\"}");
        s2Activity home = Robolectric.buildActivity(s2Activity.class).setup().get();
        home.splashTimer.cancel();
        waitUntil(() -> shown(UPDATE) != null);
        AlertDialog update = shown(UPDATE);
        assertFalse(shadowOf(update).isCancelable());
        // The store intent is expected to open while the dialog stays up, since it is not
        // cancelable.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.solritro.afghantv", store.getDataString());
        assertTrue(update.isShowing());
        update.dismiss();

        // Overwrites the same file, so the next activity reads 11.
        server.serve("remote-config.example/afghantv", "{\"new_version_code12\":\"11\"}");
        s2Activity same = Robolectric.buildActivity(s2Activity.class).setup().get();
        same.splashTimer.cancel();
        // Waiting for the fetched value makes sure the version check has its input; runFor then
        // gives a dialog 300 ms to appear.
        waitUntil(() -> "11".equals(same.remoteConfig.getString("new_version_code12")));
        runFor(300);
        assertNull(shown(UPDATE));
    }

    private static String text(s2Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * getShownDialogs still lists dismissed dialogs, so the isShowing test is what keeps the
     * update dialog dismissed above from matching later.
     */
    private static AlertDialog shown(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && title.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
