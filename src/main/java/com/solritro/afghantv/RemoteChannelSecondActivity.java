/*
 * Fetches a JSON channel list over HTTP and plays a stream taken from it in a full-screen player
 * that keeps the screen on. fetchAndPlay queues a GET request whose callback walks the "kk" array.
 * For each element, the callback releases the current player and builds a new one from that
 * element's "1v" string, so only the last element ends up playing. Fetch and release are paired by
 * API level: above 23, onStart fetches and onStop releases; at 23 or below, onResume fetches and
 * onPause releases. releasePlayer is the shared teardown for those callbacks, for back press and
 * for the error path, and it also cancels a pending list request.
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

public class RemoteChannelSecondActivity extends AppCompatActivity {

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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mlem);
        Toast.makeText(this, "Loading",Toast.LENGTH_SHORT).show();
        // The queue must exist before onStart or onResume calls fetchAndPlay, which adds its
        // request here.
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
        // At 23 or below the fetch happens here, paired with the release in onPause; above 23
        // onStart fetches.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            fetchAndPlay();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs at every API level, so a player or request left from an earlier start is gone
        // before the new fetch. At 23 or below, onPause has already released, so this finds
        // nothing.
        releasePlayer();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            fetchAndPlay();
            // On the first start playerView is still null because no response has arrived. Later
            // it is the earlier view, left without a player until the new response binds one.
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Above 23, release waits for stop, so playback continues while the screen is paused but
        // still visible.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    /**
     * Each call replaces request. The player is built later, in the callback, so nothing new is
     * playing when this returns.
     */
    public final void fetchAndPlay() {
        request = new JsonObjectRequest(Request.Method.GET, "http://channels.example/afghantv", null,
                new PlayerSetup() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray kk = response.getJSONArray("kk");
                            for (int i = 0; i < kk.length(); i++) {
                                JSONObject k = kk.getJSONObject(i);
                                String tn = k.getString("1v");
                                // Every element tears down the previous player: with three
                                // elements, the first two players are built and then released, and
                                // only the third remains.
                                releasePlayer();



                                trackSelector = new DefaultTrackSelector(RemoteChannelSecondActivity.this);
                                player = new SimpleExoPlayer.Builder(RemoteChannelSecondActivity.this).setTrackSelector(trackSelector).build();
                                // The same layout view is fetched each time, and setPlayer
                                // switches it to the newly built player.
                                playerView = (PlayerView) findViewById(R.id.exoPlayerView);
                                playerView.setPlayer(player);


                                MediaItem mediaItem = MediaItem.fromUri(tn);
                                player.setMediaItem(mediaItem);
                                player.prepare();
                                player.setPlayWhenReady(true);



                                ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);



                                // Here this is the response callback, not the activity, so each
                                // listener receives the callback object.
                                fullScreenButton.setOnClickListener(new OrientationToggleClickListenerM6(this));
                                findViewById(R.id.exo_play).setOnClickListener(new ControlsShowClickListenerM6(this));
                                findViewById(R.id.exo_pause).setOnClickListener(new ControlsHideClickListenerM6(this));
                                player.addListener(new PlayerEventForwarderM6(this));
                                player.addListener(new ServerDownPlayerListenerM6(this));
                                playerView.setControllerVisibilityListener(new PlayerControlsVisibilityIgnorerM6(this));
                            }

                        } catch (JSONException e) {
                            // A missing "kk" or "1v" stops the loop with only a log entry. An
                            // earlier element's player keeps playing, and an empty array builds
                            // nothing.
                            e.printStackTrace();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure of the list request shows a message, releases, and finishes
                        // the screen.
                        error.printStackTrace();
                        Toast.makeText(RemoteChannelSecondActivity.this, "Server Down.Try Another Server",Toast.LENGTH_SHORT).show();
                        releasePlayer();
                        finish();
                    }
                });

        requestQueue.add(request);
    }




    /**
     * Repeated calls only cancel the request again and skip the player branch. playerView is left
     * bound for the lifecycle callbacks.
     */
    public void releasePlayer() {
        // A list request still pending is dropped too, so its late answer builds no player.
        if (request != null) {
            request.cancel();
        }
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    /**
     * This screen's channel-list response callback; its listeners reach the screen through activity.
     */
    public abstract class PlayerSetup implements Response.Listener<JSONObject> {
        /**
         * Set when fetchAndPlay creates the callback, so it refers to the screen that sent the
         * request.
         */
        public final RemoteChannelSecondActivity activity = RemoteChannelSecondActivity.this;
    }
}
