package x4;

import auth.AuthClient;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.internal.server.response.BaseResponse;

/**
 * Success listener of AuthClient.deleteUser: once the backend has deleted the user, the local user
 * is cleared as signed out and the caller's task completes with no value; an unsuccessful answer
 * fails the task with its message and code.
 */
public final class e_2 implements wg.d_2 {

    public final AuthClient client;
    public final wg.f_2 task;

    public e_2(AuthClient client, wg.f_2 task) {
        this.client = client;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object response) {
        BaseResponse answer = (BaseResponse) response;
        if (answer.isSuccess()) {
            client.userManager.c(null, state.AuthState.SIGNED_OUT);
            task.b(null);
        } else {
            task.a(new AGCAuthException(answer));
        }
    }
}
