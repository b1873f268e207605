// Stand-in for Play services' Task: completes once, and tells its listeners on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    public boolean complete;
    public boolean successful;

    public synchronized boolean isSuccessful() {
        return successful;
    }

    /**
     * The activity is ignored here; in Play services the listener is dropped when that activity
     * stops.
     */
    public synchronized Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /** Completes the task; each listener is told on the main looper. */
    public synchronized void setResult(boolean successful) {
        // A second call here overwrites the outcome; in Play services completing a task twice
        // throws.
        this.complete = true;
        this.successful = successful;
        for (OnCompleteListener<TResult> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(final OnCompleteListener<TResult> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }
}
