/*
 * Implements AGConnect's Facebook sign-in as one shared instance that is both an AuthApi and an
 * ActivityLifecycle listener. login resolves a Facebook app id, sets it on the Facebook SDK,
 * starts a login that asks for public_profile and email, and then registers a
 * FacebookLoginCallback that forwards the outcome to the caller's listener. The only state is
 * callbackManager, which each login replaces. onActivityResult hands activity results to that
 * manager, so results reach a callback only after login has run, and results that arrive earlier
 * are dropped.
 */
package app.facebook;

import com.facebook.FacebookSdk;

import Wf.AuthContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import app.cache.TaggedHolder;
import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginManager;
import com.huawei.agconnect.api.AGConnectApi;
import com.huawei.agconnect.api.component.ActivityLifecycle;
import com.huawei.agconnect.auth.api.AuthApi;
import com.huawei.agconnect.auth.api.AuthLoginListener;
import com.huawei.agconnect.common.api.Logger;

import kg.AuthContextImpl;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;



import java.util.Arrays;
import java.util.List;

public final class FacebookAuthApi implements ActivityLifecycle, AuthApi {
    public static final FacebookAuthApi instance = new FacebookAuthApi();
    public CallbackManagerImpl callbackManager;

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void login(Activity activity, AuthContext authContext, AuthLoginListener authLoginListener) {
        // Holds the app id found so far; null means the next source is tried.
        String string;
        // App id lookup order: string resource, channel-specific option, global option
        if (!TextUtils.isEmpty(activity.getPackageName())) {
            // getIdentifier returns 0 when no facebook_app_id string resource exists, which leaves
            // the id null.
            int identifier = activity.getResources().getIdentifier("facebook_app_id", "string", activity.getPackageName());
            if (identifier != 0) {
                try {
                    string = activity.getResources().getString(identifier);
                } catch (Resources.NotFoundException e) {
                    // A resource id that cannot be loaded is logged and treated as absent rather
                    // than failing the login.
                    Logger.d("c", "resources of facebook_app_id not found");
                    string = null;
                }
            } else {
                string = null;
            }
        } else {
            string = null;
        }
        if (string == null) {
            // The cast requires authContext to be an AuthContextImpl; any other implementation
            // throws ClassCastException here.
            String channel = ((AuthContextImpl) authContext).config.getConfig().getChannel();
            // A null or empty channel skips the channel-specific lookup.
            if (!TextUtils.isEmpty(channel)) {
                String key = android.support.v4.media.c_2.j("/channel/authModes/Facebook/", channel, "/thirdAppId");
                string = AGConnectApi.getInstance().getOptions().getString(key);
            }
        }
        if (string == null) {
            string = AGConnectApi.getInstance().getOptions().getString("/facebook/appId");
        }
        // When none of the three sources yields an id, this call does not set the SDK's
        // application id, and login proceeds anyway.
        if (string != null) {
            FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
            Validate.notNull(string, "applicationId");
            FacebookSdk.setApplicationId(string);
        }
        LoginManager.Companion managerHolder = LoginManager.Companion;
        LoginManager manager = managerHolder.getInstance();
        List permissions = Arrays.asList(new String[]{"public_profile", "email"});
        z_2.h(permissions);
        LoginConfiguration permissionConfig = new LoginConfiguration(permissions);
        // The warning is informational only; login continues the same way for such activities.
        if (activity instanceof ActivityResultRegistryOwner) {
            Log.w(z_2.g, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
        }
        LoginClient.Request request = manager.a(permissionConfig);
        manager.g(new TaggedHolder(activity, 20), request);
        // A fresh manager replaces any earlier one, so onActivityResult routes only to the
        // callback of the most recent login.
        this.callbackManager = new CallbackManagerImpl();
        managerHolder.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(authLoginListener));
    }

    @Override
    public void logout() {
        LoginManager.Companion.getInstance().logOut();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        CallbackManagerImpl callbackManagerImpl = this.callbackManager;
        // Before the first login the manager is null and the result is ignored.
        if (callbackManagerImpl != null) {
            callbackManagerImpl.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public int providerId() {
        return 2;
    }
}
