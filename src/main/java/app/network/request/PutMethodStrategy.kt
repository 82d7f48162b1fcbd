/*
 * Supplies the PUT variant of the request strategy by handing the builder and body to OkHttp's
 * method("PUT", body).
 */
package app.network.request

import app.network2.RequestLock as RequestOptions
import okhttp3.Request
import okhttp3.RequestBody

class PutMethodStrategy(requestQueue: Any?, options: RequestOptions) :
    BaseRequestStrategy(requestQueue, options) {

    override fun buildRequest(requestBuilder: Request.Builder, body: RequestBody): Request.Builder {
        return requestBuilder.method("PUT", body)
    }
}
