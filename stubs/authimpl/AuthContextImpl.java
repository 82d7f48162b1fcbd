/*
 * Stand-in for AppGallery Connect core's instance implementation (agconnect-core, which no registry
 * serves here) as the Google login plugin reads its channel: config.channel().id(). The app ships no
 * agconnect-services.json, so there is no channel and its id is null.
 */
package authimpl;

public class AuthContextImpl extends kg.c_2 {

    public final Config config = new Config();

    /**
     * The instance of that name (AGConnectInstance lookup), as the auth user store compares it with its own:
     * only the default instance exists here.
     */
    public static Wf.d_2 find(String name) {
        return "DEFAULT_INSTANCE".equals(name) ? Wf.d_2.a() : null;
    }

    public static final class Config {
        /** The app id of agconnect-services.json; the app ships none, so it is null. */
        public String getAppId() {
            return null;
        }

        public Channel channel() {
            return new Channel();
        }
    }

    public static final class Channel {
        public String id() {
            return null;
        }
    }
}
