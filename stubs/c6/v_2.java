/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under
 * the minified name app/net/CrashUploader calls it by: Tasks.callInBackground. b(executor, callable)
 * runs the callable on the executor and returns a task (xg.c_2) that completes with its result or
 * fails with what it threw.
 */
package c6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class v_2 {

    private v_2() {
    }

    public static <T> xg.c_2<T> b(Executor executor, Callable<T> callable) {
        wg.f_2<T> source = new wg.f_2<>();
        executor.execute(() -> {
            try {
                source.b(callable.call());
            } catch (Exception e) {
                source.a(e);
            }
        });
        return source.a;
    }
}
