package app.api;

public final class NotifyRunnable implements Runnable {
    public final GoogleApiManager.ManagerListener callback;
    public final n4.b_2 result;

    public NotifyRunnable(GoogleApiManager.ManagerListener callback, n4.b_2 result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Hands the result captured at construction to onResult when run.
        this.callback.onResult(this.result);

    }
}
