// Stand-in: play-services' API call (method implementation) under its obfuscated name; i() is its pre-run step, a no-op here.
package com.google.android.gms.common.api.internal;

public class a_2<R, A> {
    public void i() {
    }
}
