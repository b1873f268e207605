// Stand-in for an ExoPlayer value type (obfuscated name j4.t_2), the argument of the player
// listener's d callback; it holds nothing.
package j4;

public class t_2 {
}
