/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.c_2 is OnFailureListener.
 */
package wg;

public interface c_2 {
    void onFailure(Exception e);
}
