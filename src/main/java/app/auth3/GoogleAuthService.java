/*
 * Runs Google sign-in for the auth component and reports the outcome through one
 * AuthLoginListener. login resolves a client id from app resources, then per-channel options, then
 * global options. It builds a SignInClient and tries a saved or silent sign-in first; when that
 * task fails, SignInFailureListener opens the interactive sign-in screen with request code 9908.
 * The result returns to onActivityResult, which turns the account's ID token into an AGConnect
 * credential. login must run first, since the other paths read the loginListener and signInClient
 * fields it sets, and logout clears the listener so later results are dropped.
 */
package app.auth3;

import com.google.android.gms.auth.api.Auth;

import authimpl.AuthContextImpl;


import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.huawei.agconnect.api.AGConnectApi;
import com.huawei.agconnect.api.component.ActivityLifecycle;
import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuthCredential;
import com.huawei.agconnect.auth.GoogleAuthProvider;
import com.huawei.agconnect.auth.api.AuthApi;
import com.huawei.agconnect.auth.api.AuthLoginListener;
import com.huawei.agconnect.common.api.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import logging.LogHelper;

import signin.ApiCallbacks;
import signin.SignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;


import signininternal.SilentSignInOperation;
import signininternal.SignInLogs;
import com.google.android.gms.auth.api.signin.internal.Storage;

public final class GoogleAuthService implements ActivityLifecycle, AuthApi {
    /**
     * The single shared instance, also returned by AuthComponentFactory, so both fields below are
     * shared by every caller.
     */
    public static final GoogleAuthService instance = new GoogleAuthService();
    public AuthLoginListener loginListener;
    public SignInClient signInClient;

    @Override
    public final void attachBaseContext(Context context) {
    }

    @Override
    public final void login(Activity activity, Wf.d_2 authContext, AuthLoginListener authLoginListener) {
        // Each call replaces the previous listener, so an earlier caller gets no further results.
        this.loginListener = authLoginListener;
        String resourceClientId;
        // With an empty package name the resource lookup is skipped, and getIdentifier yields 0
        // when no string named google_client_id exists.
        if (!TextUtils.isEmpty(activity.getPackageName())) {
            int identifier = activity.getResources()
                    .getIdentifier("google_client_id", "string", activity.getPackageName());
            if (identifier != 0) {
                try {
                    resourceClientId = activity.getResources().getString(identifier);
                } catch (Resources.NotFoundException unused) {
                    Logger.d("c", "resources of google_client_id not found");
                    resourceClientId = null;
                }
            } else {
                resourceClientId = null;
            }
        } else {
            resourceClientId = null;
        }
        if (resourceClientId == null) {
            // The auth context must be an AuthContextImpl or this cast throws; the channel lookup
            // runs only when no resource id was found.
            String channelId = ((AuthContextImpl) authContext).config.channel().id();
            if (!TextUtils.isEmpty(channelId)) {
                String channelPath = "/channel/authModes/Google/" + channelId + "/thirdClientId";
                resourceClientId = AGConnectApi.getInstance().getOptions().getString(channelPath);
            }
        }
        // Fallback order, for example with channel id x: resource string, then option
        // /channel/authModes/Google/x/thirdClientId, then /google/clientId. Only null moves on to
        // the next source, so an empty string from an earlier source stops the chain and fails
        // below.
        String clientId = resourceClientId == null
                ? AGConnectApi.getInstance().getOptions().getString("/google/clientId") : resourceClientId;
        // A null or empty id cannot build sign-in options, so the listener gets error 103 and no
        // client is created.
        if (TextUtils.isEmpty(clientId)) {
            this.loginListener.loginFailure(new AGCAuthException("init googleSignInClient error", 103));
            return;
        }
        // The default options with an ID token for clientId (which must match any server client
        // id already set) and the profile scope.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId).requestProfile().build();
        SignInClient signInClient = new SignInClient(activity, Auth.GOOGLE_SIGN_IN_API, signInOptions, new com.google.android.gms.common.api.internal.ApiExceptionMapper());
        // Kept so logout can sign out and SignInFailureListener can ask it for the interactive
        // intent; each login replaces the previous client.
        this.signInClient = signInClient;
        GoogleApiClient apiClient = signInClient.asGoogleApiClient();
        Context applicationContext = signInClient.getApplicationContext();
        GoogleSignInOptions apiOptions = (GoogleSignInOptions) signInClient.getApiOptions();
        // Mode 3 rules out a silent attempt; it is read here but only acted on after the
        // saved-result check.
        boolean silentSignInUnavailable = signInClient.getSignInMode() == 3;
        LogHelper logger = SignInLogs.logger;
        logger.log("silentSignIn()");
        logger.log("getEligibleSavedSignInResult()");
        Preconditions.checkNotNull(apiOptions);
        Storage storage = Storage.getInstance(applicationContext);
        GoogleSignInOptions savedOptions;
        // The read is serialized with any other code that synchronizes on this same storage
        // instance.
        synchronized (storage) {
            savedOptions = storage.getSavedDefaultGoogleSignInOptions();
        }
        GoogleSignInResult signInResult = null;
        // A saved sign-in is reused only when it was made with compatible options and its token is still valid.
        if (savedOptions != null) {
            Account savedAccount = savedOptions.getAccount();
            Account requestedAccount = apiOptions.getAccount();
            // Example: saved scopes {profile, email} cover a request for {profile}, but not the
            // reverse. Both accounts may be null, a requested ID token needs saved options that
            // asked for one with the same server client id, and any server auth code request rules
            // out reuse.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                    && !apiOptions.isServerAuthCodeRequested()
                    && (!apiOptions.isIdTokenRequested() || savedOptions.isIdTokenRequested() && com.google.android.gms.common.internal.Objects.equal(apiOptions.getServerClientId(), savedOptions.getServerClientId()))
                    && new HashSet(savedOptions.getScopes()).containsAll(new HashSet(apiOptions.getScopes()))) {
                GoogleSignInAccount googleSignInAccount = Storage.getInstance(applicationContext).getSavedDefaultGoogleSignInAccount();
                // Expiry is in seconds; keep a five-minute margin.
                if (googleSignInAccount != null && !googleSignInAccount.isExpired()) {
                    signInResult = new GoogleSignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                }
            }
        }
        OptionalPendingResult pendingResult;
        // Three outcomes: an eligible saved result completes at once, mode 3 completes at once
        // with no account and status 4, and otherwise a SilentSignInOperation is queued on the
        // client.
        if (signInResult != null) {
            logger.log("Eligible saved sign in result found");
            pendingResult = PendingResults.immediatePendingResult(signInResult, apiClient);
        } else if (silentSignInUnavailable) {
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4));
            pendingResult = PendingResults.immediatePendingResult(failedResult, apiClient);
        } else {
            logger.log("trySilentSignIn()");
            SilentSignInOperation operation = new SilentSignInOperation(apiClient, applicationContext, apiOptions);
            pendingResult = new OptionalPendingResultImpl(apiClient.enqueue(operation));
        }
        ApiCallbacks apiCallbacks = SignInClient.apiCallbacks;
        // The pending result becomes a Task; success goes to SignInSuccessListener, and failure
        // makes SignInFailureListener open the interactive sign-in screen from this activity.
        PendingResultUtil.toTask(pendingResult, apiCallbacks).addOnSuccessListener(new SignInSuccessListener(this)).addOnFailureListener(new SignInFailureListener(this, activity));
    }

    @Override
    public final void logout() {
        // signInClient stays set after sign-out; only the listener is cleared, which makes
        // onActivityResult ignore any result that arrives later.
        SignInClient signInClient = this.signInClient;
        if (signInClient != null) {
            signInClient.signOut();
        }
        this.loginListener = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9908 is the request code SignInFailureListener launches with; other codes, and results
        // after logout, are ignored.
        if (requestCode == 9908 && this.loginListener != null) {
            Task signedInAccount = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The task's own exception is passed on unchanged.
            if (!signedInAccount.isSuccessful()) {
                AuthLoginListener failureListener = this.loginListener;
                if (failureListener != null) {
                    failureListener.loginFailure(signedInAccount.getException());
                    return;
                }
                return;
            }
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signedInAccount.getResult();
            // A successful task that carries no account is reported as error 104.
            if (googleSignInAccount == null) {
                AGCAuthException accountException = new AGCAuthException("google account null", 104);
                AuthLoginListener nullAccountListener = this.loginListener;
                if (nullAccountListener != null) {
                    nullAccountListener.loginFailure(accountException);
                    return;
                }
                return;
            }
            // Uses the ID token that login's sign-in options asked for.
            AGConnectAuthCredential credentialWithToken = GoogleAuthProvider.credentialWithToken(googleSignInAccount.getIdToken());
            AuthLoginListener successListener = this.loginListener;
            if (successListener != null) {
                successListener.loginSuccess(credentialWithToken);
            }
        }
    }

    /**
     * Fixed provider number this AuthApi implementation reports.
     */
    @Override
    public final int providerId() {
        return 8;
    }

    /**
     * These lifecycle hooks do nothing; sign-in results reach this class only through
     * onActivityResult.
     */
    @Override
    public final void onCreate(Activity activity) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onNewIntent(Intent intent) {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
