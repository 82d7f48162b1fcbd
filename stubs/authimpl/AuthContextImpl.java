/*
 * Stand-in for AppGallery Connect core's instance implementation (agconnect-core, which no registry
 * serves here) as the Google login plugin reads its channel: config.channel().id(). The app ships no
 * agconnect-services.json, so there is no channel and its id is null.
 */
package authimpl;

public class AuthContextImpl extends kg.c_2 {

    public final Config config = new Config();

    public static final class Config {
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
