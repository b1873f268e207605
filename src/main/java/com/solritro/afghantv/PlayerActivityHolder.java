package com.solritro.afghantv;

/**
 * PlayerActivity's channel-list response callback; its listeners reach the screen through
 * activity.
 */
public abstract class PlayerActivityHolder implements v1.p_2.b_2 {
    public final PlayerActivity activity;

    public PlayerActivityHolder(PlayerActivity activity) {
        this.activity = activity;
    }
}
