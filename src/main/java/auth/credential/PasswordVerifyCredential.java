/*
 * Provider-12 credential in which the constructor's email becomes the request token and password
 * plus verifyCode travel as JSON extra data, written identically by both fillRequest overloads.
 */
package auth.credential;

import android.util.Log;

import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class of password verify credential.
 */
public final class PasswordVerifyCredential extends BaseCredential {

    public final String token;

    public PasswordVerifyCredential(String email, String password, String verifyCode) {
        // The email is the token sent with the request; nothing here checks its format or that it
        // is non-null.
        this.token = email;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    public final void fillRequest(h_2 request) {
        request.setProvider(12);
        request.setToken(token);
        request.setExtraData(buildExtraData());
    }

    @Override
    public final void fillRequest(o_2 request) {
        request.setProvider(12);
        request.setToken(token);
        request.setExtraData(buildExtraData());
    }

    @Override
    public final int getProvider() {
        return 12;
    }

    /**
     * Same layout as CompositeVerifyCredential, {"password":...,"verifyCode":...}, with null
     * values omitted; a JSONException is only logged, so a possibly partial object is returned.
     */
    public final String buildExtraData() {
        JSONObject extras = new JSONObject();
        try {
            extras.put("password", password);
            extras.put("verifyCode", verifyCode);
        } catch (JSONException ex) {
            Log.e("c", "JSONException when generateExtraData.");
        }
        return extras.toString();
    }
}
