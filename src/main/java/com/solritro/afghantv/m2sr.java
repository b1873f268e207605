/*
 * Fetches a JSON stream list with Volley and plays a stream from it in a single PlayerView.
 * fetchStreamList sends a GET. For each entry of the "kk" array, the success handler releases the
 * current player and builds a new one for that entry's "r" URL. A failed request shows a toast,
 * releases the player and finishes the activity. The player, selector and pending request are
 * shared fields that releasePlayer clears or cancels. Above SDK 23 the fetch runs from onStart and
 * the release from onStop; at 23 or below the fetch runs from onResume and the release from
 * onPause.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import j2.w0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class m2sr extends AppCompatActivity {



    /**
     * Created once in onCreate; every fetchStreamList call adds its request to this queue.
     */
    public RequestQueue requestQueue;
    /**
     * Holds the latest list request so releasePlayer can cancel it.
     */
    public JsonObjectRequest request;
    public SimpleExoPlayer player;
    /**
     * Stays null until the first list response with an entry arrives, which is why the lifecycle
     * methods check it before forwarding.
     */
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector = null;

    public void onBackPressed(){
        BackPressHandler.handle();
        releasePlayer();

        finish();


    }


    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mlem);

        Toast.makeText(this, "Loading", Toast.LENGTH_SHORT).show();

        requestQueue = Volley.newRequestQueue(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    public void onDestroy(){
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
        // At 23 or below this fetch pairs with the release in onPause.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            // Example at SDK_INT 23: onStart releases and skips its fetch, and this fetch starts
            // playback. A later onPause releases, and the next onResume fetches the list again
            // rather than reusing a player. On the first resume playerView is still null, so only
            // later resumes forward to the view.
            fetchStreamList();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
       // Any existing player is dropped before the version check. At 23 or below, playback returns
       // only through onResume.
       releasePlayer();
        // Strictly greater than 23, so at exactly 23 only onResume fetches, and onStart and
        // onResume never both fetch on one start.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            fetchStreamList();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: above 23 the stop releases, while at 23 or below onPause has already
        // released.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }

    // Loads the stream list and starts a player for each entry in "kk"
    public final void fetchStreamList(){

        String url = "https://stream-list.example/afghantv";
        request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {



                        try {
                            // A missing "kk" or "r" key throws JSONException and the loop ends in
                            // the catch below; players built for earlier entries are kept, and no
                            // new player is built if "kk" itself is missing.
                            JSONArray jsonArray = response.getJSONArray("kk");
                            for (int i = 0; i < jsonArray.length(); i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                final String stream = jsonObject.getString("r");



                                // Each pass releases the previous pass's player before building,
                                // so only the last entry keeps a player. With three entries, three
                                // players are built in turn, the first two are released, and the
                                // third plays. The call also calls cancel on request, the request
                                // being answered here.
                                releasePlayer();
                                trackSelector = new DefaultTrackSelector(m2sr.this);

                                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(m2sr.this);
                                builder.setTrackSelector(trackSelector);
                                player = builder.build();

                                // Looked up inside the loop, so playerView is assigned only once a
                                // response holds at least one entry.
                                playerView = (PlayerView) findViewById(R.id.exoPlayerView);

                                playerView.setPlayer(player);

                                    MediaItem mediaItem = MediaItem.fromUri(stream);
                                player.setMediaItem(mediaItem);
                                player.prepare();
                                player.setPlayWhenReady(true);

                                ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);
                                fullScreenButton.setOnClickListener(new View.OnClickListener(){
                                    public void onClick(View v){
                                        // Toggles by the current configuration: portrait requests
                                        // landscape, and any other orientation requests portrait.
                                        if(getResources().getConfiguration().orientation ==Configuration.ORIENTATION_PORTRAIT){
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                            Toast.makeText(m2sr.this, "Land", Toast.LENGTH_SHORT).show();

                                        }else{
                                            Toast.makeText(m2sr.this, "Potrait", Toast.LENGTH_SHORT).show();

                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                        }
                                    }
                                });

                                // These listeners read the player field at click time, so they act
                                // on whichever player is current then, and on none after an error.
                                findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (player != null) {
                                            player.setPlayWhenReady(true);
                                        }
                                    }
                                });

                                findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (player != null) {
                                            player.setPlayWhenReady(false);
                                        }
                                    }
                                });

                                player.addListener(new w0_2.e_2() {
                                    @Override
                                    public void K(int repeatMode) {

                                    }
                                });


                                player.addListener(new w0_2.e_2() {
                                    @Override
                                    public void C(j2.p_2 error) {
                                        // Only releases and nulls the player; no refetch follows
                                        // until the next onStart or onResume, depending on
                                        // SDK_INT, calls fetchStreamList.
                                        releasePlayer();
                                    }
                                });


                                playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                                    @Override
                                    public void onVisibilityChange(int visibility) {

                                    }
                                });
                            }
                        } catch (JSONException e) {
                            // On a parse failure the stack trace is printed and no toast is shown,
                            // unlike a failed request.
                            e.printStackTrace();
                        }



                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(m2sr.this, "Server Down.Try Another Server", Toast.LENGTH_SHORT).show();
                 // Releasing before finish also stops any player left from an earlier response.
                 releasePlayer();
                 finish();

            }
        });
        // Adding only queues the request; the listeners above run later, after this method has
        // returned.
        requestQueue.add(request);


    }

    public void releasePlayer() {
        // A list request still pending is dropped too, so its late answer builds no player.
        if (request != null) {
            request.cancel();
        }
        if (player != null) {

            player.release();
            player = null;
            // The selector is nulled with the player because the success handler builds a new pair
            // together.
            trackSelector = null;

        }
    }




}
