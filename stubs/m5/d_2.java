// Stand-in: play-services' sign-in client type under its obfuscated name (only a type bound).
package m5;

public interface d_2 {
}
