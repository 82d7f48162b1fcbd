/* Stand-in (minified name) for an AGConnect continuation chained after a reCAPTCHA token task: passes the task on. */
package com.huawei.agconnect.common.network;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class d_2 implements Continuation<Object, Task<Object>> {
    public d_2() {}

    /** The kind-numbered form app/services/ServiceLocator builds as UXCam's network client (kind 14): the same pass-through. */
    public d_2(int kind, boolean flag) {}

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
