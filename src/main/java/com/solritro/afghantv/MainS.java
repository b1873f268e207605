/*
 * Menu screen for the two list-fed players m1sp and m2sr. Like MainE, it shows MenuActivity's
 * progress dialog with a 3000 ms timeout. It then sends three GETs to the same config URL: one for
 * the interstitial and one for each button's label. Each request has its own response and error
 * callback, so a failure in one leaves the others to be handled on their own.
 */
package com.solritro.afghantv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ads.MainSAdErrorLogger;
import app.ads.MainSErrorCallback;
import app.ads.MainSInterstitialLoader;
import app.ads.MainSLoadErrorLogger;
import app.ads.MainSSubtitleLoader;
import app.ads.MainSTimeoutTask;
import app.ads.MainSTitleLoader;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Menu of the two list-fed players m1sp and m2sr, labelled from the config. It waits behind a
 * progress dialog until its interstitial resolves or the timeout fires.
 */
public class MainS extends MenuActivity {

    public Button titleView;
    public Button subtitleView;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_s);

        // Kept in public fields so the loaders, which receive this activity, can reach the two
        // buttons.
        titleView = (Button) findViewById(R.id.m1sp);
        subtitleView = (Button) findViewById(R.id.m2sr);

        waitForAd(new MainSTimeoutTask(this));

        AudienceNetworkAds.initialize(this);

        // A single URL feeds all three requests. Volley can run them on separate network threads,
        // so their callbacks may arrive in any order.
        String url = "https://channels.example/afghantv";
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null, new MainSInterstitialLoader(this), new MainSErrorCallback(this)));
        // The title and subtitle requests pair each loader with its own error logger, distinct
        // from the interstitial's error callback.
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null, new MainSTitleLoader(this), new MainSAdErrorLogger(this)));
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null, new MainSSubtitleLoader(this), new MainSLoadErrorLogger(this)));

        // The buttons work before their labels arrive: a click starts the screen whether or not
        // the config has loaded.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainS.this, m1sp.class));
            }
        });
        subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainS.this, m2sr.class));
            }
        });
    }
}
