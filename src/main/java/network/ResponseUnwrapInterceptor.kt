package network

import app.response.ApiResponse
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class ResponseUnwrapInterceptor : Interceptor {

    /**
     * Rewrites each response so callers see only the envelope's data field, keeping the whole body
     * when data is null.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val realChain = chain as RealInterceptorChain
        val response = realChain.proceed(realChain.request())

        // Original response body string
        val originalBody = response.body?.string() ?: ""

        // An empty or non-envelope body makes parsing fail or return null, which lands in the
        // catch and keeps the original text.
        return try {
            val gson = Gson()

            val apiResponse =
                gson.fromJson(originalBody, ApiResponse::class.java)

            val mediaType =
                response.body?.contentType()

            // Create new response body with only the data field, when there is one
            val newBody =
                if (apiResponse.data != null) Gson().toJson(apiResponse.data) else originalBody

            val builder = response.newBuilder()
            builder.message(apiResponse.message ?: "")
            builder.body(newBody.toResponseBody(mediaType))
            builder.build()
        } catch (e: Exception) {
            // The body was already read, so hand back a fresh copy of it
            val body = response.body ?: return response
            val builder = response.newBuilder()
            builder.body(originalBody.toResponseBody(body.contentType()))
            builder.build()
        }
    }
}
