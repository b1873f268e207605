package app.api;

import android.os.Bundle;

/**
 * Connected: calls pass straight through; a failure or a suspension returns the manager to
 * disconnected.
 */
public final class ConnectedState extends ConnectionState {

   public ConnectedState(ConnectionManager manager) {
      super(manager);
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
