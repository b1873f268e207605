// Stand-in: play-services' ConnectionResult under its obfuscated name; code 0 is success.
package n4;

public final class b_2 {
    public static final b_2 e = new b_2(0);

    public final int code;

    public b_2(int code) {
        this.code = code;
    }

    public final boolean w() {
        return this.code == 0;
    }
}
