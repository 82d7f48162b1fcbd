/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.g_2 is TaskExecutors: g_2.d.a_3 is the immediate executor, which runs a listener on the
 * thread that completes the task (or adds the listener to a completed one).
 */
package wg;

import java.util.concurrent.Executor;

public final class g_2 {

    public static final g_2 d = new g_2();

    public final Executor a_3 = Runnable::run;

    private g_2() {
    }
}
