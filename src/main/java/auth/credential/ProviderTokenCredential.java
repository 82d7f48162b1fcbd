/*
 * Credential for providers that need a caller-supplied token and caller-supplied extra data,
 * chosen by a providerType index. Both values are copied unchanged into the request on every
 * fillRequest call, and the index only selects the server provider number: 0 gives 6, 1 gives 17,
 * 2 gives 4, and any other value gives 7. getProvider and both fillRequest switches hold the same
 * mapping and must be changed together.
 */
package auth.credential;

import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

/**
 * The class of the Token credential.
 */
public final class ProviderTokenCredential extends AbstractCredential {

    public final String token;

    /**
     * Already-serialized extra data passed through verbatim; a null here sets null extra data on
     * the request.
     */
    public final String extraData;

    /**
     * Index, not the provider number; see getProvider for the mapping.
     */
    public final int providerType;

    public ProviderTokenCredential(final String token, int providerType, final String extraData, boolean isLoginOperation) {
        super();
        this.providerType = providerType;
        // All branches assign the same three fields, so the index has no effect on stored state
        // and matters only in getProvider and fillRequest.
        switch (providerType) {
            case 1:
                this.token = token;
                this.extraData = extraData;
                this.flag = isLoginOperation;
                break;
            case 2:
                this.token = token;
                this.extraData = extraData;
                this.flag = isLoginOperation;
                break;
            case 3:
                this.token = token;
                this.extraData = extraData;
                this.flag = isLoginOperation;
                break;
            default:
                this.token = token;
                this.extraData = extraData;
                this.flag = isLoginOperation;
                break;
        }
    }

    @Override
    public final int getProvider() {
        // There is no case 3, so index 3 falls to the default and yields 7, as do negative or
        // larger indices.
        switch (providerType) {
            case 0:
                return 6;
            case 1:
                return 17;
            case 2:
                return 4;
            default:
                return 7;
        }
    }

    @Override
    public final void fillRequest(h_2 request) {
        // Unlike ProviderCredential, every case sets extra data, overwriting any extra data
        // already on the request.
        switch (providerType) {
            case 0:
                request.setProvider(6);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            case 1:
                request.setProvider(17);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            case 2:
                request.setProvider(4);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            default:
                request.setProvider(7);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
        }
    }

    @Override
    public final void fillRequest(o_2 request) {
        // Same mapping as the h_2 overload; change both together.
        switch (providerType) {
            case 0:
                request.setProvider(6);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            case 1:
                request.setProvider(17);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            case 2:
                request.setProvider(4);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
            default:
                request.setProvider(7);
                request.setToken(token);
                request.setExtraData(extraData);
                break;
        }
    }
}
