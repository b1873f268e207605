/*
 * A Runnable whose run method does nothing at all.
 */
package app.api;

public final class NoopTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
