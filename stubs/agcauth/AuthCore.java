package agcauth;

import com.huawei.agconnect.auth.internal.user.AGConnectDefaultUser;

/** Stand-in for AGConnect auth's core: the store of the signed-in user (a = get, b = save). */
public class AuthCore {
    public final UserStore userStore = new UserStore();

    public static class UserStore {
        private AGConnectDefaultUser user;

        public AGConnectDefaultUser a() {
            return user;
        }

        public void b(AGConnectDefaultUser value) {
            user = value;
        }
    }
}
