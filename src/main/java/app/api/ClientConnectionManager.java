package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;

/**
 * Combines the connection result and the sign-in result into one report to callbacks. The fields
 * are written by ConnectionCallbacksAdapter under lock.
 */
public final class ClientConnectionManager {
   public final Lock lock;
   public final ConnectionStateListener callbacks;
   public final GoogleApiClient.ConnectionCallbacks primaryDelegate;
   public final GoogleApiClient.ConnectionCallbacks signInDelegate;
   public Bundle savedBundle;
   public ConnectionResult connectionResult;
   public ConnectionResult signInResult;
   public boolean suspendedHandled;

   public ClientConnectionManager(Lock lock, ConnectionStateListener callbacks, GoogleApiClient.ConnectionCallbacks primaryDelegate,
         GoogleApiClient.ConnectionCallbacks signInDelegate) {
      this.lock = lock;
      this.callbacks = callbacks;
      this.primaryDelegate = primaryDelegate;
      this.signInDelegate = signInDelegate;
   }

   /**
    * Reports once both results are in, then clears them for the next round. savedBundle is kept,
    * as in the adapter's suspension reset, so later bundles merge into it.
    */
   public static void maybeFinish(ClientConnectionManager manager) {
      ConnectionResult connection = manager.connectionResult;
      ConnectionResult signIn = manager.signInResult;
      if (connection == null || signIn == null) {
         return;
      }

      if (connection.isSuccess() && signIn.isSuccess()) {
         manager.callbacks.onSuccess(manager.savedBundle);
      } else {
         // The connection's failure is reported before the sign-in's.
         manager.callbacks.onFailure(connection.isSuccess() ? signIn : connection);
      }

      manager.connectionResult = null;
      manager.signInResult = null;
   }
}
