/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.b_2 is OnCompleteListener: told once the task has succeeded or failed.
 */
package wg;

public interface b_2<TResult> {
    void onComplete(e_2<TResult> task);
}
