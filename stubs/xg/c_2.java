/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * xg.c_2 is the task implementation behind wg.f_2: it completes once, then runs the listeners added
 * before and runs at once those added after.
 */
package xg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import wg.b_2;
import wg.d_2;
import wg.e_2;

/**
 * Keeps a task's single outcome under one lock: finish records a result or an exception once,
 * throws if called again, then runs the queued listener steps outside the lock. Listeners added
 * after completion go to their executor at once, and success and failure listeners check j()
 * before firing.
 */
public class c_2<TResult> extends e_2<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private e_2<TResult> whenDone(Executor executor, Runnable action) {
        Runnable step = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(step);
                return this;
            }
        }
        step.run();
        return this;
    }

    @Override
    public boolean j() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult h() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception g() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public e_2<TResult> a(Executor executor, b_2<TResult> listener) {
        return whenDone(executor, () -> listener.onComplete(this));
    }

    @Override
    public e_2<TResult> c(Executor executor, wg.c_2 listener) {
        return whenDone(executor, () -> {
            if (!j()) {
                listener.onFailure(g());
            }
        });
    }

    @Override
    public e_2<TResult> d(wg.c_2 listener) {
        return c(Runnable::run, listener);
    }

    @Override
    public e_2<TResult> e(Executor executor, d_2<TResult> listener) {
        return whenDone(executor, () -> {
            if (j()) {
                listener.onSuccess(h());
            }
        });
    }

    @Override
    public e_2<TResult> f(d_2<TResult> listener) {
        return e(Runnable::run, listener);
    }
}
