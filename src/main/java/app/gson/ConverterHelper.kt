/*
 * Serialises REST request bodies to JSON and parses response bodies from JSON by passing every
 * call to a GsonConverterFactory built over the given Gson, so the client uses that Gson's
 * settings.
 */
package app.gson

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/** The REST client's JSON converter: Gson, through Retrofit's Gson converter. */
class ConverterHelper(gson: Gson) : Converter.Factory() {
    /**
     * Built once per instance and reused for every type and call.
     */
    private val factory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
