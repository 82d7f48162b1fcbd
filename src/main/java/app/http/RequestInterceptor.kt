/*
 * Runs one step of a request chain, chosen by an integer mode fixed at construction: it attaches
 * the session token, sends the request over OkHttp and builds a ChainResponse from the reply, or
 * stamps device, app and user-agent headers. The two header modes rebuild the request and hand it
 * to chain.proceed. The sending mode ends the chain and returns the status code with the fully
 * read body. The one-letter private extensions at the top are thin aliases for OkHttp and Okio
 * calls, and the companion helper lets a failed header write be skipped without stopping the
 * chain.
 */
package app.http

import android.os.Build
import android.text.TextUtils
import auth.AuthSession
import auth.AuthToken
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.huawei.agconnect.auth.internal.b.d_2
import com.huawei.location.lite.common.http.c_2
import device.DeviceInfo
import httpbuilder.HeaderBuilder
import httpchain.Chain
import httperror.ErrorCode
import httperror.ErrorException
import httperror.ResponseException
import httpheaders.RequestHeaders
import httprequest.HttpRequest
import httpresult.ChainResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import okio.ByteString.Companion.toByteString
import location.AuthRequestHandler
import logging.Logger
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import support.util.AndroidUtils
import java.io.InputStream
import okhttp3.Call
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.ByteString

/**
 * Each alias forwards to exactly one library call. k wraps bytes as a ByteString, and the
 * Request.Builder ones set the URL, add a header or build. The rest create a Call or read header
 * names, header values, a body source or the content type.
 */
private fun k(bytes: ByteArray): ByteString = bytes.toByteString()
private fun MediaType.Companion.b(mediaType: String): MediaType? = mediaType.toMediaTypeOrNull()
private fun Request.Builder.g(url: String): Request.Builder = url(url)
private fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)
private fun Request.Builder.b(): Request = build()
private fun OkHttpClient.c(request: Request): Call = newCall(request)
private fun Headers.b(index: Int): String = name(index)
private fun Headers.i(name: String): List<String> = values(name)
private fun ResponseBody.g(): BufferedSource = source()
private fun ResponseBody.a() = close()
private fun ResponseBody.b(): MediaType? = contentType()
private fun BufferedSource.w0(): InputStream = inputStream()
private val HttpUrl.i: String get() = toString()

/**
 * Interceptor whose behaviour depends on [type]: 0 adds the auth token headers,
 * 1 executes the request with OkHttp, any other value adds the common headers.
 */
class RequestInterceptor(type: Int) : AuthRequestHandler {
    val type: Int

    init {
        this.type = type
    }

    companion object {
        /**
         * Writes one header. If the builder throws NullPointerException or
         * IllegalArgumentException, the error is logged as a trace and the header is left out, so
         * the remaining headers and the request are still built.
         */
        @JvmStatic
        fun setHeaderSafely(request: HeaderBuilder, header: String?, value: String?) {
            try {
                request.setHeader(header, value)
            } catch (exception: NullPointerException) {
                Logger.trace()
            } catch (exception: IllegalArgumentException) {
                Logger.trace()
            }
        }
    }


    override fun send(chain: Chain): ChainResponse? {
        when (type) {
            0 -> {
                // Token headers are added only when the session holds a token; without one the
                // request goes to the next step as it came.
                var newRequest: HttpRequest? = chain.request as HttpRequest?
                val authToken: AuthToken? = AuthSession.getInstance().getToken()
                if (authToken != null) {
                    val builder: HeaderBuilder = newRequest!!.newBuilder()
                    builder.setHeader("expireTime", authToken.getExpireTime().toString())
                    builder.setHeader("token", authToken.getValue())
                    newRequest = builder.build()
                }
                return chain.proceed(newRequest)
            }
            1 -> {
                System.currentTimeMillis()
                Logger.trace()
                val client: c_2 = chain.client as c_2
                val request: HttpRequest? = chain.request as HttpRequest?
                val builder: Request.Builder = Request.Builder()
                var requestBody: RequestBody? = null
                var httpRequest: Request? = null
                if (request != null) {
                    request.toString()
                    Logger.trace()
                    val method: String = request.method as String
                    // Only POST gets a body: a copy of the request data, sent with the request's
                    // content type or, when that is null or empty, with JSON in UTF-8. Every other
                    // method is given a null body.
                    if (TextUtils.equals("POST", method)) {
                        var mediaType: String? = request.contentType as String?
                        if (TextUtils.isEmpty(mediaType)) {
                            mediaType = "application/json; charset=utf-8"
                        }
                        requestBody =
                            RequestBody.create(MediaType.b(mediaType!!), k((request.data as ByteArray).copyOf()))
                    }
                    // OkHttp throws IllegalArgumentException for an unparsable URL and for a
                    // method that needs a body, such as PUT, when it is given a null one. Both
                    // cases are rethrown as ErrorException carrying code 10309 and its message.
                    try {
                        builder.g(request.url())
                        builder.method(method, requestBody)
                    } catch (exception: IllegalArgumentException) {
                        val errorStatus: ErrorCode = ErrorCode.of(10309)
                        val errorException = ErrorException(errorStatus)
                        errorException.errorCode = errorStatus.code.toString()
                        errorException.errorMessage = errorStatus.message
                        throw errorException
                    }
                    // Headers are added, not set, so repeated names stay separate; entries whose
                    // value is null or empty are skipped.
                    val headers = (request.headers as RequestHeaders).headers
                    if (headers != null) {
                        val entryIterator: Iterator<*> = headers.entries.iterator()
                        while (entryIterator.hasNext()) {
                            val entry = entryIterator.next() as Map.Entry<*, *>
                            if (!TextUtils.isEmpty(entry.value as CharSequence?)) {
                                builder.a(entry.key as String, entry.value as String)
                            }
                        }
                    }
                    httpRequest = builder.b()
                }
                // Executes synchronously through the Firebase Performance wrapper, which records
                // the call's timing; a reply without a body becomes ResponseException with code
                // 10307.
                val call = client.a.c(httpRequest!!)
                val response = FirebasePerfOkHttpClient.execute(call)
                val body = response.body
                if (body == null) {
                    val error = ErrorCode.of(10307)
                    throw ResponseException(error)
                }
                // Response headers are flattened to one value per name. Names go into a
                // case-insensitive set, so Content-Type and content-type count once under the
                // first spelling seen, and each name's values are fetched case-insensitively. For
                // a repeated header the last value wins, e.g. Set-Cookie: a then Set-Cookie: b
                // keeps only b.
                val headerMap = HashMap<String, String>()
                val headers = response.headers
                val treeSet = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
                val size = headers.size
                for (i in 0 until size) {
                    treeSet.add(headers.b(i))
                }
                val names = Collections.unmodifiableSet(treeSet)
                val nameIterator = names.iterator()
                while (nameIterator.hasNext()) {
                    val key = nameIterator.next()
                    val values = headers.i(key)
                    if (!values.isEmpty()) {
                        val valueIterator: Iterator<*> = values.iterator()
                        while (valueIterator.hasNext()) {
                            val value = valueIterator.next() as String
                            headerMap[key] = value
                        }
                    }
                }
                body.b()
                // The body is drained in 4096-byte chunks. If reading fails part way, the partial
                // bytes are dropped and an empty array is used, so the status code is still
                // returned.
                val `is` = body.g().w0()
                var byteArray: ByteArray
                try {
                    byteArray = ByteArrayOutputStream().use { output ->
                        val buffer = ByteArray(4096)
                        while (true) {
                            val read = `is`.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                        output.toByteArray()
                    }
                } catch (exception: IOException) {
                    Logger.trace()
                    byteArray = ByteArray(0)
                }
                body.a()
                val holder = d_2(14, false)
                holder.b = byteArray
                val traceId: String = UUID.randomUUID().toString()
                // Defaults for a random request id and a JSON content type are put first, so a
                // response header of the same name overwrites them in putAll.
                val headerMap2 = HashMap<String, String>(16)
                headerMap2["X-Request-ID"] =
                    (if (TextUtils.isEmpty(traceId)) UUID.randomUUID().toString() else traceId)
                headerMap2["Content-Type"] = "application/json"
                headerMap2.putAll(headerMap)
                val url = response.request.url.i
                System.currentTimeMillis()
                // The result carries the holder given the body bytes and OkHttp's status code;
                // non-2xx codes are passed through, not raised as errors.
                val chainResponse = ChainResponse(3, false)
                chainResponse.response = holder
                chainResponse.code = response.code
                return chainResponse
            }
            else -> {
                val request = chain.request as HttpRequest
                val builder: HeaderBuilder = request.newBuilder()
                setHeaderSafely(
                    builder,
                    "X-Device-Type",
                    DeviceInfo.deviceType(AndroidUtils.getContext()).toString()
                )
                var model: String
                // The model is cached in DeviceInfo under a class-wide lock, so the first caller
                // fills it from Build.MODEL and later or concurrent callers reuse that value.
                synchronized(DeviceInfo::class.java) {
                    if (TextUtils.isEmpty(DeviceInfo.model)) {
                        DeviceInfo.model = Build.MODEL
                    }
                    model = DeviceInfo.model
                }
                setHeaderSafely(builder, "X-PhoneModel", model)
                AuthSession.getInstance()
                setHeaderSafely(builder, "appid", AuthSession.getAppId())
                val headers: RequestHeaders? = builder.headers as RequestHeaders?
                val agentKey = "User-Agent"
                if (headers != null && !TextUtils.isEmpty(agentKey)) {
                    // Any User-Agent already on the request is dropped before the escaped one is
                    // set.
                    headers.headers.remove(agentKey)
                }
                val agent = System.getProperty("http.agent")
                val build = StringBuilder()
                if (!TextUtils.isEmpty(agent)) {
                    var i = 0
                    // Printable ASCII is kept, everything else is written as a \\uXXXX escape
                    while (agent.length > i) {
                        val c: Char = agent[i]
                        if (c.code > 31 && c.code < 127) {
                            build.append(c)
                        } else {
                            build.append(String.format("\\u%04x", c.code))
                        }
                        i++
                    }
                }
                setHeaderSafely(builder, "User-Agent", build.toString())
                Logger.debug(
                    "CommonHeadsInterceptor",
                    "clientLiteSDKVersion:20900300"
                )
                val clientLiteSDKVersion = 20900300.toString()
                val key = "clientLiteSDKVersion"
                if (!TextUtils.isEmpty("clientLiteSDKVersion") && !TextUtils.isEmpty(
                        clientLiteSDKVersion
                    )
                ) {
                    // Extras are created as a sorted map on first use, then receive the SDK
                    // version as a string.
                    if (builder.extras == null) {
                        builder.extras = TreeMap<String, String>()
                    }
                    (builder.extras as TreeMap<String, String>).put(key, clientLiteSDKVersion)
                }
                return chain.proceed(builder.build())
            }
        }
    }
}
