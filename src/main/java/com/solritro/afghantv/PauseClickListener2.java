package com.solritro.afghantv;

import android.view.View;

/**
 * Pauses by clearing play-when-ready; the position and buffered media are kept.
 */
public class PauseClickListener2 implements View.OnClickListener
{
	public final PlayerActivity.PlayerSetup host;
	public PauseClickListener2(PlayerActivity.PlayerSetup host)
	{
		this.host = host;
	}
	@Override
	public void onClick(View v)
	{
		host.activity.controls.setPlayWhenReady(false);
	}
}
