/*
 * Holds a fixed expire period and token string so one object can be read through both TokenResult
 * and mg.d_2.
 */
package auth;

import com.huawei.agconnect.auth.TokenResult;

/**
 * Description: Token with expire period
 */
public final class TokenResultImpl
        implements TokenResult, mg.d_2 {
    public final long expirePeriod;
    public final String token;

    public TokenResultImpl(long expirePeriod, String token) {
        this.expirePeriod = expirePeriod;
        this.token = token;
    }

    @Override
    public final long getExpiration() {
        return this.expirePeriod;
    }

    @Override
    public final long getExpirePeriod() {
        return this.expirePeriod;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final String getTokenString() {
        return this.token;
    }
}
