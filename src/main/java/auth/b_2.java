package auth;

/**
 * Listener of the auth requests. Kind 0 (AuthClient.signInAnonymously) is registered for failure
 * and fails the caller's task with the request's exception; kind 1 (VerifyCodeRequestFactory) is
 * registered for success and completes the caller's task with the response (a VerifyCodeResult).
 */
public final class b_2 implements wg.c_2, wg.d_2 {

    public final wg.f_2 task;
    public final int kind;

    public b_2(wg.f_2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        task.a(e);
    }

    @Override
    public final void onSuccess(Object result) {
        task.b(result);
    }
}
