/*
 * Gives the player view a visibility callback that does nothing; the constructor accepts a
 * response listener and keeps no reference to it.
 */
package com.solritro.afghantv;

import com.android.volley.Response;
import com.google.android.exoplayer2.ui.PlayerControlView;

import org.json.JSONObject;

// Controller visibility changes are ignored.
public class ControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public ControllerVisibilityListener(Response.Listener<JSONObject> owner) {}

    @Override
    public void onVisibilityChange(int visibility) {}
}
