/*
 * Stand-in for AppGallery Connect auth's minified success listener of an email registration (agconnect-auth,
 * which no registry serves here), built by AuthClient.createUser(EmailUser) as (client, emailUser, task). The SDK
 * signs the new user in from the backend's answer; the stand-in backend never answers (every request fails at
 * once), and the SDK's answer parsing is not here, so an unsuccessful answer fails the task with its message and
 * code and a successful one fails it as not available: no one is signed in.
 */
package s7;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.internal.server.response.BaseResponse;

public final class l_2 implements wg.d_2 {

    public final Object client;
    public final Object user;
    public final wg.f_2 task;

    public l_2(Object client, Object user, wg.f_2 task) {
        this.client = client;
        this.user = user;
        this.task = task;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse answer = (BaseResponse) response;
        task.a(answer.isSuccess()
                ? new AGCAuthException("AppGallery Connect auth is not available", 1)
                : new AGCAuthException(answer));
    }
}
