package app.api;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

/**
 * Owner of the handler that ListenerForwarder posts to.
 */
public final class GoogleApiManager {
   public final Handler handler;

   public GoogleApiManager(Handler handler) {
      this.handler = handler;
   }

   /**
    * Told when work completes (CallbackRunnable) or a result arrives (NotifyRunnable).
    */
   public interface ManagerListener {
      void onComplete();

      void onResult(ConnectionResult result);
   }
}
