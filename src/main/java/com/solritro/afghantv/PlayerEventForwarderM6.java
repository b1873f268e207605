package com.solritro.afghantv;

import j2.w0_2;

/**
 * Stateless player listener: the owner passed in is discarded, and every callback keeps the
 * interface's do-nothing default.
 */
public class PlayerEventForwarderM6 implements w0_2.e_2 {
    public PlayerEventForwarderM6(RemoteChannelSecondActivity.PlayerSetup owner) {
    }
}
