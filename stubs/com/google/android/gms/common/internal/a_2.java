// Stand-in: play-services' precondition helper under its obfuscated name (the null check only).
package com.google.android.gms.common.internal;

public final class a_2 {
    private a_2() {
    }

    public static <T> T j(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
