/*
 * Builds and sends verify-code requests on its own AuthBackend: AuthClient calls the static
 * buildRequest, then requestVerifyCode, which posts the request, attaches b_2 and a handlers that
 * are each given task, and returns task.a.
 */
package auth;

import com.huawei.agconnect.auth.VerifyCodeSettings;
import com.huawei.agconnect.auth.internal.server.AuthBackend;
import com.huawei.agconnect.auth.internal.server.request.q_2;

public final class VerifyCodeRequestFactory {
    public final AuthBackend backend;

    public VerifyCodeRequestFactory(Wf.d_2 authContext) {
        this.backend = new AuthBackend(authContext);
    }

    public static q_2 buildRequest(
            String email, String phone, VerifyCodeSettings settings) {
        // Null settings throw IllegalArgumentException before any request exists.
        if (settings == null) {
            throw new IllegalArgumentException("invalid verifyCodeSettings.");
        }
        q_2 request =
                new q_2();
        request.setEmail(email);
        request.setPhone(phone);
        request.setAction(settings.getAction());
        request.setLang(settings.getLang());
        // A send interval of 0 leaves setSendInterval uncalled; for example 30 is copied onto the
        // request while 0 is skipped.
        if (settings.getSendInterval() != 0) {
            request.setSendInterval(settings.getSendInterval());
        }
        return request;
    }

    public final xg.c_2 requestVerifyCode(q_2 request) {
        wg.f_2 task = new wg.f_2();
        wg.e_2 requestTask = backend
                .post(request, com.huawei.agconnect.auth.internal.server.response.l_2.class);
        // Unlike AuthClient, handlers are attached with f and d and no wg.g_2.d.a_3 argument, and
        // both take tag 1 where AuthClient passes 0.
        requestTask
                .f(
                        new b_2(task, 1));
        requestTask
                .d(
                        new a(task, 1));
        return task.a;
    }
}
