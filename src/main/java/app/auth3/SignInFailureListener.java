/*
 * Turns a failed silent sign-in into an interactive one by launching the client's sign-in intent
 * under the request code GoogleAuthService checks.
 */
package app.auth3;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignInFailureListener implements OnFailureListener {

    public final Activity activity;

    public final GoogleAuthService authService;

    public SignInFailureListener(GoogleAuthService authService, Activity activity) {
        this.authService = authService;
        this.activity = activity;
    }

    // Silent sign-in failed, so fall back to the interactive sign-in screen.
    @Override
    public final void onFailure(Exception exc) {
        // Relies on login having set signInClient before this listener fires.
        this.activity.startActivityForResult(this.authService.signInClient.getSignInIntent(), 9908);
    }
}
