/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.e_2 is the Task: j() isSuccessful, h() getResult, g() getException, a/c/e(executor, listener)
 * add complete/failure/success listeners run on that executor, d/f(listener) on the calling thread.
 */
package wg;

import java.util.concurrent.Executor;

public abstract class e_2<TResult> {

    public abstract boolean j();

    public abstract TResult h();

    public abstract Exception g();

    public abstract e_2<TResult> a(Executor executor, b_2<TResult> listener);

    public abstract e_2<TResult> c(Executor executor, c_2 listener);

    public abstract e_2<TResult> d(c_2 listener);

    public abstract e_2<TResult> e(Executor executor, d_2<TResult> listener);

    public abstract e_2<TResult> f(d_2<TResult> listener);
}
