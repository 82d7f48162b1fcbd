/*
 * Groups small adapters whose encode and media data-source methods depend on a type code fixed at
 * construction. Alongside them are a disk cache that stores nothing, a Base64 decoder, a Firebase
 * component factory and registrar processor, a regional URL lookup and a Glide loader factory for
 * URL streams. Type 26 selects AssetFileDescriptor sources and type 4 selects Base64 encoding,
 * while every other code takes the fallback branch. The companion adds log formatting, debug
 * rectangle drawing, a ViewModelProvider builder and three shared instances.
 */
package app.launch

import android.animation.ValueAnimator
import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log

import appcontext.AppContextHolder

import com.bumptech.glide.load.engine.cache.DiskCache

import com.bumptech.glide.load.Key as CacheKey

import com.huawei.wisesecurity.kfs.crypto.codec.Decoder
import com.huawei.wisesecurity.kfs.crypto.codec.Encoder

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import android.content.Context
import java.net.URL
import com.google.firebase.components.ComponentRegistrar
import com.huawei.wisesecurity.kfs.exception.CodecException
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability

import com.google.firebase.components.ComponentFactory

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrarProcessor

import com.google.firebase.components.ComponentContainer

import grs.GrsClient

import handlers.SourceHandler

import com.bumptech.glide.load.engine.cache.DiskCache.Writer as ValueHolder

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.ArrayList

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.model.GlideUrl as UrlModel

import logrecord.LogRecord

import mediadecode.MediaInitializer

import seclog.SecurityLog



import tracing.TracedFactory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Key as CreationExtrasKey
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras

import androidx.lifecycle.ViewModelProvider.NewInstanceFactory as DefaultViewModelFactory

/**
 * type is the only state, and b1 is ignored.
 */
class TasbihSyncer(@JvmField val type: Int, b1: Byte) : ComponentFactory<Any?>, ComponentRegistrarProcessor, Encoder, Decoder, GrsCapability, DiskCache, SourceHandler, CreationExtrasKey<Any?>, ModelLoaderFactory<URL, InputStream>, MediaInitializer {
    /**
     * get always misses, and put, delete and clear do nothing, so no entry is ever stored or
     * found.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    /**
     * Decodes with default Base64 flags. Any failure, such as the IllegalArgumentException that
     * Android's Base64 throws on bad input, is thrown again as CodecException with the original
     * message appended.
     */
    @Throws(CodecException::class)
    override fun decode(text: String): ByteArray {
        try {
            return Base64.decode(text, 0)
        } catch (e: Exception) {
            throw CodecException(StringBuilder("Base64 decode fail : ").append(e.message).toString())
        }
    }

    override fun put(key: CacheKey, writer: ValueHolder) {}
    override fun delete(key: CacheKey) {}
    override fun clear() {}

    override fun create(container: ComponentContainer): Any? {
        // Each container.get resolves a dependency from the component container, and the connector
        // comes from getInstance rather than being built here.
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp::class.java), container.get(Context::class.java), container.get(Subscriber::class.java))
    }

    override fun synGetGrsUrl(serviceCountryCode: String, serviceName: String): String? {
        // The security log is initialized first on every call, and the lookup uses the application
        // context from AppContextHolder.
        SecurityLog.ensureInitialized()
        return GrsClient.getUrl(AppContextHolder.getContext(), serviceCountryCode, serviceName)
    }

    override fun encode(bytes: ByteArray): String? {
        // Type 4 gives Base64 text, while every other type, including 0 and 2 of the shared
        // instances, reads the bytes as UTF-8.
        return when (type) {
            4 -> Base64.encodeToString(bytes, 2)
            else -> String(bytes, StandardCharsets.UTF_8)
        }
    }

    /**
     * Type 26 expects an AssetFileDescriptor and reads only the window from startOffset of length
     * bytes. Any other type expects a ParcelFileDescriptor and uses the whole file. An object of
     * the wrong class throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, `object`: Any) {
        when (type) {
            26 -> {
                val fd = `object` as AssetFileDescriptor
                extractor.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            else -> extractor.setDataSource((`object` as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Keeps the order of the components. A component with a name gets a copy whose factory is
     * wrapped in a TracedFactory carrying that name, and unnamed ones pass through unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        val wrappedComponents: MutableList<Component<*>> = ArrayList<Component<*>>()
        for (component in registrar.getComponents() as List<Component<*>>) {
            val componentName = component.name
            val componentToUse = component
            var newComponent = componentToUse
            if (componentName != null) {
                val factory = TracedFactory(18, componentName, componentToUse)
                newComponent = (componentToUse as Component<Any?>).withFactory(factory)
            }
            wrappedComponents.add(newComponent)
        }
        return wrappedComponents
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, `object`: Any) {
        // Applies the same type-to-source rule as initializeExtractor, here to a metadata
        // retriever.
        when (type) {
            26 -> {
                val fd = `object` as AssetFileDescriptor
                retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            else -> retriever.setDataSource((`object` as ParcelFileDescriptor).fileDescriptor)
        }
    }

    companion object {
        @JvmStatic
        fun buildLogRecord(logLevel: Int, tag: String?, datas: String?, ex: RuntimeException?): LogRecord {
            val record = LogRecord(logLevel, "LITE_SDK-$tag")
            (record.message as StringBuilder).append(datas)
                .append('\n')
                .append(Log.getStackTraceString(ex))
            return record
        }

        @JvmStatic
        fun printLog(logLevel: Int, tag: String, datas: String) {
            // The printed text is the header, a space and then the message, printed under the
            // unprefixed tag. The real newline added by buildLogRecord survives, because only
            // backslash-letter pairs are removed after NFKC normalization.
            val record = buildLogRecord(logLevel, tag, datas, null)
            val sb = StringBuilder()
            record.appendHeader(sb)
            val datasSb = " " + (record.message as StringBuilder).toString()
            val datasStr1 = sb.toString() + datasSb
            var datasStr = ""
            if (datasStr1 != null) {
                val normalized = Normalizer.normalize(datasStr1, Normalizer.Form.NFKC)
                // Strips literal "\n" and "\r" sequences
                datasStr = normalized
                    .replace("\\n", "")
                    .replace("\\r", "")
            }
            Log.println(logLevel, tag, datasStr.toString())
        }

        @JvmStatic
        fun drawRects(canvas: Canvas, rects: kotlin.collections.List<*>) {
            try {
                if (!rects.isEmpty()) {
                    for (rect in rects as kotlin.collections.List<Rect>) {
                        val paint = Paint()
                        paint.color = Color.RED
                        paint.strokeWidth = 3f
                        canvas.drawRect(rect, paint)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        /**
         * With bit 0x2 set, the factory argument is ignored; with it clear and a null factory, the
         * !! below throws NullPointerException. For example, mask 3 uses the owner's default
         * factory and mask 1 uses factory as passed. Creation extras come from the owner whenever
         * it has defaults, whatever the mask.
         */
        @JvmStatic
        fun getViewModel(
            owner: ViewModelStoreOwner,
            factory: ViewModelFactory?,
            mask: Int
        ): ViewModelProvider {
            var viewModelFactory: ViewModelFactory? = factory
            // Bit 2 of the mask means the owner's default factory is used
            if ((mask and 0x2) != 0) {
                if (owner is HasDefaultViewModelProviderFactory) {
                    viewModelFactory = owner.defaultViewModelProviderFactory
                } else {
                    viewModelFactory = DefaultViewModelFactory.instance
                }
            }
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras
            }
            return ViewModelProvider(owner.viewModelStore, viewModelFactory!!, extras)
        }

        /**
         * TYPE_ZERO and TYPE_TWO both take the UTF-8 encode branch and the ParcelFileDescriptor
         * source branch.
         */
        @JvmField
        val TYPE_ZERO = TasbihSyncer(0, 0)
        @JvmField
        val TYPE_TWO = TasbihSyncer(2, 0)
        /**
         * TasbihSyncer(255) matches the one-Int constructor, which discards its argument, so this
         * instance's type is 12, not 255.
         */
        @JvmField
        val TYPE_MAX = TasbihSyncer(255)
    }
    /**
     * The secondary constructors ignore their arguments and fix the type code: 20 here and 12 for
     * the Int overload.
     */
    constructor(values: IntArray, colorAnim: ValueAnimator) : this(20, 0)
    constructor(index: Int) : this(12, 0)
    /**
     * Serves a URL request by handing it to whichever registry loader turns GlideUrl into
     * InputStream.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<URL, InputStream> {
        // ModelLoader<UrlModel, InputStream>
        return UrlLoader(registry.build(UrlModel::class.java, InputStream::class.java))
    }
    override fun teardown() {}
}
