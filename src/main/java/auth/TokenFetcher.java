/*
 * Supplies the current user's token through mg.a: it gets the AGConnectAuth instance for
 * appContext, passes null to task.b when no user is signed in, and otherwise requests the user's
 * token with autoRefresh and lets TokenResultHandler convert the answer for the returned task.
 */
package auth;

import android.content.Context;

import com.huawei.agconnect.auth.AGConnectAuth;

public class TokenFetcher implements mg.a {

    public final Wf.d_2 appContext;

    public TokenFetcher(Context context, Wf.d_2 appContext) {
        this.appContext = appContext;
    }

    @Override
    public final xg.c_2 a(boolean autoRefresh) {
        final wg.f_2 task =
                new wg.f_2();
        AGConnectAuth service =
                AGConnectAuth.getInstance(appContext);
        if (service.getCurrentUser() == null) {
            task.b(null);
        } else {
            service
                    .getCurrentUser()
                    .getToken(autoRefresh)
                    .a(
                            wg.g_2.d.a_3,
                            new TokenResultHandler(task));
        }
        return task.a;
    }
}
