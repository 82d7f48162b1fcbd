/*
 * Covers several sign-in providers in one class, chosen by a caller-side providerType index. Each
 * index maps to a fixed server provider number, and getProvider must return the same number that
 * both fillRequest overloads write. Most indices send the stored token unchanged and set no extra
 * data. Index 0 instead sends a fixed literal token and wraps the stored token as an authCode in
 * extra data. Index 6 passes the token through FormatUtils.tagValue at construction and adds the
 * configured app id as extra data.
 */
package auth.credential;

import android.util.Log;

import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

import format.FormatUtils;

import config.ServiceConfig;

import context.AuthContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class of the Provider credential.
 */
public final class ProviderCredential extends AbstractCredential {

    public final String token;
    /**
     * Index chosen by the caller, not the server provider number; for example 3 maps to 9, and any
     * value above 6 or below 0 falls to the default and maps to 10.
     */
    public final int providerType;

    /**
     * generate the provider credential instance.
     *
     * @param providerType providerType.
     * @param token token.
     */
    public ProviderCredential(int providerType, String token, boolean isLoginOperation) {
        super();
        this.providerType = providerType;
        // Every branch stores the token and flag; only index 6 transforms the token, so index 0
        // keeps the raw value that buildAuthCodeExtraData later puts under authCode.
        switch (providerType) {
            case 1:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            case 2:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            case 3:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            case 4:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            case 5:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            case 6:
                // The tag name iTAToken is applied here, so fillRequest and any later reader of
                // token see the transformed value rather than the caller's argument.
                this.token = FormatUtils.tagValue("iTAToken", token);
                this.flag = isLoginOperation;
                break;
            case 7:
                this.token = token;
                this.flag = isLoginOperation;
                break;
            default:
                this.token = token;
                this.flag = isLoginOperation;
                break;
        }
    }

    @Override
    public final int getProvider() {
        // Mapping is 0 to 18, 1 to 2, 2 to 8, 3 to 9, 4 to 16, 5 to 1, 6 to 11 and anything else
        // to 10; keep it in step with both fillRequest switches.
        switch (providerType) {
            case 0:
                return 18;
            case 1:
                return 2;
            case 2:
                return 8;
            case 3:
                return 9;
            case 4:
                return 16;
            case 5:
                return 1;
            case 6:
                return 11;
            default:
                return 10;
        }
    }

    @Override
    public final void fillRequest(h_2 request) {
        // Only indices 0 and 6 call setExtraData; every other index leaves whatever extra data the
        // request already held.
        switch (providerType) {
            case 0:
                request.setProvider(18);
                request.setToken("alipay");
                request.setExtraData(buildAuthCodeExtraData());
                break;
            case 1:
                request.setProvider(2);
                request.setToken(token);
                break;
            case 2:
                request.setProvider(8);
                request.setToken(token);
                break;
            case 3:
                request.setProvider(9);
                request.setToken(token);
                break;
            case 4:
                request.setProvider(16);
                request.setToken(token);
                break;
            case 5:
                request.setProvider(1);
                request.setToken(token);
                break;
            case 6:
                request.setProvider(11);
                request.setToken(token);
                request.setExtraData(buildAppIdExtraData());
                break;
            default:
                request.setProvider(10);
                request.setToken(token);
                break;
        }
    }

    /**
     * Mirrors the h_2 overload case for case, so any change to one switch must be repeated here.
     */
    @Override
    public final void fillRequest(o_2 request) {
        switch (providerType) {
            case 0:
                request.setProvider(18);
                request.setToken("alipay");
                request.setExtraData(buildAuthCodeExtraData());
                break;
            case 1:
                request.setProvider(2);
                request.setToken(token);
                break;
            case 2:
                request.setProvider(8);
                request.setToken(token);
                break;
            case 3:
                request.setProvider(9);
                request.setToken(token);
                break;
            case 4:
                request.setProvider(16);
                request.setToken(token);
                break;
            case 5:
                request.setProvider(1);
                request.setToken(token);
                break;
            case 6:
                request.setProvider(11);
                request.setToken(token);
                request.setExtraData(buildAppIdExtraData());
                break;
            default:
                request.setProvider(10);
                request.setToken(token);
                break;
        }
    }

    /**
     * Produces {"authCode":token}; a null token yields {}, and a JSONException is only logged.
     */
    public String buildAuthCodeExtraData() {
        JSONObject extras = new JSONObject();
        try {
            extras.put("authCode", token);
        } catch (JSONException ex) {
            Log.e("AlipayAuthCredential", "JSONException when generateExtraData.");
        }

        return extras.toString();
    }

    /**
     * Static, so it reads client/app_id from the shared AuthContext instance on each call; the
     * cast throws ClassCastException if that instance is not a ServiceConfig. A null app id is
     * omitted, giving {}.
     */
    public static String buildAppIdExtraData() {
        JSONObject extras = new JSONObject();
        String appId = ((ServiceConfig)AuthContext.getInstance()).config.getString("client/app_id");
        try {
            extras.put("appId", appId);
        } catch (JSONException ex) {
            Log.e("b", "JSONException when generateExtraData.");
        }
        return extras.toString();
    }

}
