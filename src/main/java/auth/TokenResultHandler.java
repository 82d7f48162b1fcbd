/*
 * Bridges a finished token lookup to task: when j() is true the h() value is copied into a
 * TokenResultImpl for task.b, otherwise g() goes to task.a; onFailure sends its exception to
 * task.a.
 */
package auth;

import com.huawei.agconnect.auth.TokenResult;

public final class TokenResultHandler implements wg.b_2, wg.c_2 {
    public final wg.f_2 task;

    public TokenResultHandler(wg.f_2 onCompleteSource) {
        this.task = onCompleteSource;
    }

    @Override
    public void onComplete(wg.e_2 onCompleteTask) {
        if (onCompleteTask.j()) {
            // h() must hold a TokenResult or this cast throws ClassCastException.
            TokenResult result =
                    (TokenResult) onCompleteTask.h();
            task.b(
                    new TokenResultImpl(
                            result.getExpirePeriod(), result.getToken()));
        } else {
            task.a(onCompleteTask.g());
        }
    }

    @Override
    public void onFailure(Exception e) {
        this.task.a(e);
    }
}
