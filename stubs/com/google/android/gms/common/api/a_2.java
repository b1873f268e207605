// Stand-in: play-services' Api under its obfuscated name: a named API with a client key, and its nested types.
package com.google.android.gms.common.api;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class a_2<O> {
    public final String c;
    private final c_2<?> key;

    public a_2(String name, c_2<?> key) {
        this.c = name;
        this.key = key;
    }

    public final c_2<?> a() {
        return this.key;
    }

    /** Client builder. */
    public static class a_3<T, O> {
    }

    /** Any client. */
    public interface b_2 {
    }

    /** Key under which a client is kept. */
    public static final class c_2<C> {
    }

    /** A client; g dumps its state. */
    public interface e_2 {
        void g(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
    }
}
