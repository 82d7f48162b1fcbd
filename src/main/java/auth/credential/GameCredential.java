/*
 * Packs a game player's profile into a provider-5 credential: the raw token becomes the request
 * token, and the request's app id and cp id plus the player fields are serialized into one JSON
 * extra-data string. Fields are public and assigned after the no-argument constructor, so they
 * must all be set before fillRequest runs.
 */
package auth.credential;

import com.huawei.agconnect.auth.internal.server.request.AuthBaseRequest;
import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class of the game credential.
 */
public final class GameCredential extends AbstractCredential {


    public String token;
    public String imageUrl;
    public String displayName;
    public int playerLevel;
    public String playerId;
    public String timestamp;
    public String openId;
    public String unionId;
    public String accessToken;
    public String openIdSign;

    public GameCredential() {
    }

    @Override
    public final int getProvider() {
        return 5;
    }

    @Override
    public final void fillRequest(h_2 request) {
        request.setProvider(5);
        request.setToken(token);
        // buildExtraData reads getAppId and getCpId from this same request, so those ids must
        // already be on the request when fillRequest is called.
        request.setExtraData(buildExtraData(request));
    }

    @Override
    public final void fillRequest(o_2 request) {
        request.setProvider(5);
        request.setToken(token);
        request.setExtraData(buildExtraData(request));
    }

    /**
     * Unset String fields are null and left out of the JSON, while playerLevel is an int and so
     * always appears, as 0 when unset. On JSONException the method returns null, and fillRequest
     * then stores null as the extra data.
     */
    public final String buildExtraData(AuthBaseRequest authBaseRequest) {
        try {
            JSONObject builder = new JSONObject();
            builder.put("appId", authBaseRequest.getAppId());
            builder.put("cpId", authBaseRequest.getCpId());
            builder.put("ts", this.timestamp);
            builder.put("playerId", this.playerId);
            builder.put("playerLevel", this.playerLevel);
            builder.put("displayName", this.displayName);
            builder.put("imageUrl", this.imageUrl);
            builder.put("openId", this.openId);
            builder.put("unionId", this.unionId);
            builder.put("accessToken", this.accessToken);
            builder.put("openIdSign", this.openIdSign);
            String extra = builder.toString();
            return extra;
        } catch (JSONException ex) {
            return null;
        }
    }
}
