// Stand-in: play-services' thread factory under its obfuscated name; every thread gets the prefix as its name.
package u4;

import java.util.concurrent.ThreadFactory;

public class c_2 implements ThreadFactory {
    private final String prefix;

    public c_2(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.prefix);
    }
}
