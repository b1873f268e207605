package app.api;

import android.os.Bundle;

/**
 * Told how a connection round ended: connected, failed, or suspended.
 */
public interface ConnectionStateListener {
   void onSuccess(Bundle bundle);

   void onFailure(n4.b_2 result);

   void onSuspended(int cause, boolean flush);
}
