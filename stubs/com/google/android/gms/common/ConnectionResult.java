// Stand-in: play-services' ConnectionResult; code 0 is success.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }
}
