/*
 * Plays two network streams at once, each in its own ExoPlayer bound to its own PlayerView, with
 * play and pause buttons that drive both players together. Lifecycle callbacks build the players
 * through initPlayers and tear them down through releasePlayers, with the split between
 * onStart/onResume and onPause/onStop chosen by SDK level. The player and track selector fields
 * are shared state: releasePlayers nulls them, and onResume reads firstPlayer being null as the
 * sign that a rebuild is needed. Listeners on the players start the second stream and rebuild both
 * players from inside their own callbacks.
 */
package com.solritro.afghantv;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

public class DualStreamActivity2 extends AppCompatActivity {

    /**
     * Assigned once in onCreate and again on every initPlayers call, so they always point at the
     * current layout's views.
     */
    public PlayerView firstPlayerView;
    public PlayerView secondPlayerView;

    /**
     * Null whenever the players have been released; onResume relies on this to decide whether to
     * rebuild.
     */
    public SimpleExoPlayer firstPlayer;
    public SimpleExoPlayer secondPlayer;
    public DefaultTrackSelector firstTrackSelector;
    public DefaultTrackSelector secondTrackSelector;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        // Releasing before finish frees both players right away; the later onStop call then finds
        // null fields and does nothing.
        releasePlayers();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold the exoPlayerView, exoPlayer2, fullscreen, exo_play and exo_pause
        // ids, because initPlayers calls methods on each lookup result without a null check.
        setContentView(R.layout.activity_tol);
        firstPlayerView = findViewById(R.id.exoPlayerView);
        secondPlayerView = findViewById(R.id.exoPlayer2);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When SDK_INT is at most 23, players are released here; otherwise release waits for
        // onStop.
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
        // When SDK_INT is 23 or more, onStart does the building and this branch only rebuilds what
        // onPause released; initPlayers builds both players, so one call serves both views.
        if (Util.SDK_INT < Build.VERSION_CODES.M || firstPlayer == null) {
            initPlayers();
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

        // When SDK_INT is 23 or more, players are built here rather than in onResume.
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
            initPlayers();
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
        // Runs on every SDK level; on 23 and below onPause has already released, so the null
        // checks turn this into a no-op.
        releasePlayers();
    }

    public final void initPlayers() {
        // Each call builds a new selector, builder and player for both streams, so the old players
        // should be released first, as the listeners below do.
        firstTrackSelector = new DefaultTrackSelector(this);
        SimpleExoPlayer.Builder firstPlayerBuilder = new SimpleExoPlayer.Builder(this);
        firstPlayerBuilder.setTrackSelector(firstTrackSelector);
        firstPlayer = firstPlayerBuilder.build();
        firstPlayerView = findViewById(R.id.exoPlayerView);
        firstPlayerView.setPlayer(firstPlayer);
        MediaItem mediaItem1 = MediaItem.fromUri("https://stream-host.example/media_1.m3u8");
        firstPlayer.setMediaItem(mediaItem1);
        firstPlayer.prepare();
        // Only the first player starts by itself; the second is prepared but waits for the play
        // button or the listener below.
        firstPlayer.setPlayWhenReady(true);

        secondTrackSelector = new DefaultTrackSelector(this);
        SimpleExoPlayer.Builder secondPlayerBuilder = new SimpleExoPlayer.Builder(this);
        secondPlayerBuilder.setTrackSelector(secondTrackSelector);
        secondPlayer = secondPlayerBuilder.build();
        secondPlayerView = findViewById(R.id.exoPlayer2);
        secondPlayerView.setPlayer(secondPlayer);
        MediaItem mediaItem2 = MediaItem.fromUri("https://stream-host.example/media_3.m3u8");
        secondPlayer.setMediaItem(mediaItem2);
        secondPlayer.prepare();


        // Looked up inside the first player view, so the icon must sit in that view's controller
        // layout.
        ImageView fullscreen = firstPlayerView.findViewById(R.id.fullscreen);


        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait the tap requests landscape; in landscape or any other orientation it
                // shows the toast and requests portrait.
                if (DualStreamActivity2.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    Toast.makeText(DualStreamActivity2.this, "Potrait", Toast.LENGTH_SHORT).show();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        // Looked up from the whole activity, so this gets the first view with this id in the
        // hierarchy, yet the handler acts on both players.
        View playBtn = findViewById(R.id.exo_play);
        playBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                firstPlayer.setPlayWhenReady(true);  // First ExoPlayer play
                secondPlayer.setPlayWhenReady(true);
            }
        });
        View pausebtn = findViewById(R.id.exo_pause);
        pausebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstPlayer.setPlayWhenReady(false); // Pause First ExoPlayer
                secondPlayer.setPlayWhenReady(false); // Pause Second ExoPlayer
            }
        });

        firstPlayer.addListener(new w0_2.e_2() {
            @Override
            public void K(int playbackState) {

            }
        });
        // Start the second stream once the first one is playing
        firstPlayer.addListener(new w0_2.e_2() {

            @Override
            public void k0(boolean playWhenReady) {
                // A false value does nothing here, so the second player is not paused by this
                // path.
                if (playWhenReady) {
                    secondPlayer.setPlayWhenReady(true);
                }


            }
        });


        // On a playback error, rebuild both players
        firstPlayer.addListener(new w0_2.e_2() {
            @Override
            public void C(j2.p_2 error) {
                Toast.makeText(getApplicationContext(), "Server Down", Toast.LENGTH_SHORT).show();
                // Releasing before rebuilding means a callback from either player replaces both
                // players, and the new players get fresh copies of all these listeners.
                releasePlayers();
                initPlayers();
            }
        });


        secondPlayer.addListener(new w0_2.e_2() {
            @Override
            public void C(j2.p_2 error) {
                Toast.makeText(getApplicationContext(), "Server Down", Toast.LENGTH_SHORT).show();
                releasePlayers();
                initPlayers();
            }
        });
        firstPlayerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
    }

    /**
     * Each player is released and nulled only if present, so repeated calls, as from onPause then
     * onStop, are harmless no-ops.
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
