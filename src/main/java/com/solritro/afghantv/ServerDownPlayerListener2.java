/*
 * On any player error, tears down the fallback activity's player, shows a short toast saying the
 * server is down, and asks the activity to load its channels again.
 */
package com.solritro.afghantv;

import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

public class ServerDownPlayerListener2 implements Player.Listener
{

	public final TvPlayerFallbackActivity host;
	public ServerDownPlayerListener2(TvPlayerFallbackActivity host)
	{
		this.host = host;
	}

	@Override
	public void onPlayerError(ExoPlaybackException error)
	{
        // Releasing comes before the reload, so the failed player is no longer held when
        // loadChannels runs.
        host.releasePlayer();
        Toast.makeText(host,"Server Down.Trying Another Channel", Toast.LENGTH_SHORT).show();
        host.loadChannels();

    }
}
