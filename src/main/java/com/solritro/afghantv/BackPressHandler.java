package com.solritro.afghantv;

/**
 * Hook that the player screens call on Back, before they release the player and finish.
 */
public class BackPressHandler {
    public static void handle() {
    }
}
