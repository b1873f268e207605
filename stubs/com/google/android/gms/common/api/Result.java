// Stand-in: play-services' Result type (only a type bound).
package com.google.android.gms.common.api;

public interface Result {
}
