package com.solritro.afghantv;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * What the two menus MainS and MainE share: they wait behind a progress dialog until their
 * interstitial resolves or the timeout fires.
 */
public class MenuActivity extends AppCompatActivity {

    public Timer timer;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    /**
     * Ends the wait: closes the dialog and shows the interstitial if one is loaded. A shown ad is
     * no longer loaded, so the call after its dismissal only closes the dialog.
     */
    public static void continueAfterAd(MenuActivity activity) {
        activity.progressDialog.dismiss();
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /** Shows the progress dialog as s2Activity does, and schedules the timeout after 3000 ms. */
    public void waitForAd(TimerTask timeout) {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        timer = new Timer();
        timer.schedule(timeout, 3000);
    }
}
