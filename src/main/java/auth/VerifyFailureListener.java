/*
 * Forwards a verify-code failure's exception straight to callback.onVerifyFailure, so callback
 * must be non-null or onFailure throws NullPointerException.
 */
package auth;

import com.huawei.agconnect.auth.VerifyCodeSettings;

public final class VerifyFailureListener implements wg.c_2 {
    public final VerifyCodeSettings.OnVerifyCodeCallBack callback;

    public VerifyFailureListener(VerifyCodeSettings.OnVerifyCodeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.callback.onVerifyFailure(exception);
    }
}
