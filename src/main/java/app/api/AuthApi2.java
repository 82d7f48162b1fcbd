package app.api;

import Bk.e_2;
import Bk.f_2;
import Bk.o_2;
import Bk.p_2;

import app.account.model.AuthResponse;
import app.account.model.SocialAccountResponse;
import app.account.model.UserResponse;
import zk.P_2;
import zk.d_2;

public interface AuthApi2 {

    /**
     * The names sent are the annotation strings name and device_id, not the Java parameter names.
     */
    @o_2("auth/registerDevice")
    @e_2
    Object registerDevice(@Bk.c_2("name") String deviceName,
                          @Bk.c_2("device_id") String deviceId,
                          pj.d_2<? super P_2<AuthResponse>> continuation);

    /**
     * Unlike the other calls, this takes no continuation and returns a d_2 object directly.
     */
    @o_2("auth/refresh")
    d_2<AuthResponse> refreshToken();

    @f_2("auth/me")
    Object getCurrentUser(pj.d_2<? super P_2<UserResponse>> continuation);

    @p_2("auth/me")
    Object updateCurrentUser(@Bk.a UserResponse body, pj.d_2<? super P_2<UserResponse>> continuation);

    @o_2("auth/registerSocialAccount")
    Object registerSocialAccount(@Bk.a SocialAccountResponse body, pj.d_2<? super P_2<AuthResponse>> continuation);

    @o_2("auth/logout")
    Object logout(pj.d_2<? super P_2<Void>> continuation);
}
