/*
 * Menu screen that opens one player screen per button. While MenuActivity's progress dialog waits
 * out the interstitial or the 3000 ms timeout, it sends one Volley GET for the config. The
 * response goes to MainInterstitialLoader and errors to MainErrorCallback, both given this
 * activity.
 */
package com.solritro.afghantv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.MainErrorCallback;
import app.ads.MainInterstitialLoader;
import app.ads.MainTimeoutTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Menu with one button per other player screen. It waits behind a progress dialog until its
 * interstitial resolves or the timeout fires.
 */
public class MainE extends MenuActivity {

    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_e);

        // Shows the dialog before the request goes out. MainTimeoutTask runs after 3000 ms on the
        // Timer's own thread, not on the UI thread.
        waitForAd(new MainTimeoutTask(this));

        AudienceNetworkAds.initialize(this);

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, "https://channels.example/afghantv", null, new MainInterstitialLoader(this), new MainErrorCallback(this)));

        // buttons and screens are parallel arrays: the button at index i opens the screen at index
        // i. Both must keep the same order and length, because a shorter screens array makes the
        // loop throw ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.player_activity, R.id.tv_player, R.id.tv_player_fallback, R.id.remote_channel,
                R.id.remote_channel_second, R.id.remote_channel_third, R.id.shamshad, R.id.dual_stream, R.id.dual_stream_2};
        Class<?>[] screens = {PlayerActivity.class, TvPlayerActivity.class, TvPlayerFallbackActivity.class, RemoteChannelActivity.class,
                RemoteChannelSecondActivity.class, RemoteChannelThirdActivity.class, ShamshadActivity.class, DualStreamActivity.class, DualStreamActivity2.class};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a final local so each anonymous listener captures its own screen class
            // rather than the changing loop index.
            final Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainE.this, screen));
                }
            });
        }
    }
}
