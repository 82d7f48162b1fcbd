/*
 * Obtains a UCS credential for a service, first through a KeyStoreHandler and, if that throws,
 * through a Scope2 fallback handler. The caller must fill the public fields (context, alias,
 * config, capability, componentManager, client) before calling applyCredential, and storageType
 * records which path produced the result. On the fallback path, component data is refreshed from
 * the server or loaded from local storage before the fallback handler is asked.
 */
package app.credential;

import android.content.Context;

import app.components.LocalComponentLoader;
import app.logging.LogUtil;
import app.prefs.UcsPreferences;
import app.tasks.RefreshCallback;
import app.util2.ResourceWorker;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

public final class CredentialManager {
    public Context context;
    public String alias;
    public CredentialParams config;
    public NetworkCapability capability;
    public ResourceWorker componentManager;
    public String storageType;
    public CredentialClient client;

    public final Credential applyCredential(String openId, String siteId) throws UcsException {
        String str = this.alias;
        CredentialParams config = this.config;
        NetworkCapability capability = this.capability;
        Context context = this.context;
        CredentialClient credentialClient = this.client;
        Credential credential = null;
        try {
            // Set before the attempt so that a success leaves "AndroidKS". The catch overwrites it
            // when any Throwable escapes, errors included.
            this.storageType = "AndroidKS";
            KeyStoreHandler keyStoreHandler =
                    new KeyStoreHandler(credentialClient, context, capability);

            credential = keyStoreHandler.applyCredential(config.getServiceName(), str, openId, siteId);
        } catch (Throwable th) {

            this.storageType = "Kid";

            LogUtil.warn(
                    "CredentialManager",
                    "applyCredential use KeyStoreHandler get exception: " + th.getMessage());
            Scope2 deviceResourceHandler =
                    new Scope2(credentialClient, context, capability);
            // Both fields are set before the handler is asked, so it sees the same component
            // manager as the refresh below.
            deviceResourceHandler.isKey = true;

            ResourceWorker componentManager = this.componentManager;
            deviceResourceHandler.componentManager = componentManager;

            RefreshCallback callback = new RefreshCallback(15);
            Context componentContext = (Context) componentManager.context;
            // A missing preference yields 0, so on a first run the elapsed time always exceeds the
            // five-day limit and a refresh starts.
            long lastQueryTime = UcsPreferences.get(componentContext)
                    .getLong("Last-Query-Time_ucscomponent_ucscomponent.jws", 0L);
            LogUtil.info("LocalCDNFile", "lastQueryTime is " + lastQueryTime);
            // refresh from the server once the last query is more than five days old
            if (System.currentTimeMillis() - lastQueryTime > 432000000L) {
                componentManager.refresh(false, callback);
            } else {
                try {
                    LocalComponentLoader.load(componentContext);
                } catch (UcsException e) {
                    // The error code and message fill the {0} and {1} placeholders of the log
                    // format.
                    Object[] args = {e.a.a, e.getMessage()};
                    LogUtil.logger.w("UCS-".concat("KeyComponentManger"),
                            LogUtil.format("KeyComponentManger",
                                    "Init using local file failed, code = {0}, msg = {1}", args));
                    LogUtil.info("KeyComponentManger", "Try update data = componnet from server");
                    // Falls back to a forced refresh (true) only when loading the local component
                    // data fails.
                    componentManager.refresh(true, callback);
                }
            }

            // A UcsException from this call is not caught here and reaches the caller, so the
            // method returns null only if a handler returns null.
            credential =
                    deviceResourceHandler.applyCredential(config.getServiceName(), str, openId, siteId);

        }
        return credential;
    }
}
