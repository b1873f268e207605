/*
 * Handler on a caller-chosen looper that keeps its ConnectionManager and overrides no message
 * handling.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

/**
 * ConnectionManager's handler on the given looper.
 */
public final class ConnectionHandler extends Handler {
   public final ConnectionManager manager;

   public ConnectionHandler(ConnectionManager manager, Looper looper) {
      super(looper);
      this.manager = manager;
   }
}
