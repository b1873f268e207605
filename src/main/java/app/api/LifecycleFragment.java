/*
 * Host contract: store and fetch LifecycleCallback objects by string key and type, and start
 * activities for a result.
 */
package app.api;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String str, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    void startActivityForResult(Intent intent, int i);
}
