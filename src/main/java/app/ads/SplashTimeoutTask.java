/*
 * When the splash timer fires, destroys any interstitial the activity holds, opens s2Activity,
 * finishes the splash and cancels the timer.
 */
package app.ads;

import android.content.Intent;

import com.solritro.afghantv.s2Activity;
import com.solritro.afghantv.splashActivity;

import java.util.TimerTask;

public class SplashTimeoutTask extends TimerTask {
    public final splashActivity activity;

    public SplashTimeoutTask(splashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Null when no "kk" entry started a load before the timeout.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.destroy();
        }
        activity.isFinishing();
        activity.startActivity(new Intent(activity, s2Activity.class));
        activity.finish();
        // Cancelling from inside the task means the timer runs no further tasks after this one.
        activity.timer.cancel();
    }
}
