/*
 * Provides the UCS NetworkCapability through a REST service built over the HMS network kit.
 * initConfig must run, with context already set, before restService exists. It initialises
 * NetworkKit, builds an HttpClient whose connect and call timeouts both take connectTimeout, and
 * creates the RemoteRestService proxy. Any exception during setup becomes an ErrorFactory error
 * with code 2001 and is rethrown unchecked.
 */
package app.credential;

import android.content.Context;

import app.errors.ErrorFactory;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

public final class RemoteNetworkCapability implements NetworkCapability {
    public Context context;
    private RemoteRestService restService;

    @Override
    public final void initConfig(int connectTimeout, int retryTimeout) {
        try {
            Context context = this.context;
            try {
                // init Kit
                NetworkKit.init(context, new NetworkKitCallback());

                // init restClient
                RestClient restClient =
                        new RestClient.Builder()
                                .httpClient(
                                        new HttpClient.Builder()
                                                .connectTimeout(connectTimeout)
                                                .callTimeout(connectTimeout)
                                                .retryTimeOnConnectionFailure(retryTimeout)
                                                .build())
                                .build();

                restService = restClient.create(RemoteRestService.class);
                // A null proxy is turned into an exception so that the catch below reports it as
                // an init failure, like any other.
                if (restService == null) {
                    throw new ClassCastException();
                }
            } catch (Exception e) {
                String errMsg = "RemoteRestClient init failed, " + e.getMessage();
                // The same text is passed as both message arguments, with no format arguments.
                throw ErrorFactory.create("RemoteRestClient", errMsg, new Object[0], 2001L, errMsg);
            }
        } catch (Throwable t) {
            // Lets the ErrorFactory result leave, whatever its type, without a throws clause on
            // the overriding method.
            throw rethrow(t);
        }
    }

    @Override
    public final NetworkResponse get(NetworkRequest request) {
        new NetworkResponse();
        request.getUrl();
        request.getHeaders();
        throw null;
    }

    @Override
    public final NetworkResponse post(NetworkRequest request) {
        new NetworkResponse();
        request.getUrl();
        request.getHeaders();
        request.getBody();
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it raises no ClassCastException. The return
        // type exists only so that callers can write "throw rethrow(t)".
        throw (T) thrown;
    }
}
