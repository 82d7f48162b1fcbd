/*
 * Implements the AGConnectAuth sign-in surface using one AuthBackend and a user store,
 * userManager, both built from the same authContext. Account operations such as register, sign in,
 * delete and password reset first check their input locally. They then post a request object to
 * backend and attach handlers that each receive the task created for that call, and callers get
 * task.a back. A failed local check skips the backend and hands an AGCAuthException to the task
 * instead. The user returned by userManager.a() decides which operations may proceed, and signOut
 * clears it with SIGNED_OUT before logging out every registered AuthApi provider.
 */
package auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.api.AGConnectApi;
import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectAuthCredential;
import com.huawei.agconnect.auth.AGConnectUser;
import com.huawei.agconnect.auth.EmailUser;
import com.huawei.agconnect.auth.PhoneUser;
import com.huawei.agconnect.auth.VerifyCodeSettings;
import com.huawei.agconnect.auth.api.AuthApi;
import com.huawei.agconnect.auth.internal.server.AuthBackend;
import com.huawei.agconnect.auth.internal.user.SecureTokenService;
import com.huawei.agconnect.common.api.AAID;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

import app.util4.MiscUtilsKt;
import auth.credential.AbstractCredential;
import auth.credential.BaseCredential;

import java.util.ArrayList;
import java.util.List;

public class AuthClient extends AGConnectAuth {

    /**
     * Shared by every account request in this class; verify-code requests go instead through
     * verifyCodeRequestFactory, which builds its own AuthBackend from the same authContext.
     */
    public final AuthBackend backend;
    public final Wf.d_2 authContext;
    /**
     * Holds the signed-in user; getCurrentUser, signOut, both sign-in paths and deleteUser all
     * read it through a().
     */
    public final com.huawei.agconnect.auth.internal.b.c_2 userManager;
    public final VerifyCodeRequestFactory verifyCodeRequestFactory;

    public AuthClient(Context context, Wf.d_2 authContext) {
        this.authContext = authContext;
        this.userManager = new com.huawei.agconnect.auth.internal.b.c_2(authContext);
        this.backend = new AuthBackend(authContext);

        this.verifyCodeRequestFactory = new VerifyCodeRequestFactory(authContext);
    }

    /** The user store under the name TasbihSyncer's sign-out reaches it (stateNotifier). */
    public final com.huawei.agconnect.auth.internal.b.c_2 getStateNotifier() {
        return userManager;
    }

    @Override
    public final String getIdentifier() {
        // authContext must actually be a kg.c_2, otherwise this cast throws ClassCastException.
        return ((kg.c_2) authContext).a_3.a();
    }

    @Override
    public final void addTokenListener(mg.c_2 tokenListener) {
        com.huawei.agconnect.auth.internal.b.a.c.getClass();
    }

    @Override
    public final void removeTokenListener(mg.c_2 tokenListener) {
        com.huawei.agconnect.auth.internal.b.a.c.getClass();
    }

    @Override
    public final void setAutoCollectionAAID(boolean autoCollectionAAID) {
        // The in-memory flag is set before the write so isAutoCollectionAAID sees the new value at
        // once; the same value is then stored in file com.huawei.agc.auth.collect, key aaid, with
        // DefaultCrypto.
        com.huawei.agconnect.auth.internal.b.b_2 aaidCollectConfig = com.huawei.agconnect.auth.internal.b.b_2.b;
        aaidCollectConfig.a = autoCollectionAAID;
        SharedPrefUtil
                .getInstance()
                .put(
                        "com.huawei.agc.auth.collect",
                        "aaid",
                        Boolean.class,
                        aaidCollectConfig.a,
                        DefaultCrypto.class);
    }

    @Override
    public final boolean isAutoCollectionAAID() {
        // Reads only the in-memory flag on b_2.b, not the stored preference.
        return com.huawei.agconnect.auth.internal.b.b_2.b.a;
    }

    @Override
    public final List getSupportedAuthList() {
        // Each registered AuthApi component name is resolved to its object, and names whose object
        // is null are skipped, so the result can be shorter than the component list or empty.
        List<String> authModuleNames =
                AGConnectApi.getInstance().getComponents(AuthApi.class);
        List<Integer> authTypes = new ArrayList<>();
        for (String moduleName : authModuleNames) {
            AuthApi authApi =
                    AGConnectApi.getInstance().getObject(AuthApi.class, moduleName);
            if (authApi != null) {
                // The list holds provider ids as Integers, not module names.
                authTypes.add(authApi.providerId());
            }
        }
        return authTypes;
    }

    @Override
    public final AGConnectUser getCurrentUser() {
        return userManager.a();
    }

    @Override
    public final wg.e_2 createUser(EmailUser emailUser) {
        wg.f_2 task = new wg.f_2();
        // A null emailUser throws synchronously instead of being reported through the task.
        if (emailUser == null) {
            throw new IllegalArgumentException("emailUser null");
        }
        // A nonzero result c from verifyEmailUser(false) becomes an AGCAuthException with message
        // getMsgByCode(c) and code c, and no register request is sent.
        int verifyResult = emailUser.verifyEmailUser(false);
        if (verifyResult != 0) {
            String errorMsg = AGCAuthException.getMsgByCode(verifyResult);
            task.a(new AGCAuthException(errorMsg, verifyResult));
            return task.a;
        }
        String email = emailUser.getEmail();
        String password = emailUser.getPassword();
        String verifyCode = emailUser.getVerifyCode();
        // Email registration fills the email slot and leaves phone null; the phone overload does
        // the reverse.
        com.huawei.agconnect.auth.internal.server.request.e_2 registerRequest =
                new com.huawei.agconnect.auth.internal.server.request.e_2(
                        authContext,
                        email,
                        null,
                        password,
                        verifyCode);
        wg.e_2 registerTask = backend
                .post(registerRequest, com.huawei.agconnect.auth.internal.server.response.d_2.class);
        // Only these two handlers, each given task, connect the register response to the returned
        // task.a; the success handler also receives this and emailUser.
        registerTask
                .e(
                        wg.g_2.d.a_3,
                        new s7.l_2(
                                this, emailUser, task));
        registerTask
                .c(
                        wg.g_2.d.a_3,
                        new a(task, 24));
        return task.a;
    }

    @Override
    public final wg.e_2 createUser(PhoneUser phoneUser) {
        wg.f_2 task = new wg.f_2();
        if (phoneUser == null) {
            throw new IllegalArgumentException("phoneUser null");
        }
        // Same local check as the email overload, here using verifyPhoneUser(false).
        int verifyResult = phoneUser.verifyPhoneUser(false);
        if (verifyResult != 0) {
            String errorMsg = AGCAuthException.getMsgByCode(verifyResult);
            task.a(new AGCAuthException(errorMsg, verifyResult));
            return task.a;
        }
        String phone = phoneUser.getPhone();
        String password = phoneUser.getPassword();
        String verifyCode = phoneUser.getVerifyCode();
        com.huawei.agconnect.auth.internal.server.request.e_2 registerRequest =
                new com.huawei.agconnect.auth.internal.server.request.e_2(
                        authContext,
                        null,
                        phone,
                        password,
                        verifyCode);
        wg.e_2 registerTask = backend
                .post(registerRequest, com.huawei.agconnect.auth.internal.server.response.d_2.class);
        // The success handler receives the phone string rather than the PhoneUser object.
        registerTask
                .e(
                        wg.g_2.d.a_3,
                        new x4.r_2((Object) this, (Object) phone, task, 22));
        registerTask
                .c(
                        wg.g_2.d.a_3,
                        new a(task, 0));
        return task.a;
    }

    @Override
    public final void signOut() {
        // The backend logout request and the local state change run only when a user is signed in;
        // provider logout below runs either way.
        if (userManager.a() != null) {
            // send logout request to backend
            if (userManager.a() != null) {
                com.huawei.agconnect.auth.internal.server.request.j_2 request =
                        new com.huawei.agconnect.auth.internal.server.request.j_2();
                // The request carries the access token from b() and the refresh token c from the
                // user's SecureTokenService, or null when the user has none.
                request.setBodyAccessToken(userManager.a().b());
                SecureTokenService tokenService = userManager.a().n;
                request.setRefreshToken(tokenService != null ? tokenService.c : null);

                // No handler is attached to this post, so the user is marked SIGNED_OUT next
                // whatever the logout response is.
                backend.post(request, com.huawei.agconnect.auth.internal.server.response.g_2.class);
            }

            userManager.c(null, state.AuthState.SIGNED_OUT);
        }

        // In any case, log out of every supported auth provider.
        List<String> authModuleNames =
                AGConnectApi.getInstance().getComponents(AuthApi.class);
        for (String moduleName : authModuleNames) {
            AuthApi authApi =
                    AGConnectApi.getInstance().getObject(AuthApi.class, moduleName);
            if (authApi != null) {
                authApi.logout();
            }
        }
    }

    @Override
    public final wg.e_2 signIn(Activity activity, int authType) {
        wg.f_2 task = new wg.f_2();
        // The handler for authType comes from MiscUtilsKt.getAuthApi; when it returns null the
        // call fails with code 101 and the activity is never used.
        AuthApi signInHandler = MiscUtilsKt.getAuthApi(authType);

        if (signInHandler == null) {
            task.a(new AGCAuthException("this login mode not supported", 101));
            return task.a;
        }

        // The login callback is given this and task, so the provider's outcome is what reaches
        // task.a.
        signInHandler
                .login(activity, authContext, new x4.c_2(14, this, task, false));
        return task.a;
    }

    @Override
    public final wg.e_2 signInAnonymously() {
        wg.f_2 task = new wg.f_2();

        // Three outcomes: an existing user with d set goes to task.b wrapped in DelegatingWrapper
        // with no request; any other existing user fails with code 5; with no user, an anonymous
        // sign-in request is posted.
        if (userManager.a() != null) {
            // it is an anonymous user
            if (userManager.a().d) {
                task.b(
                        new app.bridge.DelegatingWrapper(userManager.a()));
            } else {
                task.a(new AGCAuthException("already sign in a user", 5));
            }
        } else {
            com.huawei.agconnect.auth.internal.server.request.h_2 signInRequest =
                    new com.huawei.agconnect.auth.internal.server.request.g_2(authContext);

            // The request uses provider 0 and the id from AAID.INSTANCE as its token.
            signInRequest.setProvider(0);
            signInRequest.setToken(AAID.INSTANCE.getId());
            wg.e_2 signInTask = backend
                    .post(signInRequest, com.huawei.agconnect.auth.internal.server.response.e_2.class);
            signInTask
                    .e(
                            wg.g_2.d.a_3,
                            new app.core.TypedHolder(15, this, task, false));
            signInTask
                    .c(
                            wg.g_2.d.a_3,
                            new b_2(task, 0));
        }
        return task.a;
    }

    @Override
    public final wg.e_2 signIn(AGConnectAuthCredential credential) {
        // A null credential throws before any task exists.
        if (credential == null) {
            throw new IllegalArgumentException("credential null");
        }
        wg.f_2 task = new wg.f_2();
        // Sign-in is refused with code 5 only when a user exists whose d flag is false; a user
        // with d set may still sign in with a credential.
        if (userManager.a() != null
                && !userManager.a().d) {
            task.a(new AGCAuthException("already sign in a user", 5));
            return task.a;
        } else {
            com.huawei.agconnect.auth.internal.server.request.h_2 signInRequest =
                    new com.huawei.agconnect.auth.internal.server.request.i(authContext);

            // AbstractCredential also sets autoCreateUser from its flag, true giving 1 and false
            // giving 0; BaseCredential only fills the request; any other type throws synchronously
            // before anything is posted.
            if (credential instanceof AbstractCredential) {
                AbstractCredential credentialObject =
                        (AbstractCredential) credential;
                credentialObject.fillRequest(signInRequest);
                signInRequest.setAutoCreateUser(credentialObject.flag ? 1 : 0);
            } else if (credential instanceof BaseCredential) {
                BaseCredential baseCredential = (BaseCredential) credential;
                baseCredential.fillRequest(signInRequest);
            } else {
                throw new IllegalArgumentException("credential type error");
            }

            wg.e_2 signInTask = backend
                    .post(signInRequest, com.huawei.agconnect.auth.internal.server.response.f_2.class);
            signInTask
                    .e(
                            wg.g_2.d.a_3,
                            new x4.r_2(
                                    this, credential, task, 21));
            signInTask
                    .c(
                            wg.g_2.d.a_3,
                            new a(task, 0));
        }
        return task.a;
    }


    @Override
    public final wg.e_2 deleteUser() {
        wg.f_2 task = new wg.f_2();
        // Deletion needs a signed-in user, whose access token from b() is sent; with no user the
        // task gets code 2 with its message from getMsgByCode.
        if (userManager.a() != null) {
            com.huawei.agconnect.auth.internal.server.request.a request =
                    new com.huawei.agconnect.auth.internal.server.request.a();
            request.setAccessToken(userManager.a().b());
            wg.e_2 deleteTask = backend
                    .post(request, com.huawei.agconnect.auth.internal.server.response.a.class);
            deleteTask
                    .e(
                            wg.g_2.d.a_3,
                            new x4.e_2(this, task));
            deleteTask
                    .c(
                            wg.g_2.d.a_3,
                            new a(task, 0));
        } else {
            String errorMsg = AGCAuthException.getMsgByCode(2);
            task.a(new AGCAuthException(errorMsg, 2));
        }
        return task.a;
    }

    @Override
    public final wg.e_2 resetPassword(String email, String newPassword, String emailVerifyCode) {
        wg.f_2 task = new wg.f_2();
        // Checks run in the order email, newPassword, verify code, and only the first empty one is
        // reported; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(email)) {
            task.a(new AGCAuthException("email can not be null or empty", 203817223));
        } else if (TextUtils.isEmpty(newPassword)) {
            task.a(new AGCAuthException("newPassword can not be null or empty", 203818068));
        } else if (TextUtils.isEmpty(emailVerifyCode)) {
            task.a(new AGCAuthException("verify code can not be null or empty", 6));
        } else {
            // Email resets pass type 12 to sendAuthRequest and phone resets pass 11; once the
            // checks pass, that method's task is returned instead of the local one.
            return sendAuthRequest(12, email, newPassword, emailVerifyCode);
        }
        return task.a;
    }

    @Override
    public final wg.e_2 requestVerifyCode(
            String email, VerifyCodeSettings settings) {
        // buildRequest runs first and throws on null settings before the factory creates any task.
        return verifyCodeRequestFactory.requestVerifyCode(
                VerifyCodeRequestFactory.buildRequest(email, null, settings));
    }

    @Override
    public final wg.e_2 requestVerifyCode(
            String countryCode, String phoneNumber, VerifyCodeSettings settings) {
        return verifyCodeRequestFactory.requestVerifyCode(
                VerifyCodeRequestFactory.buildRequest(
                        null, MiscUtilsKt.joinWithDash(countryCode, phoneNumber), settings));
    }

    @Override
    public final wg.e_2 resetPassword(String countryCode, String phoneNumber, String newPassword,
                                      String phoneVerifyCode) {
        // The phone is combined before any check; only newPassword and the code are checked, and a
        // missing code uses code 7 where the email overload uses 6.
        String phone = MiscUtilsKt.joinWithDash(countryCode, phoneNumber);
        wg.f_2 task = new wg.f_2();
        if (TextUtils.isEmpty(newPassword)) {
            task.a(new AGCAuthException("newPassword can not be null or empty", 203818068));
        } else if (TextUtils.isEmpty(phoneVerifyCode)) {
            task.a(new AGCAuthException("verify code can not be null or empty", 7));
        } else {
            return sendAuthRequest(11, phone, newPassword, phoneVerifyCode);
        }
        return task.a;
    }

    /**
     * Shared by both resetPassword overloads; note the request constructor takes its arguments as
     * username, verifyCode, password, type, not in this method's parameter order.
     */
    public final xg.c_2 sendAuthRequest(
            int type,
            String username,
            String password,
            String verifyCode) {
        wg.f_2 task = new wg.f_2();
        com.huawei.agconnect.auth.internal.server.request.f_2 emailResetPasswordRequest =
                new com.huawei.agconnect.auth.internal.server.request.f_2(username, verifyCode, password, type);
        wg.e_2 resetTask = backend
                .post(emailResetPasswordRequest, com.huawei.agconnect.auth.internal.server.response.h_2.class);
        // The success handler is given this and task, and a(task, 0) is the same failure handler
        // the other account requests attach.
        resetTask
                .e(
                        wg.g_2.d.a_3,
                        new x4.k(15, this, task, false));
        resetTask
                .c(
                        wg.g_2.d.a_3,
                        new a(task, 0));
        return task.a;
    }
}
