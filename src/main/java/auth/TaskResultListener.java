package auth;

/**
 * Success listener that passes a task's result on to a completion source (written here:
 * app/net/CrashUploader adds one, kind 3, to its upload task and the tree declared none).
 */
public final class TaskResultListener implements wg.d_2<Object> {
    public final wg.f_2 source;
    public final int kind;

    public TaskResultListener(wg.f_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        source.b(result);
    }
}
