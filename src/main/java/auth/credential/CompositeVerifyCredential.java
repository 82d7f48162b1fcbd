/*
 * Builds a provider-11 credential whose token is keyPart and secretPart combined through
 * MiscUtilsKt.joinWithDash, with password and verifyCode sent as a JSON extra-data string. Both
 * fillRequest overloads write the same three values, so either request type receives an identical
 * payload. All four fields are fixed at construction, so the combined token and the extra data are
 * rebuilt from the same inputs on every call.
 */
package auth.credential;

import android.util.Log;

import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

import app.util4.MiscUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class of user-password verification credentials.
 */
public final class CompositeVerifyCredential extends BaseCredential {

    public final String keyPart;

    public final String secretPart;

    /**
     * generate the composite verify credential instance.
     *
     * @param keyPart the composite token.
     * @param verifyCode the verifyCode.
     */
    public CompositeVerifyCredential(final String keyPart, final String secretPart,
            final String password, final String verifyCode) {
        this.keyPart = keyPart;
        this.secretPart = secretPart;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    public final int getProvider() {
        // Must stay equal to the provider number written in both fillRequest overloads.
        return 11;
    }

    @Override
    public final void fillRequest(h_2 request) {
        request.setProvider(11);
        request.setToken(MiscUtilsKt.joinWithDash(keyPart, secretPart));
        request.setExtraData(buildExtraData());
    }

    @Override
    public final void fillRequest(o_2 request) {
        request.setProvider(11);
        request.setToken(MiscUtilsKt.joinWithDash(keyPart, secretPart));
        request.setExtraData(buildExtraData());
    }

    /**
     * Returns a string such as {"password":"p","verifyCode":"123"}; a null field is dropped from
     * the object, and if put fails the error is only logged and the partly filled object is still
     * returned.
     */
    public final String buildExtraData() {
        JSONObject extras = new JSONObject();
        try {
            extras.put("password", password);
            extras.put("verifyCode", verifyCode);
        } catch (JSONException ex) {
            Log.e("f", "JSONException when generateExtraData.");
        }
        return extras.toString();
    }
}
