/*
 * Listens for ExoPlayer control-view visibility changes and does nothing with them; the host
 * argument is discarded.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.ui.PlayerControlView;

public class ControlVisibilityListener implements PlayerControlView.VisibilityListener
{
    public ControlVisibilityListener(TvPlayerFallbackActivity host) {}

	@Override
	public void onVisibilityChange(int visibility)
	{
	}
}
