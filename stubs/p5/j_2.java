// Stand-in: play-services' task completion source under its obfuscated name; keeps the failure it is given.
package p5;

public class j_2<T> {
    public Exception failure;

    public void a(Exception exception) {
        this.failure = exception;
    }
}
