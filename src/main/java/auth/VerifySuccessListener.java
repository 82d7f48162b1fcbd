/*
 * Unpacks a VerifyCodeResult and passes its shortest interval and validity period strings, in that
 * order, to callback.onVerifySuccess.
 */
package auth;

import com.huawei.agconnect.auth.VerifyCodeResult;
import com.huawei.agconnect.auth.VerifyCodeSettings;

/**
 * Notify VerifyCodeResult
 */
public final class VerifySuccessListener implements wg.d_2 {

    public final VerifyCodeSettings.OnVerifyCodeCallBack callback;

    public VerifySuccessListener(VerifyCodeSettings.OnVerifyCodeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object value) {
        // value must be a VerifyCodeResult, or this cast throws ClassCastException.
        VerifyCodeResult result =
                (VerifyCodeResult) value;
        String shortestInterval = result.getShortestInterval();
        String validityPeriod = result.getValidityPeriod();
        this.callback.onVerifySuccess(shortestInterval, validityPeriod);
    }
}
