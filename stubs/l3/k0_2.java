// Stand-in for an ExoPlayer value type (obfuscated name l3.k0_2), the argument of the player
// listener's g callback; it holds nothing.
package l3;

public class k0_2 {
}
