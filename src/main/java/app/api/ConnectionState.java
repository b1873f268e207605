package app.api;

import android.os.Bundle;

/**
 * One state of ConnectionManager; the manager forwards its calls here. onConnected, onFailure and
 * onConnectionSuspended are called with the manager's lock held.
 */
public interface ConnectionState {
   <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends o4.e_2, A>> T execute(T apiCall);

   void connect();

   void onConnected(Bundle bundle);

   void onFailure(n4.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean flag);

   /**
    * Entry step, run when the manager switches to this state.
    */
   void enter();

   /**
    * Whether the manager may drop its recorded failures now.
    */
   boolean clearFailures();

   void onConnectionSuspended(int cause);
}
