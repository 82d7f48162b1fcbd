package app.auth3;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.huawei.agconnect.auth.GoogleAuthProvider;
import com.huawei.agconnect.auth.api.AuthLoginListener;

/**
 * Silent sign-in succeeded (written here: GoogleAuthService named it under a minified grab-bag name
 * and nothing declared it): the account's ID token becomes an AGConnect Google credential for the
 * pending login, as GoogleAuthService.onActivityResult does after the interactive sign-in.
 */
public final class SignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {

    public final GoogleAuthService authService;

    public SignInSuccessListener(GoogleAuthService authService) {
        this.authService = authService;
    }

    @Override
    public final void onSuccess(GoogleSignInAccount account) {
        AuthLoginListener listener = this.authService.loginListener;
        if (listener != null) {
            listener.loginSuccess(GoogleAuthProvider.credentialWithToken(account.getIdToken()));
        }
    }
}
