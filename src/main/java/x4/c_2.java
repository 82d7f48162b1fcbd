package x4;

import auth.AuthClient;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuthCredential;
import com.huawei.agconnect.auth.api.AuthLoginListener;

/**
 * Listener of a sign-in route started by AuthClient.signIn(activity, authType) (kind 14, built as
 * (kind, client, task, false), which keeps the client in second and the task in first). The
 * route's credential is signed in with AuthClient.signIn(credential), whose outcome completes the
 * caller's task; a failed or cancelled login fails it.
 */
public final class c_2 implements AuthLoginListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object object, Object object2, boolean reversed) {
        this.kind = kind;
        this.second = object;
        this.first = object2;
    }

    @Override
    public final void loginSuccess(AGConnectAuthCredential credential) {
        final wg.f_2 task = (wg.f_2) first;
        ((AuthClient) second).signIn(credential).a(wg.g_2.d.a_3, new wg.b_2() {
            @Override
            public void onComplete(wg.e_2 signInTask) {
                if (signInTask.j()) {
                    task.b(signInTask.h());
                } else {
                    task.a(signInTask.g());
                }
            }
        });
    }

    @Override
    public final void loginFailure(Exception exception) {
        ((wg.f_2) first).a(exception);
    }

    @Override
    public final void loginCancel() {
        ((wg.f_2) first).a(new AGCAuthException("login canceled", 1));
    }
}
