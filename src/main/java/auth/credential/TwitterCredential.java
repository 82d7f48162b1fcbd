/*
 * Provider-3 credential that sends its token together with either prebuilt extra data or JSON
 * built from an auth-param object, depending on useAuthParam. The three-argument constructor sets
 * token, extra data and flag, while the no-argument form leaves every field to be assigned
 * directly before fillRequest.
 */
package auth.credential;

import com.huawei.agconnect.auth.TwitterAuthParam;
import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The class of the Twitter credential.
 */
public final class TwitterCredential extends AbstractCredential {

    /**
     * When true, authParam must be non-null before fillRequest, because buildTwitterExtraData
     * calls its getters; false by default.
     */
    public boolean useAuthParam;

    public TwitterAuthParam authParam;

    public String token;

    public String extraData;

    public TwitterCredential() {

    }

    public TwitterCredential(final String token, final String extraData, boolean isLoginOperation) {
        this.token = token;
        this.extraData = extraData;
        this.flag = isLoginOperation;
    }

    @Override
    public final int getProvider() {
        return 3;
    }

    @Override
    public final void fillRequest(h_2 request) {
        request.setProvider(3);
        request.setToken(token);
        // extraData is ignored whenever useAuthParam is true, and authParam is ignored whenever it
        // is false.
        request.setExtraData(useAuthParam ? buildTwitterExtraData() : extraData);
    }

    @Override
    public final void fillRequest(o_2 request) {
        request.setProvider(3);
        request.setToken(token);
        request.setExtraData(useAuthParam ? buildTwitterExtraData() : extraData);
    }

    /**
     * Uses a HashMap, so the key order of the resulting JSON string is not fixed.
     */
    public final String buildTwitterExtraData() {
        Map<String, String> map = new HashMap<>();
        map.put("code", authParam.getAuthCode());
        map.put("client_id", authParam.getClientId());
        map.put("code_verifier", authParam.getCodeVerifier());
        map.put("redirect_uri", authParam.getRedirectUrl());
        return new JSONObject(map).toString();
    }
}
