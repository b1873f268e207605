// Stand-in: play-services' sign-in options under their obfuscated name (only a type argument).
package m5;

public class a_2 {
}
