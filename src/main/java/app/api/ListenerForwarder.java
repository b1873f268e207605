/*
 * Turns a boolean change notice into a handler message with what = 1 and the boxed value, so the
 * owner processes it on that handler's thread.
 */
package app.api;

import android.os.Handler;

public final class ListenerForwarder implements StateNotifier.ConnectionListenerApi {
    public final GoogleApiManager owner;

    public ListenerForwarder(GoogleApiManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(boolean value) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(value)));
    }
}
