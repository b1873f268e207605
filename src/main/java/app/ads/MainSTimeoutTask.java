/*
 * Runs when the MainS timer fires: it dismisses the progress dialog and cancels that timer.
 */
package app.ads;

import com.solritro.afghantv.MainS;

import java.util.TimerTask;

public class MainSTimeoutTask extends TimerTask {
    public final MainS activity;

    public MainSTimeoutTask(MainS activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.timer.cancel();
    }
}
