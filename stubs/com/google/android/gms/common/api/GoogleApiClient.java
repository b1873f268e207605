// Stand-in: play-services' GoogleApiClient, only for its nested connection callbacks b_2.
package com.google.android.gms.common.api;

import android.os.Bundle;

public abstract class GoogleApiClient {
    public interface b_2 {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }
}
