/*
 * Loads a JSON channel list over HTTP with Volley and plays a stream link from it in an ExoPlayer,
 * on a fullscreen window kept awake. fetchChannels queues the request, and its callback builds a
 * new player for each list entry, attaches it to the layout's player view and hooks up the control
 * listeners. releasePlayer cancels the pending request and frees the player. The lifecycle methods
 * pair one fetch with one release, and the back button and a failed request release and close the
 * screen.
 */
package com.solritro.afghantv;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Null while no player exists; only the response callback sets it and releasePlayer clears it.
     */
    public SimpleExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public PlayerView playerView;
    public RequestQueue requestQueue;
    public JsonObjectRequest request;



    @Override
    public void onBackPressed() {

        BackPressHandler.handle();

        releasePlayer();
        finish();
    }
    public final void fetchChannels() {

        // Inside this callback this is the response listener object, built from the activity, and
        // that object is what the control listeners below receive.
        request = new JsonObjectRequest(Request.Method.GET, "http://media-host.example/channels", null, new PlayerActivityHolder(PlayerActivity.this) {

            @Override
            public void onResponse(JSONObject response) {

                try {

                    // A missing key or a value that is not an array throws JSONException, so this
                    // response builds no player.
                    JSONArray channelListItem = response.getJSONArray("kk");

                    // Every entry replaces the previous player, so the last link ends up playing.
                    for (int i = 0; i < channelListItem.length(); i++) {

                        JSONObject jsonObjectLink = channelListItem.getJSONObject(i);
                        // An entry without this key throws and ends the loop, leaving the player
                        // from the previous entry playing.
                        String link = jsonObjectLink.getString("l");

                        releasePlayer();
                        trackSelector = new DefaultTrackSelector(PlayerActivity.this);
                        player = new SimpleExoPlayer.Builder(PlayerActivity.this).setTrackSelector(trackSelector).build();
                        playerView = findViewById(R.id.exoPlayerView);
                        // The same view is found on every pass, and each pass swaps in the newly
                        // built player.
                        playerView.setPlayer(player);
                        MediaItem mediaItem = MediaItem.fromUri(link);
                        player.setMediaItem(mediaItem);

                        player.prepare();
                        player.setPlayWhenReady(true);

                        ((ImageView) playerView.findViewById(R.id.fullscreen)).setOnClickListener(new OrientationToggleListener(this));
                        // Play and pause buttons are looked up in the activity layout, the
                        // fullscreen button inside the player view.
                        findViewById(R.id.exo_play).setOnClickListener(new PlayClickListener(this));
                        findViewById(R.id.exo_pause).setOnClickListener(new PauseClickListener(this));
                        player.addListener(new PlayerEventForwarder(this));
                        player.addListener(new ServerDownPlayerListener(this));
                        playerView.setControllerVisibilityListener(new QuietControllerVisibilityListener(this));

                    }
                } catch (JSONException e) {
                    // A parse failure only prints the trace: no message is shown and the screen
                    // stays open.
                    e.printStackTrace();


                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError m) {


                m.printStackTrace();
                // A network or HTTP failure tells the user and closes the screen, releasing first.
                Toast.makeText(PlayerActivity.this, "Server Down.Try Another Server",Toast.LENGTH_SHORT).show();
                releasePlayer();
                finish();

            }
        });


        requestQueue.add(request);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mlem);

        Toast.makeText(this, "Loading", Toast.LENGTH_SHORT).show();


        // Made here, before onStart or onResume can call fetchChannels, which needs it.
        requestQueue = Volley.newRequestQueue(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDestroy() {



        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // onPause releases when SDK_INT is at most 23 and onStop when it is above 23, so exactly
        // one of them releases for any value of SDK_INT.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (playerView != null) {

                playerView.onPause();
            }
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // At 23 or below this fetch pairs with the release in onPause.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            fetchChannels();
            // The fetch answers asynchronously, so on the first resume playerView is still null
            // and this is skipped.
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs at every platform level, dropping a pending request and any leftover player before
        // a new fetch.
        releasePlayer();
        // Above 23, this fetch pairs with the release in onStop.
        if (Util.SDK_INT  > Build.VERSION_CODES.M) {
            fetchChannels();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();


        if (Util.SDK_INT  > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    public void releasePlayer() {
        // A list request still pending is dropped too, so its late answer builds no player.
        if (request != null) {
            request.cancel();
        }
        if (player != null) {
            player.release();

            // Cleared so a second call skips the release.
            player = null;
            trackSelector = null;
        }
    }






}
