// Stand-in: play-services' Api: a named API with a client key, and its nested types.
package com.google.android.gms.common.api;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class Api<O> {
    private final String name;
    private final AnyClientKey<?> key;

    public Api(String name, AnyClientKey<?> key) {
        this.name = name;
        this.key = key;
    }

    public final String getName() {
        return this.name;
    }

    public final AnyClientKey<?> getClientKey() {
        return this.key;
    }

    /** Client builder. */
    public static class AbstractClientBuilder<T, O> {
    }

    /** Any client. */
    public interface AnyClient {
    }

    /** Key under which a client is kept. */
    public static final class AnyClientKey<C> {
    }

    /** A client; dump writes its state. */
    public interface Client {
        void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);
    }
}
