// Stand-in for an ExoPlayer value type (obfuscated name j2.u0_2), the argument of the player
// listener's W callback; it holds nothing.
package j2;

public class u0_2 {
}
