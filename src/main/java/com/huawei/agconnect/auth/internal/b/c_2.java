/*
 * Holds the signed-in user for one app id. The constructor loads the user from shared preferences
 * under CurrentUser_ plus the app id, then binds it to the given context and a new AuthBackend. b
 * stores or removes that entry and rebinds the user. c also posts a state callback on the main
 * thread when the user id differs from the one last recorded in a.c.b. updateUser and notifyState
 * forward to c, and currentUser forwards to a.
 */
package com.huawei.agconnect.auth.internal.b;

import android.os.Handler;
import android.os.Looper;

import com.huawei.agconnect.auth.internal.server.AuthBackend;
import com.huawei.agconnect.auth.internal.user.AGConnectDefaultUser;
import com.huawei.agconnect.common.api.AgcCrypto;
import com.huawei.agconnect.datastore.annotation.SharedPreference;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;


import state.AuthState;

import authimpl.AuthContextImpl;

public final class c_2 {
    public final Wf.d_2 b;
    public final String c;
    @SharedPreference(crypto = AgcCrypto.class, fileName = "com.huawei.agconnect.auth", isDynamic = true, key = "CurrentUser")
    AGConnectDefaultUser a_3;

    public c_2(Wf.d_2 authContext) {
        this.b = authContext;
        // The context must be an AuthContextImpl, otherwise this cast throws ClassCastException.
        this.c = ((AuthContextImpl) authContext).config.getAppId();
        AGConnectDefaultUser storedUser = (AGConnectDefaultUser) SharedPrefUtil.getInstance().get("com.huawei.agconnect.auth", "CurrentUser_" + this.c, AGConnectDefaultUser.class, null, AgcCrypto.class);
        this.a_3 = storedUser;
        if (storedUser != null) {
            // Binds the loaded user to this context and a new backend before it is used.
            storedUser.a = authContext;
            storedUser.b = new AuthBackend(authContext);
        }
        // Migrates the user stored under the legacy key for the default instance
        if (authContext == AuthContextImpl.find("DEFAULT_INSTANCE") && this.a_3 == null) {
            AGConnectDefaultUser user = (AGConnectDefaultUser) SharedPrefUtil.getInstance().get("com.huawei.agconnect.auth", "CurrentUser", AGConnectDefaultUser.class, null, AgcCrypto.class);
            if (user != null) {
                // Migration happens only for the DEFAULT_INSTANCE context when nothing is stored
                // under the per-app key. b writes the user under the new key before the old key is
                // removed.
                b(user);
                SharedPrefUtil.getInstance().remove("com.huawei.agconnect.auth", "CurrentUser");
            }
        }
    }

    public final void b(AGConnectDefaultUser user) {
        this.a_3 = user;
        String appId = this.c;
        // A null user means sign-out. The per-app entry is deleted and nothing is rebound. With a
        // null app id the key used is CurrentUser_null.
        if (user == null) {
            SharedPrefUtil store = SharedPrefUtil.getInstance();
            String key = "CurrentUser_" + appId;
            store.remove("com.huawei.agconnect.auth", key);
            return;
        }
        SharedPrefUtil store = SharedPrefUtil.getInstance();
        // Without an app id nothing is saved, and the user is kept in memory only.
        if (appId != null) {
            String key = "CurrentUser_".concat(appId);
            AGConnectDefaultUser current = this.a_3;
            store.put("com.huawei.agconnect.auth", key, AGConnectDefaultUser.class, current, AgcCrypto.class);
        }
        // Rebinding runs after saving and happens on every non-null call.
        Wf.d_2 authContext = user.a = this.b;
        user.b = new AuthBackend(authContext);
    }

    public final void c(AGConnectDefaultUser user, AuthState callback) {
        b(user);
        String userId;
        if (user != null) {
            userId = user.b();
        } else {
            userId = null;
        }
        a notifier = a.c;
        // Example: if the last notified id was u1 and the new user's id is u1, the method returns
        // without posting. Switching to u2, or signing out with null, records the new value and
        // posts. Because b starts as DEFAULT, even a first null id is posted.
        if (userId != null && userId.equals(notifier.b) || userId == null && notifier.b == null) {
            return;
        }
        notifier.b = userId;
        // The id is recorded before posting, so a repeat call before delivery is skipped. The
        // callback runs later on the main thread.
        new Handler(Looper.getMainLooper()).post(new androidx.core.widget.b_2(notifier, callback, userId));
    }

    public final AGConnectDefaultUser a() {
        return this.a_3;
    }

    /** The app's readable names for c and a (TypedHolder's sign-in, TasbihSyncer's sign-out). */
    public final void updateUser(AGConnectDefaultUser user, AuthState state) {
        c(user, state);
    }

    public final void notifyState(AGConnectDefaultUser user, AuthState state) {
        c(user, state);
    }

    public final AGConnectDefaultUser currentUser() {
        return a();
    }
}
