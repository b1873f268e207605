/*
 * Fetches a JSON channel list over HTTP and plays a stream taken from it in a full-screen player
 * that keeps the screen on. fetchAndPlay queues a GET request whose callback walks the "kk" array.
 * For each element, the callback releases the current player and builds a new one from that
 * element's "tn" string, so the last element is the one that plays. Fetch and release are paired
 * by API level: above 23, onStart fetches and onStop releases; at 23 or below, onResume fetches
 * and onPause releases. releasePlayer is the shared teardown for those callbacks, for back press
 * and for the error path, and it also cancels a pending list request.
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

public class RemoteChannelActivity extends AppCompatActivity {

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
        // Runs at every API level, so anything left from an earlier start is cleared before a new
        // fetch. At 23 or below it finds nothing to clear, since onPause has already released.
        releasePlayer();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            fetchAndPlay();
            // On the first start the response has not arrived, so playerView is still null and is
            // skipped. On later starts it is the earlier view, which has no player until the new
            // response comes.
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Above 23, release waits for stop rather than pause, so the stream keeps playing while
        // the paused screen is still visible.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }






    /**
     * Each call replaces request. The player is built later, in the callback, so when this returns
     * no new player exists yet.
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
                                String tn = k.getString("tn");
                                // With three elements, three players are built and the first two
                                // are released, so only the third keeps playing.
                                releasePlayer();



                                trackSelector = new DefaultTrackSelector(RemoteChannelActivity.this);
                                player = new SimpleExoPlayer.Builder(RemoteChannelActivity.this).setTrackSelector(trackSelector).build();
                                // The same layout view is found each time, and binding it to the
                                // new player replaces what it shows.
                                playerView = (PlayerView) findViewById(R.id.exoPlayerView);
                                playerView.setPlayer(player);


                                MediaItem mediaItem = MediaItem.fromUri(tn);
                                player.setMediaItem(mediaItem);
                                player.prepare();
                                player.setPlayWhenReady(true);



                                ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);

                                // Inside this anonymous class, this is the response callback
                                // rather than the activity, so every listener is handed the
                                // callback object.
                                fullScreenButton.setOnClickListener(new ViewOrientationToggle(this));
                                findViewById(R.id.exo_play).setOnClickListener(new PlayClickListener2(this));
                                findViewById(R.id.exo_pause).setOnClickListener(new PauseClickListener2(this));
                                player.addListener(new DelegatingPlayerListener(this));
                                player.addListener(new ServerDownPlayerListenerM5(this));
                                playerView.setControllerVisibilityListener(new PlayerControlsVisibilityIgnorerM5(this));
                            }

                        } catch (JSONException e) {
                            // A missing "kk" or "tn" ends the loop here with only a log entry. A
                            // player already built for an earlier element keeps playing, and an
                            // empty array builds no player at all.
                            e.printStackTrace();

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any request failure shows a message, releases, and closes the screen, so
                        // no player or request outlives it.
                        error.printStackTrace();
                        Toast.makeText(RemoteChannelActivity.this, "Server Down.Try Another Server",Toast.LENGTH_SHORT).show();
                        releasePlayer();
                        finish();
                    }
                });

        requestQueue.add(request);
    }




    /**
     * The null checks make repeated calls no-ops. playerView is left bound.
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
         * Captured when fetchAndPlay creates the callback, so it points to the screen that sent
         * the request.
         */
        public final RemoteChannelActivity activity = RemoteChannelActivity.this;
    }
}
