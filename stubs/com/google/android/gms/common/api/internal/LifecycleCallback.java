// Stand-in: play-services' LifecycleCallback (only a type here).
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
}
