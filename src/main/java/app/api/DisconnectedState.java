package app.api;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Not connected. connect() starts waiting for the clients; the first onConnected after that makes
 * the manager connected.
 */
public final class DisconnectedState extends ConnectionState {
   // Written by the unlocked connect(), read under the lock.
   public volatile boolean waiting;

   public DisconnectedState(ConnectionManager manager) {
      super(manager);
   }

   @Override
   public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T apiCall) {
      this.manager.lock.lock();

      try {
         this.manager.pendingCount++;
      } finally {
         this.manager.lock.unlock();
      }

      return apiCall;
   }

   @Override
   public final void connect() {
      this.waiting = true;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      if (!this.waiting) {
         return;
      }

      ConnectionManager current = this.manager;
      current.lock.lock();

      try {
         current.currentState = new ConnectedState(current);
         current.currentState.enter();
         current.stateChanged.signalAll();
      } finally {
         current.lock.unlock();
      }

      current.stateListener.onSuccess(bundle);
   }

   @Override
   public final void enter() {
   }

   @Override
   public final boolean clearFailures() {
      return true;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      // Nothing is connected, so there is nothing to suspend.
   }
}
