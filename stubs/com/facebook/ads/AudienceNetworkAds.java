// Stand-in for Facebook Audience Network's setup entry point: initializing does nothing, since the
// stand-in ads need no setup.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
