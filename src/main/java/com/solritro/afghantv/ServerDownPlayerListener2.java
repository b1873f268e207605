package com.solritro.afghantv;

import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * On any playback error, stops the current stream, tells the user and switches to the next
 * channel.
 */
public class ServerDownPlayerListener2 implements Player.Listener
{

	public final ChannelPlayerActivity.PlayerSetup host;
	public ServerDownPlayerListener2(ChannelPlayerActivity.PlayerSetup host)
	{
		this.host = host;
	}

	@Override
	public void onPlayerError(ExoPlaybackException error)
	{
        // Stop first, so the failed stream is not left running during the switch.
        host.activity.stopPlayback();
        Toast.makeText(host.activity,"Server Down.Trying Another Channel", Toast.LENGTH_SHORT).show();
        host.activity.playNextChannel();

    }
}
