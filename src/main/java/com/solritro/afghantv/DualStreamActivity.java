/*
 * Plays two fixed live HLS streams side by side in two PlayerViews of one layout, building and
 * releasing both players as a pair. When SDK_INT is above 23, onStart builds the pair and onStop
 * releases it. At 23 or below, onResume builds it and onPause releases it, and onResume also
 * rebuilds whenever firstPlayer is null. startPlayers wires the shared play and pause buttons to
 * both players, and adds listener callbacks that start the second player and rebuild both.
 * releasePlayers nulls the player and selector fields, and the lifecycle methods test for that
 * null.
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

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;

import j2.w0_2;

public class DualStreamActivity extends AppCompatActivity {


    /**
     * Each player and its track selector are created together in startPlayers and nulled together
     * in releasePlayers, while the view fields stay set once found.
     */
    public SimpleExoPlayer firstPlayer;
    public DefaultTrackSelector firstTrackSelector;
    public PlayerView firstPlayerView;

    public SimpleExoPlayer secondPlayer;
    public DefaultTrackSelector secondTrackSelector;
    public PlayerView secondPlayerView;

    public void onBackPressed(){
        BackPressHandler.handle();
        // Releasing before finish stops both streams at once; the release in onStop that follows
        // then finds null fields and does nothing.
        releasePlayers();

        finish();


    }

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mlem);
        // The views are looked up here so the pause and resume forwarding has targets before any
        // player exists; startPlayers looks them up again before attaching players.
        firstPlayerView = (PlayerView) findViewById(R.id.exoPlayerView);
        secondPlayerView = (PlayerView) findViewById(R.id.exoPlayer2);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


    public void onDestroy(){
        super.onDestroy();


    }

    @Override
    public void onPause() {
        super.onPause();
        // This release runs only when Util.SDK_INT is 23 or lower. At exactly 23, both this branch
        // and the one in onStart run.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (firstPlayerView != null) {
                firstPlayerView.onPause();
            }
            if (secondPlayerView != null) {
                secondPlayerView.onPause();
            }
            releasePlayers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPlayers builds both players, so one call serves both views.
        if (Util.SDK_INT < Build.VERSION_CODES.M || firstPlayer == null) {
            startPlayers();
            if (firstPlayerView != null) {
                firstPlayerView.onResume();
            }
            if (secondPlayerView != null) {
                secondPlayerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses >= so that at exactly 23 the first build happens here, and the firstPlayer null
        // test in onResume then skips a second build.
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
            startPlayers();
            if (firstPlayerView != null) {
                firstPlayerView.onResume();
            }
            if (secondPlayerView != null) {
                secondPlayerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs at every SDK level; after a release in onPause, the null checks in releasePlayers
        // leave nothing to do.
        releasePlayers();
    }
    /**
     * Builds a fresh player and track selector for each view without releasing what the fields
     * held, so every caller releases first: the error callbacks below do, and the lifecycle paths
     * reach here only on first start or after a release.
     */
    public final void startPlayers() {
        firstTrackSelector = new DefaultTrackSelector(this);

        SimpleExoPlayer.Builder firstPlayerBuilder = new SimpleExoPlayer.Builder(this);
        firstPlayerBuilder.setTrackSelector(firstTrackSelector);
        firstPlayer = firstPlayerBuilder.build();


        firstPlayerView =  (PlayerView) findViewById(R.id.exoPlayerView);
        firstPlayerView.setPlayer(firstPlayer);

        MediaItem mediaItem = MediaItem.fromUri(
                "https://live-cdn.example/media_0.m3u8");
        firstPlayer.setMediaItem(mediaItem);
        firstPlayer.prepare();
        firstPlayer.setPlayWhenReady(true);


        secondTrackSelector = new DefaultTrackSelector(this);

        SimpleExoPlayer.Builder secondPlayerBuilder = new SimpleExoPlayer.Builder(this);
        secondPlayerBuilder.setTrackSelector(secondTrackSelector);
        secondPlayer = secondPlayerBuilder.build();
        secondPlayerView =  (PlayerView) findViewById(R.id.exoPlayer2);
        secondPlayerView.setPlayer(secondPlayer);


        MediaItem mediaItem2 = MediaItem.fromUri(
                "https://live-cdn.example/media_3.m3u8");
        secondPlayer.setMediaItem(mediaItem2);
        // The second player is prepared but not set to play here; it starts when the first
        // player's k0 callback receives true, or when play is pressed.
        secondPlayer.prepare();

        ImageView fullScreenButton = firstPlayerView.findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Toggles by the current configuration: portrait requests landscape, and any other
                // orientation requests portrait.
                if(getResources().getConfiguration().orientation ==Configuration.ORIENTATION_PORTRAIT){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    Toast.makeText(DualStreamActivity.this, "Land", Toast.LENGTH_SHORT).show();

                }else{
                    Toast.makeText(DualStreamActivity.this, "Potrait", Toast.LENGTH_SHORT).show();

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

          // Play and pause drive both player fields together, so the two streams start and stop as
          // a pair.
          findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstPlayer.setPlayWhenReady(true);
                secondPlayer.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstPlayer.setPlayWhenReady(false);
                secondPlayer.setPlayWhenReady(false);
            }
        });

        firstPlayer.addListener(new w0_2.e_2() {
            @Override
            public void K(int repeatMode) {

            }
        });

        firstPlayer.addListener(new w0_2.e_2() {
            @Override
            public void k0(boolean isLoading) {
                // Only a true argument starts the second player; false leaves it as it is.
                if (isLoading){
                    secondPlayer.setPlayWhenReady(true);
                }
            }
        });

        // On a playback error of either stream, both players are rebuilt
        firstPlayer.addListener(new w0_2.e_2() {
            @Override
            public void C(j2.p_2 error) {
                Toast.makeText(getApplicationContext(), "Server Down", Toast.LENGTH_SHORT).show();
                // Release must come before startPlayers, because startPlayers overwrites the
                // fields without releasing the players they held.
                releasePlayers();
                startPlayers();


            }
        });

        secondPlayer.addListener(new w0_2.e_2() {
            @Override
            public void C(j2.p_2 error) {
                Toast.makeText(getApplicationContext(), "Server Down", Toast.LENGTH_SHORT).show();
                releasePlayers();
                startPlayers();


            }
        });


        firstPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

    }

    /**
     * Each player is checked on its own, so repeated calls, such as onPause followed by onStop, do
     * nothing once the fields are null; those nulls are also what make onResume rebuild.
     */
    public void releasePlayers() {
        if (firstPlayer != null) {

            firstPlayer.release();
            firstPlayer = null;
            firstTrackSelector = null;
        }
        if (secondPlayer != null) {

            secondPlayer.release();
            secondPlayer = null;
            secondTrackSelector = null;
        }
    }


}
