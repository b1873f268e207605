// Stand-in: play-services' availability helper (only passed around).
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
}
