// Stand-in for Facebook Audience Network's ad error: a code and a message, handed to onError.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
