package x4;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.internal.server.response.BaseResponse;

/**
 * Success listener of AuthClient's password reset (kind 15, built as (kind, client, task, false),
 * which keeps the client in second and the task in first): a successful answer completes the
 * caller's task with no value, an unsuccessful one fails it with the answer's message and code.
 */
public final class k implements wg.d_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public k(int kind, Object object, Object object2, boolean reversed) {
        this.kind = kind;
        this.second = object;
        this.first = object2;
    }

    @Override
    public final void onSuccess(Object response) {
        BaseResponse answer = (BaseResponse) response;
        wg.f_2 task = (wg.f_2) first;
        if (answer.isSuccess()) {
            task.b(null);
        } else {
            task.a(new AGCAuthException(answer));
        }
    }
}
