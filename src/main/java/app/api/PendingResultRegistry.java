/*
 * Tracks outstanding pending results and task completion sources in weak-keyed synchronized maps,
 * each entry carrying a boolean flag. cancelPending fails them with one Status: pending results
 * through forceFailureUnlessReady, and task sources through trySetException wrapping an
 * ApiException. Entries whose keys are no longer strongly referenced drop out of the maps by
 * themselves.
 */
package app.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskCompletionSource<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelPending(boolean all, Status status) {
        HashMap<BasePendingResult<?>, Boolean> hashMap;
        // Each map is copied while holding its monitor, so the loops below work on snapshots:
        // registrations made during notification cause no ConcurrentModificationException, and the
        // copies keep the keys strongly reachable until the loops finish.
        synchronized(this.pendingResults) {
            hashMap = new HashMap<>(this.pendingResults);
        }

        HashMap<TaskCompletionSource<?>, Boolean> map;
        synchronized(this.pendingListeners) {
            map = new HashMap<>(this.pendingListeners);
        }

        for (Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            // With all false only entries flagged true are notified; with all true every entry is.
            if (!all && !entry.getValue()) {
                continue;
            }
            entry.getKey().forceFailureUnlessReady(status);
        }

        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : map.entrySet()) {
            if (!all && !entry.getValue()) {
                continue;
            }
            entry.getKey().trySetException(new ApiException(status));
        }
    }
}
