package app.api;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The calls a connection front offers besides its client callbacks.
 */
public interface ConnectionManagerApi {
   void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);

   boolean isConnected();

   <A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.a_2<? extends o4.e_2, A>> T execute(T apiCall);

   void connect();

   void clearFailures();
}
