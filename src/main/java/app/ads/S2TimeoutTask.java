/*
 * Runs when the s2Activity splash timer fires: it dismisses the progress dialog and cancels that
 * timer.
 */
package app.ads;

import com.solritro.afghantv.s2Activity;

import java.util.TimerTask;

public class S2TimeoutTask extends TimerTask {
    public final s2Activity activity;

    public S2TimeoutTask(s2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.splashTimer.cancel();
    }
}
