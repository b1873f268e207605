// Stand-in for an ExoPlayer value type (obfuscated name c3.a_2), the argument of the player
// listener's U callback; it holds nothing.
package c3;

public class a_2 {
}
