/*
 * Plays one fixed live stream in a full-screen player that keeps the screen on, with no network
 * lookup first. initPlayer builds the track selector and player, binds them to the layout's player
 * view, and starts the stream. It also wires the fullscreen, play and pause buttons and two player
 * listeners. Build and release are paired by API level: from 23 up onStart builds, above 23 onStop
 * releases, and at 23 or below onPause releases, while onResume rebuilds below 23 or whenever
 * player is null. releasePlayer is the shared teardown, also used by back press and by the error
 * listener, which rebuilds straight away.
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

public class ShamshadActivity extends AppCompatActivity {

    public SimpleExoPlayer player;

    public DefaultTrackSelector trackSelector;

    public PlayerView playerView;
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        releasePlayer();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sham);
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
        // Below 23 the player is always built here; at 23 only once onPause has released it.
        if ((Util.SDK_INT < Build.VERSION_CODES.M || player == null)) {
            initPlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From 23 up, start builds the player, so the onResume that follows finds player set and
        // does not build a second one.
        if (Util.SDK_INT >= Build.VERSION_CODES.M) {
            initPlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Above 23, release waits for stop, so playback continues while the screen is paused but
        // visible. At 23, onPause releases instead.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if (playerView != null) {
                playerView.onPause();
            }
            releasePlayer();
        }
    }
    /**
     * Overwrites player without releasing it, so every caller here runs it only after
     * releasePlayer or while player is null.
     */
    public final void initPlayer() {
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView = (PlayerView) findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);


        // The address is fixed, so every rebuild, including the one after an error, plays the same
        // source.
        MediaItem mediaItem = MediaItem.fromUri("http://uk4.streamingpulse.com:1935/shamshadtelevision/shamshadtelevision/playlist.m3u8");
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);



        // Found inside the player view, while the play and pause buttons below are found in the
        // whole screen.
        ImageView fullScreenButton = playerView.findViewById(R.id.fullscreen);

        fullScreenButton.setOnClickListener(

                new View.OnClickListener() {




                    @Override

                    public void onClick(View v) {

                        // The orientation is read at click time: portrait requests landscape, and
                        // anything else shows a message and requests portrait.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                        } else

                        {

                            Toast.makeText(ShamshadActivity.this,"Potrait" ,Toast.LENGTH_SHORT).show();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        }

                    }


                }

        );

        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the player field when clicked, so the button controls whichever player is
                // current after rebuilds.
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });

        player.addListener(new w0_2.e_2() {
            @Override
            public void K(int state) {
            }
        });

        player.addListener(new w0_2.e_2() {
            // On a playback error, rebuild the player and try again.
            @Override
            public void C(j2.p_2 error) {
                // initPlayer adds fresh listeners, this one included, to the new player. A source
                // that keeps failing therefore repeats release and rebuild, with a message each
                // time.
                releasePlayer();
                Toast.makeText(ShamshadActivity.this ,"Server Down.Trying Another Channel",Toast.LENGTH_SHORT).show();
                initPlayer();


            }

        });
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
    }



    /**
     * The null check makes repeated calls no-ops. Only player and trackSelector are cleared;
     * playerView stays bound.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }
    }
