// Stand-in: play-services' NumberedThreadFactory; every thread gets the prefix as its name.
package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.ThreadFactory;

public class NumberedThreadFactory implements ThreadFactory {
    private final String prefix;

    public NumberedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.prefix);
    }
}
