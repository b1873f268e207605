// Stand-in for an ExoPlayer value type (obfuscated name j2.j1_2), the argument of the player
// listener's z and n callbacks; it holds nothing.
package j2;

public class j1_2 {
}
