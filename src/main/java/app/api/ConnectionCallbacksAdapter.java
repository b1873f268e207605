/*
 * Feeds connection outcomes into one shared ClientConnectionManager, with behaviour chosen by
 * mode. Every callback takes the manager's lock before changing its fields and then, for success
 * and failure, lets ClientConnectionManager.maybeFinish judge the combined state while the lock is
 * still held. Suspensions use the manager's suspendedHandled flag: a first suspension may go only
 * to a delegate and set the flag, while a later one clears the flag, notifies the manager's
 * callbacks and drops both stored results.
 */
package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacksAdapter implements ConnectionStateListener {
   // Mode 0 records into connectionResult, mode 1 into signInResult
   public int mode;
   public final ClientConnectionManager manager;

   /**
    * Any n other than 1 sets mode to 0, so n = 2 or n = -1 behaves exactly like 0.
    */
   public ConnectionCallbacksAdapter(ClientConnectionManager manager, NoopTask noopTask, int n) {
      this.mode = n;
      if (n != 1) {
         this.mode = 0;
         this.manager = manager;
         return;
      }
      this.mode = 1;
      this.manager = manager;
   }

   @Override
   public final void onSuccess(Bundle bundle) {
      switch (this.mode) {
         case 0:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               // The first bundle is kept as given; later non-null bundles are merged into it with
               // putAll, so a key seen again takes the newer value. A null bundle leaves the
               // stored one untouched, and if none was stored it stays null.
               if (current.savedBundle == null) {
                  current.savedBundle = bundle;
               } else if (bundle != null) {
                  current.savedBundle.putAll(bundle);
               }

               current = this.manager;
               current.connectionResult = ConnectionResult.RESULT_SUCCESS;
               // Called only after connectionResult is set, so maybeFinish sees this success
               // together with whatever signInResult already holds.
               ClientConnectionManager.maybeFinish(current);
            } finally {
               this.manager.lock.unlock();
            }
            return;
         default:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               // In this mode the bundle is ignored; only the sign-in outcome is recorded.
               current.signInResult = ConnectionResult.RESULT_SUCCESS;
               ClientConnectionManager.maybeFinish(current);
            } finally {
               this.manager.lock.unlock();
            }
            return;
      }
   }

   @Override
   public final void onFailure(ConnectionResult result) {
      switch (this.mode) {
         case 0:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               // The failure is stored unchanged and maybeFinish decides what it means alongside
               // the other result.
               current.connectionResult = result;
               ClientConnectionManager.maybeFinish(current);
            } finally {
               this.manager.lock.unlock();
            }
            return;
         default:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               current.signInResult = result;
               ClientConnectionManager.maybeFinish(current);
            } finally {
               this.manager.lock.unlock();
            }
            return;
      }
   }

   @Override
   public final void onSuspended(int cause, boolean flush) {
      switch (this.mode) {
         case 0:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               // In mode 0, if the suspension is not yet handled and signInResult exists and
               // is a success, only the sign-in delegate is told and the flag is set.
               if (!current.suspendedHandled) {
                  ConnectionResult connectionResult = current.signInResult;
                  if (connectionResult != null && connectionResult.isSuccess()) {
                     current = this.manager;
                     current.suspendedHandled = true;
                     // Returning inside try still runs the finally block, so the lock is released
                     // on this path too.
                     current.signInDelegate.onConnectionSuspended(cause);
                     return;
                  }
               }

               // Reached when the flag was already set or sign-in had not succeeded: the flag is
               // cleared, the callbacks are told, and both results are nulled so each must be
               // reported again before maybeFinish can see them.
               current = this.manager;
               current.suspendedHandled = false;
               current.callbacks.onSuspended(cause, flush);
               current.signInResult = null;
               current.connectionResult = null;
            } finally {
               this.manager.lock.unlock();
            }
            return;
         default:
            this.manager.lock.lock();

            try {
               ClientConnectionManager current = this.manager;
               // Mode 1 alternates on the flag. With two suspensions in a row and the flag clear,
               // the first goes only to primaryDelegate and sets the flag; the second clears it,
               // reaches the callbacks and resets both results.
               if (current.suspendedHandled) {
                  current.suspendedHandled = false;
                  current.callbacks.onSuspended(cause, flush);
                  current.signInResult = null;
                  current.connectionResult = null;
               } else {
                  current.suspendedHandled = true;
                  current.primaryDelegate.onConnectionSuspended(cause);
               }
            } finally {
               this.manager.lock.unlock();
            }
            return;
      }
   }
}
