/*
 * Stand-in for AppGallery Connect core's instance with its options (agconnect-core, which no
 * registry serves here), as ProviderCredential reads it: config.getString(path), e.g.
 * "client/app_id". The app ships no agconnect-services.json, so every path reads null.
 */
package config;

import context.AuthContext;

public class ServiceConfig extends AuthContext {

    public final Options config = new Options();

    /** The instance's options, read by slash-separated path. */
    public static final class Options {

        public String getString(String path) {
            return null;
        }
    }
}
