package auth;

/**
 * Failure listener of the auth requests (AuthClient's requests, kinds 0 and 24;
 * VerifyCodeRequestFactory, kind 1): a failed request fails the caller's task with the same
 * exception.
 */
public final class a implements wg.c_2 {

    public final wg.f_2 task;
    public final int kind;

    public a(wg.f_2 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        task.a(e);
    }
}
