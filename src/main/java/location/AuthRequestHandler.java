/*
 * Declares one send operation that takes an m_2, yields a u_2 and may fail with AuthException.
 */
package location;

import G2.u_2;

import G3.m_2;

import com.huawei.location.lite.common.http.exception.AuthException;

public interface AuthRequestHandler {
    u_2 send(m_2 request) throws AuthException;
}
