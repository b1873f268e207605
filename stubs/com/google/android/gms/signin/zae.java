// Stand-in: play-services' sign-in client type, zae in the library (only a type bound).
package com.google.android.gms.signin;

public interface zae {
}
