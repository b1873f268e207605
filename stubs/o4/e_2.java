// Stand-in: play-services' Result type under its obfuscated name (only a type bound).
package o4;

public interface e_2 {
}
