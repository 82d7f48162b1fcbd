/*
 * Stand-in for play-services-auth's silent sign-in call (package-private there), as GoogleAuthService
 * enqueues it on a client: it runs the library's public GoogleSignInClient.silentSignIn() for the same
 * options and sets its result, the signed-in account with a success status or a sign-in-required failure.
 */
package signininternal;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class SilentSignInOperation extends BaseImplementation.ApiMethodImpl<GoogleSignInResult, Api.AnyClient> {

    private final Context context;
    private final GoogleSignInOptions options;

    public SilentSignInOperation(GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
        this.context = context;
        this.options = options;
    }

    @Override
    protected GoogleSignInResult createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    @Override
    protected void doExecute(Api.AnyClient client) {
        GoogleSignIn.getClient(context, options).silentSignIn().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                setResult(new GoogleSignInResult(task.getResult(), Status.RESULT_SUCCESS));
            } else {
                setResult(createFailedResult(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
            }
        });
    }
}
