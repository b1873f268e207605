// Stand-in for an ExoPlayer value type (obfuscated name n2.a_2), the argument of the player
// listener's u callback; it holds nothing.
package n2;

public class a_2 {
}
