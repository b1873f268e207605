/*
 * Runs when the MainE timer fires: it dismisses the progress dialog and cancels that timer.
 */
package app.ads;

import com.solritro.afghantv.MainE;

import java.util.TimerTask;

public class MainTimeoutTask extends TimerTask {
    public final MainE activity;

    public MainTimeoutTask(MainE activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.timer.cancel();
    }
}
