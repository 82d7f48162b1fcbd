/*
 * Completion listener that forwards a finished task to one of two static HaBridge handlers, chosen
 * by the kind field.
 */
package com.huawei.agconnect.common.api;

import android.os.Bundle;

import tasks.OnCompleteListener;
import tasks.Task;

import taskimpl.TaskResult;

public final class a implements OnCompleteListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 treats b as the bridge and c as the sync callback. Any other kind treats b as a
        // String and c as a Bundle. The constructor arguments must fit the kind, or these casts
        // throw ClassCastException.
        switch (this.a) {
            case 0:
                HaBridge.d((HaBridge) this.b, (HaSyncCallBack) this.c, (TaskResult) task);
                return;
            default:
                HaBridge.b((String) this.b, (Bundle) this.c, (TaskResult) task);
                return;
        }
    }
}
