package app.network.request;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared pool that HTTP request tasks run on (written here: app/net/CrashUploader reads
 * pool.executor as a ThreadPoolExecutor and the tree declared none). Its threads end when idle.
 */
public final class RequestExecutors {
    public static final RequestExecutors pool = new RequestExecutors();

    public final ExecutorService executor;

    private RequestExecutors() {
        ThreadPoolExecutor threads =
                new ThreadPoolExecutor(4, 4, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        threads.allowCoreThreadTimeOut(true);
        this.executor = threads;
    }
}
