/*
 * Provides one process-wide executor of two threads, named with the GAC_Executor prefix and built
 * when the class first loads. Tasks queue without a bound; idle threads, core ones included, exit
 * after 60 seconds; and the wrapper keeps callers from reconfiguring the pool.
 */
package app.api;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ExecutorService executor;

    static {
        NumberedThreadFactory threadFactory = new NumberedThreadFactory("GAC_Executor");
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = Executors.unconfigurableExecutorService(pool);
    }
}
