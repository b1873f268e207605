/*
 * Extends the standard connection callbacks with a failure report carrying the ConnectionResult,
 * the affected Api and a flag.
 */
package app.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ManagerCallbacks extends GoogleApiClient.ConnectionCallbacks {
   void onFailure(ConnectionResult result, Api<?> api, boolean flag);
}
