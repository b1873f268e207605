// Stand-in for an ExoPlayer value type (obfuscated name f4.i_2), the argument of the player
// listener's g callback; it holds nothing.
package f4;

public class i_2 {
}
