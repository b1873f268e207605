/*
 * Adapts a ManagerListener to Runnable; running it calls the listener's onComplete with no
 * arguments.
 */
package app.api;

public final class CallbackRunnable implements Runnable {
    public final GoogleApiManager.ManagerListener callback;

    public CallbackRunnable(GoogleApiManager.ManagerListener callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onComplete();

    }
}
