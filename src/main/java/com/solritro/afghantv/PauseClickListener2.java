/*
 * Click handler that pauses the player of the setup host's activity by clearing play-when-ready,
 * without releasing the player.
 */
package com.solritro.afghantv;

import android.view.View;

public class PauseClickListener2 implements View.OnClickListener
{
	public final RemoteChannelActivity.PlayerSetup host;
	public PauseClickListener2(RemoteChannelActivity.PlayerSetup host)
	{
		this.host = host;
	}
	@Override
	public void onClick(View v)
	{
		// A null player leaves nothing to pause, so the click then does nothing.
		if (host.activity.player != null)
		{
			host.activity.player.setPlayWhenReady(false);
		}
	}
}
