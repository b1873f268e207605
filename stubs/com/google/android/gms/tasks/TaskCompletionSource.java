// Stand-in: play-services' TaskCompletionSource; keeps the failure it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public Exception failure;

    public boolean trySetException(Exception exception) {
        this.failure = exception;
        return true;
    }
}
