package app.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told how a connection round ended: connected, failed, or suspended.
 */
public interface ConnectionStateListener {
   void onSuccess(Bundle bundle);

   void onFailure(ConnectionResult result);

   void onSuspended(int cause, boolean flush);
}
