package app.api;

import android.app.Activity;

public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Activity activity) {
        // Fails fast on a null activity; the stored field is typed Object.
        com.google.android.gms.common.internal.a_2.j(activity, "Activity must not be null");
        this.activity = activity;
    }
}
