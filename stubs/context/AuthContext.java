/*
 * Stand-in for AppGallery Connect core's shared instance (AGConnectInstance; agconnect-core, which
 * no registry serves here), as ProviderCredential reaches it: getInstance() and a cast to the
 * ServiceConfig that carries its options. The app ships no agconnect-services.json, so the shared
 * instance is a ServiceConfig whose options hold no keys.
 */
package context;

import config.ServiceConfig;

public abstract class AuthContext {

    private static AuthContext instance;

    public static synchronized AuthContext getInstance() {
        if (instance == null) {
            instance = new ServiceConfig();
        }
        return instance;
    }
}
