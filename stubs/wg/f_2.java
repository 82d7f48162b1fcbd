/*
 * Stand-in for Huawei's task library (com.huawei.hmf:tasks), which no registry serves here, under the
 * minified names the tree calls it by (wg.* / xg.c_2; see also com.huawei.hmf.tasks).
 * wg.f_2 is TaskCompletionSource: its task a, completed by b(result) or failed by a(exception).
 */
package wg;

public class f_2<TResult> {

    public final xg.c_2<TResult> a = new xg.c_2<>();

    public void a(Exception exception) {
        a.setException(exception);
    }

    public void b(TResult result) {
        a.setResult(result);
    }

    public void setResult(TResult result) {
        b(result);
    }

    public void setException(Exception exception) {
        a(exception);
    }
}
