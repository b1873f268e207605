// Stand-in for ExoPlayer's media item (obfuscated name j2.k0_2): only the URL to play.
package j2;

public class k0_2 {

    public final String uri;

    private k0_2(String uri) {
        this.uri = uri;
    }

    /** A media item for the given URL. */
    public static k0_2 b(String uri) {
        return new k0_2(uri);
    }
}
