/*
 * Contract for the outward side of a connection front: the calls its users make, kept apart from
 * the callbacks that the clients it watches send to it.
 */
package app.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The calls a connection front offers besides its client callbacks.
 */
public interface ConnectionManagerApi {
   void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);

   boolean isConnected();

   <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T apiCall);

   void connect();

   void clearFailures();
}
