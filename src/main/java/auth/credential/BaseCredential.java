/*
 * Abstract base for credentials that also carry a password and a verification code, which
 * subclasses serialize into the request's extra data.
 */
package auth.credential;

import com.huawei.agconnect.auth.AGConnectAuthCredential;
import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

/**
 * The class of the auth base credential.
 */
public abstract class BaseCredential implements AGConnectAuthCredential {

    /**
     * Set by subclass constructors; a null value is left out of the JSON that buildExtraData
     * produces.
     */
    public String verifyCode;
    public String password;

    public BaseCredential() {
    }

    public abstract void fillRequest(h_2 request);

    public abstract void fillRequest(o_2 request);

}
