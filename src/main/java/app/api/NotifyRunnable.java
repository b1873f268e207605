/*
 * Captures a listener and a ConnectionResult when constructed, then passes that result to the
 * listener's onResult when run, so the report can happen later or on another thread.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;

public final class NotifyRunnable implements Runnable {
    public final GoogleApiManager.ManagerListener callback;
    public final ConnectionResult result;

    public NotifyRunnable(GoogleApiManager.ManagerListener callback, ConnectionResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.result);

    }
}
