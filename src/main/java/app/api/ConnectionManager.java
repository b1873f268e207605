/*
 * Runs a state machine for a group of API clients, keeping the active ConnectionState in
 * currentState and forwarding each call to it. Client callbacks for connection, failure and
 * suspension reach the state under the shared lock, while execute, connect and clearFailures call
 * it without taking the lock. resetToDisconnected replaces the state under the lock, enters it and
 * wakes every thread waiting on stateChanged. The constructor points every registrant back at this
 * manager and starts in DisconnectedState.
 */
package app.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.zae;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ConnectionManagerApi, ManagerCallbacks {
   public final ConnectionStateListener stateListener;
   public final Lock lock;
   public final Context context;
   public final ClientSettings clientSettings;
   public final Map<Api<?>, Boolean> apiOptional;
   public final Condition stateChanged;
   public final GoogleApiAvailabilityLight availability;
   public final Map<Api.AnyClientKey<?>, Api.Client> clients;
   public final Api.AbstractClientBuilder<? extends zae, SignInOptions> clientBuilder;
   /**
    * Per-client failures; emptied by clearFailures only when the current state agrees.
    */
   public final Map<Api.AnyClientKey<?>, ConnectionResult> failures;
   public final ConnectionDelegate connectionDelegate;
   public final ConnectionHandler handler;
   /**
    * Volatile so lock-free readers such as isConnected and connect see the latest state object
    * written under the lock.
    */
   public volatile ConnectionState currentState;
   public int pendingCount;

   public ConnectionManager(Context context, ConnectionDelegate connectionDelegate, Lock lock, Looper looper, GoogleApiAvailabilityLight googleApiAvailability,
         Map<Api.AnyClientKey<?>, Api.Client> clients, ClientSettings clientSettings,
         Map<Api<?>, Boolean> apiOptional,
         Api.AbstractClientBuilder<? extends zae, SignInOptions> clientBuilder, ArrayList<ConnectionRegistrant> registrants, ConnectionStateListener stateListener) {
      this.failures = new HashMap<>();
      this.context = context;
      this.lock = lock;
      this.availability = googleApiAvailability;
      this.clients = clients;
      this.clientSettings = clientSettings;
      this.apiOptional = apiOptional;
      this.clientBuilder = clientBuilder;
      this.connectionDelegate = connectionDelegate;
      this.stateListener = stateListener;
      Iterator<ConnectionRegistrant> iterator = registrants.iterator();

      // Each registrant is linked to this manager before the handler and first state exist, so it
      // must not call into the manager during construction.
      while(iterator.hasNext()) {
         ConnectionRegistrant registrant = iterator.next();
         registrant.manager = this;
      }

      this.handler = new ConnectionHandler(this, looper);
      // The condition belongs to the same lock passed in, so waiters must hold that lock, and
      // signalAll in resetToDisconnected happens under it.
      this.stateChanged = lock.newCondition();
      this.currentState = new DisconnectedState(this);
   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      // Client dumps are indented two spaces more than the manager's own lines; a null prefix
      // becomes the text "null" via String.valueOf.
      String innerPrefix = String.valueOf(prefix).concat("  ");
      writer.append(prefix).append("mState=").println(this.currentState);

      for (Api<?> api : this.apiOptional.keySet()) {
         writer.append(prefix).append(api.getName()).println(":");
         // Assumes every key of apiOptional has a client under api.getClientKey(); a missing one
         // throws NullPointerException here.
         this.clients.get(api.getClientKey()).dump(innerPrefix, descriptor, writer, args);
      }

   }

   @Override
   public final boolean isConnected() {
      // A plain type check on the volatile field, done without the lock, so the answer can be
      // stale by the time the caller acts on it.
      return this.currentState instanceof ConnectedState;
   }

   @Override
   public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T apiCall) {
      apiCall.i();
      return this.currentState.execute(apiCall);
   }

   @Override
   public final void connect() {
      this.currentState.connect();
   }

   @Override
   public final void onConnected(Bundle bundle) {
      this.lock.lock();

      try {
         this.currentState.onConnected(bundle);
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void onFailure(ConnectionResult result, Api<?> api, boolean flag) {
      this.lock.lock();

      try {
         this.currentState.onFailure(result, api, flag);
      } finally {
         this.lock.unlock();
      }

   }

   public final void resetToDisconnected(ConnectionResult result) {
      this.lock.lock();

      try {
         this.currentState = new DisconnectedState(this);
         // enter runs after the field is updated and before waiters wake, so a woken thread sees a
         // state that has already been entered.
         this.currentState.enter();
         this.stateChanged.signalAll();
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void clearFailures() {
      // The state decides whether clearing is allowed; when it returns false the failures map is
      // left as it is.
      if (this.currentState.clearFailures()) {
         this.failures.clear();
      }

   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.lock.lock();

      try {
         this.currentState.onConnectionSuspended(cause);
      } finally {
         this.lock.unlock();
      }

   }
}
