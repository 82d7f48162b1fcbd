/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here: the
 * listener told a task's failure.
 */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
