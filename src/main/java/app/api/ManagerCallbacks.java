package app.api;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adds a per-API failure callback on top of the connection callbacks.
 */
public interface ManagerCallbacks extends GoogleApiClient.b_2 {
   void onFailure(n4.b_2 result, com.google.android.gms.common.api.a_2<?> api, boolean b);
}
