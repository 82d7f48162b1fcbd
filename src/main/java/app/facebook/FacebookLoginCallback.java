/*
 * Adapts Facebook login outcomes to an AGConnect AuthLoginListener: cancel and error are passed
 * straight through, and success is turned into an AGConnect Facebook credential built from the
 * access token.
 */
package app.facebook;

import com.facebook.FacebookCallback;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.FacebookAuthProvider;
import com.huawei.agconnect.auth.api.AuthLoginListener;
import com.huawei.agconnect.common.api.Logger;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final AuthLoginListener loginListener;

    public FacebookLoginCallback(AuthLoginListener authLoginListener) {
        this.loginListener = authLoginListener;
    }

    @Override // R5.ResultCallback
    public final void onCancel() {
        this.loginListener.loginCancel();
    }

    @Override // R5.ResultCallback
    public final void onError(FacebookException facebookException) {
        this.loginListener.loginFailure(facebookException);
    }

    @Override // R5.ResultCallback
    public final void onSuccess(LoginResult result) {
        Logger.d("c", "facebook unite login silent success");
        // Only the token string is null-checked; the access token object itself is dereferenced
        // directly.
        String str = result.getAccessToken().getToken();
        AuthLoginListener authLoginListener = this.loginListener;
        // A null token is reported as a failure with an AGCAuthException instead of a credential,
        // so each success call gives the listener exactly one outcome.
        if (str != null) {
            authLoginListener.loginSuccess(FacebookAuthProvider.credentialWithToken(str));
        } else {
            authLoginListener.loginFailure(new AGCAuthException("facebook login result access token null", 105));
        }
    }
}
