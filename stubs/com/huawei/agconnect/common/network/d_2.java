/* Stand-in (minified name) for an AGConnect continuation chained after a reCAPTCHA token task: passes the task on. */
package com.huawei.agconnect.common.network;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class d_2 implements Continuation<Object, Task<Object>> {
    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }
}
