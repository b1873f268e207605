package app.api;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Connected: calls pass straight through; a failure or a suspension returns the manager to
 * disconnected.
 */
public final class ConnectedState extends ConnectionState {

   public ConnectedState(ConnectionManager manager) {
      super(manager);
   }

   @Override
   public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T apiCall) {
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
