// Stand-in: play-services' availability helper under its obfuscated name (only passed around).
package n4;

public class f_2 {
}
