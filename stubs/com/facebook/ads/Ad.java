// Stand-in for Facebook Audience Network's ad type: the interface every stand-in ad implements, so
// listeners can be handed the ad that answers them.
package com.facebook.ads;

public interface Ad {
}
