/*
 * Stand-in for play-services-auth's GoogleSignInClient as GoogleAuthService builds it by hand (its
 * constructor, sign-in mode and result converter are private there): a GoogleApi over the Google
 * sign-in API whose sign-in intent and sign-out go through the library's public client for the same
 * options. Sign-in mode 3 (no silent sign-in) when Google Play services is unavailable, else 4.
 */
package signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.Task;

public class SignInClient extends GoogleApi<GoogleSignInOptions> {

    public static final ApiCallbacks apiCallbacks = new ApiCallbacks();

    public SignInClient(Activity activity, Api<GoogleSignInOptions> api, GoogleSignInOptions options, StatusExceptionMapper mapper) {
        super(activity, api, options, mapper);
    }

    public Intent getSignInIntent() {
        return GoogleSignIn.getClient(getApplicationContext(), getApiOptions()).getSignInIntent();
    }

    public Task<Void> signOut() {
        return GoogleSignIn.getClient(getApplicationContext(), getApiOptions()).signOut();
    }

    public int getSignInMode() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext())
                == ConnectionResult.SUCCESS ? 4 : 3;
    }
}
