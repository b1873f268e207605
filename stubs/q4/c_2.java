// Stand-in: play-services' client settings under their obfuscated name (only passed around).
package q4;

public class c_2 {
}
