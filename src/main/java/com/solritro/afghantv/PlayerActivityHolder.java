package com.solritro.afghantv;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * PlayerActivity's channel-list response callback; its listeners reach the screen through
 * activity.
 */
public abstract class PlayerActivityHolder implements Response.Listener<JSONObject> {
    public final PlayerActivity activity;

    public PlayerActivityHolder(PlayerActivity activity) {
        this.activity = activity;
    }
}
