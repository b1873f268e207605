/*
 * Holds a set of ApiKeyHolder entries with weak keys, so holders that are no longer referenced
 * drop out.
 */
package app.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ApiTrackerSet {
    public final Set<ApiKeyHolder<?>> trackers = Collections.newSetFromMap(new WeakHashMap<>());

    public ApiTrackerSet() {

    }
}
