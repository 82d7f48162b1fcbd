/*
 * Abstract base for credentials that carry a login-operation flag and write themselves into either
 * request type through the paired fillRequest overloads.
 */
package auth.credential;

import com.huawei.agconnect.auth.AGConnectAuthCredential;
import com.huawei.agconnect.auth.internal.server.request.h_2;
import com.huawei.agconnect.auth.internal.server.request.o_2;

/**
 * The class of the auth base credential.
 */
public abstract class AbstractCredential implements AGConnectAuthCredential {

    /**
     * Subclass constructors copy this from their isLoginOperation argument; it stays false when a
     * no-argument constructor is used.
     */
    public boolean flag;

    public AbstractCredential() {
    }

    public abstract void fillRequest(h_2 request);

    public abstract void fillRequest(o_2 request);

}
