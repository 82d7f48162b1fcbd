/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.d_2 is OnSuccessListener.
 */
package wg;

public interface d_2<TResult> {
    void onSuccess(TResult result);
}
