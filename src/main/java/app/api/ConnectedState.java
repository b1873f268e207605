package app.api;

import android.os.Bundle;

/**
 * Connected: calls pass straight through; a failure or a suspension returns the manager to
 * disconnected.
 */
public final class ConnectedState implements ConnectionState {
   public final ConnectionManager manager;

   public ConnectedState(ConnectionManager manager) {
      this.manager = manager;
   }

   @Override
   public final <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends o4.e_2, A>> T execute(T apiCall) {
      return apiCall;
   }

   @Override
   public final void connect() {
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // Already connected; a further client connecting changes nothing.
   }

   @Override
   public final void onFailure(n4.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean flag) {
      ConnectionManager current = this.manager;
      current.failures.put(api.a(), result);
      current.resetToDisconnected(result);
      current.stateListener.onFailure(result);
   }

   @Override
   public final void enter() {
   }

   @Override
   public final boolean clearFailures() {
      // Failures are kept while connected.
      return false;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ConnectionManager current = this.manager;
      current.resetToDisconnected(null);
      current.stateListener.onSuspended(cause, false);
   }
}
