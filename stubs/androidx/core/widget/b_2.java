/*
 * Stand-in for a minified Runnable of AppGallery Connect auth's internals (agconnect-auth, which no registry
 * serves here) that R8 placed in this package: com.huawei.agconnect.auth.internal.b.c_2 posts it on the main
 * thread when the signed-in user id changes, to tell the listeners kept in the notifier's list of the new id and
 * sign-in state. Nothing in the app adds a listener to that list (AuthClient's token listener calls add none),
 * so in this app it tells no one.
 */
package androidx.core.widget;

import com.huawei.agconnect.auth.internal.b.a;

import state.AuthState;

public final class b_2 implements Runnable {

    /** A listener of user changes as the notifier's list would hold it. */
    public interface Listener {
        void onUserChanged(String userId, AuthState state);
    }

    private final a notifier;
    private final AuthState state;
    private final String userId;

    public b_2(a notifier, AuthState state, String userId) {
        this.notifier = notifier;
        this.state = state;
        this.userId = userId;
    }

    @Override
    public void run() {
        for (Object listener : notifier.a) {
            if (listener instanceof Listener) {
                ((Listener) listener).onUserChanged(userId, state);
            }
        }
    }
}
