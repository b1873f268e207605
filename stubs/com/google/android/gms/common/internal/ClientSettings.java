// Stand-in: play-services' ClientSettings (only passed around).
package com.google.android.gms.common.internal;

public class ClientSettings {
}
