/*
 * Wraps an Activity, rejecting null at construction, and keeps it in a public field typed as
 * Object.
 */
package app.api;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;

public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
