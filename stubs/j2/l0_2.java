// Stand-in for an ExoPlayer value type (obfuscated name j2.l0_2), the argument of the player
// listener's N callback; it holds nothing.
package j2;

public class l0_2 {
}
