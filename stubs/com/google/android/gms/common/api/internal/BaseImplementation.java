// Stand-in: play-services' BaseImplementation, for its API call type ApiMethodImpl; i() is the
// call's pre-run step, a no-op here.
package com.google.android.gms.common.api.internal;

public class BaseImplementation {

    public static class ApiMethodImpl<R, A> {
        public void i() {
        }
    }
}
