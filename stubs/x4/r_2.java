/*
 * Stand-in for AppGallery Connect auth's minified success listener of a phone registration (kind 22, built as
 * (client, phone, task, 22)) and of a credential sign-in (kind 21, (client, credential, task, 21)), both from
 * auth.AuthClient (agconnect-auth, which no registry serves here). The SDK signs the user in from the backend's
 * answer; the stand-in backend never answers (every request fails at once), and the SDK's answer parsing is not
 * here, so an unsuccessful answer fails the task with its message and code and a successful one fails it as not
 * available: no one is signed in.
 */
package x4;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.internal.server.response.BaseResponse;

public final class r_2 implements wg.d_2 {

    public final Object client;
    public final Object value;
    public final wg.f_2 task;
    public final int kind;

    public r_2(Object client, Object value, wg.f_2 task, int kind) {
        this.client = client;
        this.value = value;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse answer = (BaseResponse) response;
        task.a(answer.isSuccess()
                ? new AGCAuthException("AppGallery Connect auth is not available", 1)
                : new AGCAuthException(answer));
    }
}
