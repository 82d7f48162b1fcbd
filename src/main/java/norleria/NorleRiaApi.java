/*
 * Builds one static Play services Api named "NorleRia.API" when the class loads, from a
 * ClientBuilder and a fresh client key.
 */
package norleria;

import apiclient.ClientBuilder;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class NorleRiaApi {
    public static final Api norleRiaApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilder factory = new ClientBuilder(2);
        norleRiaApi = new Api("NorleRia.API", factory, clientKey);
        new zzal();
    }
}
