/*
 * Click handler that resumes the player of the setup host's activity by setting play-when-ready,
 * without building a new player.
 */
package com.solritro.afghantv;

import android.view.View;

public class PlayClickListener2 implements View.OnClickListener
{
	public final RemoteChannelActivity.PlayerSetup host;
	public PlayClickListener2(RemoteChannelActivity.PlayerSetup host)
	{
		this.host = host;
	}
	@Override
	public void onClick(View v)
	{
		// A null player leaves nothing to start, so the click then does nothing.
		if (host.activity.player != null)
		{
			host.activity.player.setPlayWhenReady(true);
		}
	}
}
