package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * One state of ConnectionManager; the manager forwards its calls here. onConnected, onFailure and
 * onConnectionSuspended are called with the manager's lock held.
 */
public abstract class ConnectionState {
   public final ConnectionManager manager;

   public ConnectionState(ConnectionManager manager) {
      this.manager = manager;
   }

   public abstract <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T apiCall);

   public abstract void connect();

   public abstract void onConnected(Bundle bundle);

   /**
    * In any state a failure is recorded for its API and returns the manager to disconnected.
    */
   public final void onFailure(ConnectionResult result, Api<?> api, boolean flag) {
      this.manager.failures.put(api.getClientKey(), result);
      this.manager.resetToDisconnected(result);
      this.manager.stateListener.onFailure(result);
   }

   /**
    * Entry step, run when the manager switches to this state.
    */
   public abstract void enter();

   /**
    * Whether the manager may drop its recorded failures now.
    */
   public abstract boolean clearFailures();

   public abstract void onConnectionSuspended(int cause);
}
