/*
 * Follows the same flow as TvPlayerActivity, differing in that the stream address comes from each
 * "kk" entry's "h" string, a failed list request shows a toast and releases without finishing, and
 * no orientation timer is scheduled. Loading and releasing are paired by lifecycle, in onStart and
 * onStop above API 23 and in onResume and onPause at or below it. The play, pause and fullscreen
 * controls get the Fallback click listeners, which read this activity's player field.
 */
package com.solritro.afghantv;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

public class TvPlayerFallbackActivity extends AppCompatActivity {

    public PlayerView playerView;
    public DefaultTrackSelector trackSelector;
    /**
     * Null until a response builds one and after each releasePlayer; FallbackPlayClickListener and
     * FallbackPauseClickListener read it and skip null.
     */
    public SimpleExoPlayer player;
    public RequestQueue requestQueue;
    /**
     * Latest queued list request; releasePlayer cancels it without clearing the field.
     */
    public JsonObjectRequest request;

    @Override
    public void onBackPressed() {
        // Release before finish so the player and any pending request do not outlive the back
        // press.
        BackPressHandler.handle();
        releasePlayer();
        finish();
    }
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mlem);

    Toast.makeText(this, "Loading", Toast.LENGTH_SHORT).show();

    // Created once here and reused by every loadChannels call.
    requestQueue = Volley.newRequestQueue(this);

    getWindow().addFlags(1024);
    getWindow().addFlags(128);
}
/**
 * No timer exists in this activity, so destruction needs no cleanup beyond the superclass; the
 * player is released in onStop or onPause.
 */
@Override
public void onDestroy() {
    super.onDestroy();
}
    @Override
    public void onPause() {
        super.onPause();
        // At or below API 23 teardown happens on pause, matching the load in onResume.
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
        // Values up to 23 load here, paired with the release in onPause; above 23 onStart loads.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            loadChannels();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }
@Override
public void onStart() {
    super.onStart();
    // Clears any earlier player or request on every start, whichever callback then performs the
    // load.
    releasePlayer();
    if (Util.SDK_INT > Build.VERSION_CODES.M) {
        loadChannels();
        if (playerView != null) {
            playerView.onResume();
        }
    }
}
    @Override
    public void onStop() {
        super.onStop();
        // Above API 23 the player is torn down here, matching the load in onStart.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }
    /**
     * Returns once the GET is queued; players are built in the response callback, and request is
     * reassigned to the newest request on each call.
     */
    public final void loadChannels() {

        request = new JsonObjectRequest(Request.Method.GET, "http://stream-host.example/afghantv", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                 try {
                    // A missing "kk" or "h", or an entry that is not an object, throws
                    // JSONException caught below; an empty array builds no player.
                    JSONArray jsonArray = response.getJSONArray("kk");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String url = object.getString("h");

                        // Each entry releases the previous entry's player, so with two entries
                        // only the second one's player is left.
                        releasePlayer();

                        trackSelector = new DefaultTrackSelector(TvPlayerFallbackActivity.this);

                        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(TvPlayerFallbackActivity.this);
                        builder.setTrackSelector(trackSelector);

                        player = builder.build();
                        playerView = findViewById(R.id.exoPlayerView);
                        playerView.setPlayer(player);

                        MediaItem mediaItem = MediaItem.fromUri(url);
                        player.setMediaItem(mediaItem);

                        player.prepare();
                        player.setPlayWhenReady(true);


                        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
                        fullscreen.setOnClickListener(new FallbackOrientationToggleListener(TvPlayerFallbackActivity.this));

                        View play = findViewById(R.id.exo_play);
                        // The click listeners keep this activity and read its player field at
                        // click time, so they act on whichever player is current.
                        play.setOnClickListener(new FallbackPlayClickListener(TvPlayerFallbackActivity.this));

                        View stop = findViewById(R.id.exo_pause);
                        stop.setOnClickListener(new FallbackPauseClickListener(TvPlayerFallbackActivity.this));

                        // Add Player Listeners
                        player.addListener(new EmptyPlayerListener(TvPlayerFallbackActivity.this));
                        player.addListener(new ServerDownPlayerListener2(TvPlayerFallbackActivity.this));
                        playerView.setControllerVisibilityListener(new ControlVisibilityListener(TvPlayerFallbackActivity.this));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(TvPlayerFallbackActivity.this, "Server Down.Try Another Server", Toast.LENGTH_SHORT).show();
                // Unlike TvPlayerActivity, the activity stays open with no player; a new load
                // waits for the next onStart or onResume.
                releasePlayer();
             }

        });
        requestQueue.add(request);
    }

    /**
     * A second call cancels the same request again and skips the player branch because player is
     * already null.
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

}
