/*
 * Stand-in for play-services-auth's result converter (private there): a sign-in result becomes its
 * signed-in account when PendingResultUtil turns the pending result into a Task.
 */
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.internal.PendingResultUtil;

public final class ApiCallbacks implements PendingResultUtil.ResultConverter<GoogleSignInResult, GoogleSignInAccount> {

    @Override
    public GoogleSignInAccount convert(GoogleSignInResult result) {
        return result.getSignInAccount();
    }
}
