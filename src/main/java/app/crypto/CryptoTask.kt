package app.crypto

import decrypt.Decryptor as Decrypter
import agckeys.KeyMaterial
import agcconfig.ConfigReader as AgcResources
import agcrypto.KeyDecryptor
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import audioroute.RoutingCallback
import audioroute.RoutingListener
import backcompat.Api33Compat
import backcompat.Api34Compat
import backcompat.CompatHost
import bitio.BitWriter
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import collect.MapUtils
import com.google.firebase.encoders.EncodingException
import com.caltavik.sharedui.dialogs.AppGeneralDialog
import com.huawei.agconnect.crash.AGConnectCrash
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.uxcam.service.HttpPostService
import common.DefaultProvider
import common.IntList
import sort.SortComparator
import crashreport.CrashReporter
import crashtask.RecordExceptionTask
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import args.FragmentArgs as DialogArgs
import app.navigation3.FragmentUtils as DialogShower
import encoderconfig.FallbackEncoder
import encoders.Encoder
import encoders.ObjectEncoder
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.TrackOutput
import filedelete.FileDelete
import filerelease.FileRelease
import com.bumptech.glide.load.resource.gif.GifDrawable
import huffman.HuffmanCodec
import huffmanindex.SymbolIndex
import lazyvalue.LazyValue
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import locationsettings.GpsPrompt
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import permhost.LocationPermissionHost
import permissions.PermissionCallback as PermissionListener
import permresult.PermissionResult
import protoenc.EncoderContext
import androidx.media3.extractor.text.Subtitle
import androidx.media3.common.text.Cue
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import uploadstore.UploadPrefs
import report.CrashReporter as EventMaps
import uxrepo.UxRepository
import uxupload.EventLogger
import uxupload.UploadCallback
import uxupload.UploadFile
import uxupload.UploadManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each constructor fixes kind and gives first, second and third a different meaning, so every
 * method works only for the kind whose fields it casts. A call on another kind fails with a
 * ClassCastException.
 */
class CryptoTask : Decrypter, ResourceTranscoder<Drawable, ByteArray>, PermissionListener, UploadCallback, Subtitle, SectionPayloadReader {

    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    val kind: Int

    constructor(context: Context, str: String?) {
        this.kind = 0
        Log.d("AGC_FlexibleDecrypt", "init")
        this.first = context
        this.second = str
    }

    constructor(value1: Any?, value2: Any?, value3: Any?, kind: Int) {
        this.kind = kind
        this.first = value1
        this.second = value2
        this.third = value3
    }

    constructor(value1: Any?, value2: Any?, str: String?, kind: Int) {
        this.kind = kind
        this.first = value1
        this.third = value2
        this.second = str
    }

    /**
     * Kind 9 holds a fresh random 16-byte AES key and IV. first keeps the raw key bytes for
     * encryptedKey(), and second and third hold the same key and IV for encryptingStream().
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            9 -> {
                val keyBytes = ByteArray(16)
                this.first = keyBytes
                val random2 = SecureRandom()
                random2.nextBytes(keyBytes)
                this.second = SecretKeySpec(keyBytes, "AES")
                val ivBytes = ByteArray(16)
                SecureRandom().nextBytes(ivBytes)
                this.third = IvParameterSpec(ivBytes)
            }

        }
    }

    /**
     * Kind 8 targets data.gz.aes inside the given directory.
     */
    constructor(directory: File, cryptoTask: CryptoTask) {
        this.kind = 8
        this.first = File(directory, "data.gz.aes")
        this.third = cryptoTask
    }

    constructor(upload: UploadFile, key: String, prefs: UploadPrefs) {
        this.kind = 7
        this.third = upload
        this.second = key
        this.first = prefs
    }

    /**
     * Kind 10 builds its lookup tables from the codes and lengths starting at offset 0.
     */
    constructor(codec: HuffmanCodec, codes: IntArray, lengths: IntArray) {
        this.kind = 10
        this.third = codec
        this.first = codes
        this.second = lengths
        val indexTable = IntList(2, false)
        val lengthTable = IntList(2, false)
        buildTable(0, 0, 0, indexTable, lengthTable)
        indexTable.trim()
        lengthTable.trim()
    }

    /**
     * second interleaves each cue's start and end time (start at 2i, end at 2i + 1). third is a
     * sorted copy of all these boundaries, used by findIndex and eventTime.
     */
    constructor(list: ArrayList<WebvttCueInfo>) {
        this.kind = 11
        this.first = Collections.unmodifiableList(ArrayList(list))
        this.second =
            LongArray(list.size * 2)
        for (index in 0 until list.size) {
            val cue = list[index]
            val value = cue.startTimeUs
            val times = this.second as LongArray
            times[index * 2] = value
            times[(index * 2) + 1] = cue.endTimeUs
        }
        val times2 = this.second as LongArray
        val copyOf = times2.copyOf()
        this.third = copyOf
        copyOf.sort()
    }

    /**
     * Kind 13 declares an MPEG-TS container, and both MIME types pass through the same
     * normalization.
     */
    constructor(sampleMimeType: String) {
        this.kind = 13
        val formatBuilder = Format.Builder()
        formatBuilder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"))
        formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType(sampleMimeType))
        this.first =
            formatBuilder.build()
    }

    /**
     * first stays null below API 33.
     */
    constructor(host: CompatHost, view: View) {
        this.kind = 2
        if (Build.VERSION.SDK_INT >= 34) {
            this.first = Api34Compat()
        } else if (Build.VERSION.SDK_INT >= 33) {
            this.first = Api33Compat()
        } else {
            this.first = null
        }
        this.second = host
        this.third = view
    }

    /**
     * The routing listener runs on the calling thread's Looper. The !! throws on a thread without
     * one.
     */
    constructor(audioTrack: AudioTrack, routingCallback: RoutingCallback) {
        this.kind = 12
        this.first = audioTrack
        this.second = routingCallback
        this.third =
            RoutingListener(this)
        val handler = Handler(Looper.myLooper()!!)
        audioTrack.addOnRoutingChangedListener(this.third as RoutingListener, handler)
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val list = this.third as LongArray
        val cueIndex = Util.binarySearchCeil(list, timeUs, false, false)
        // Returns -1 when the search runs past the last event time.
        val idx = if (cueIndex >= list.size) -1 else cueIndex
        return idx
    }

    override fun consume(data: ParsableByteArray) {
        // initialize() must run first, because it stores the adjuster in second and the
        // TrackOutput in third.
        Assertions.checkStateNotNull(this.second as TimestampAdjuster?)
        val sdkInt = Util.SDK_INT
        val adjuster = this.second as TimestampAdjuster
        // -9223372036854775807L marks an unset timestamp
        val timestampUs: Long = adjuster.lastAdjustedTimestampUs
        val offsetUs = (this.second as TimestampAdjuster).timestampOffsetUs
        // A sample is written only when both the timestamp and the offset are known. Otherwise the
        // data is dropped.
        if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = this.first as Format
            // The format is sent to the output again only when the subsample offset has changed.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updatedFormat = builder.build()
                this.first = updatedFormat
                (this.third as TrackOutput).format(updatedFormat)
            }
            val sampleSize = data.bytesLeft()
            (this.third as TrackOutput).sampleData(data, sampleSize)
            (this.third as TrackOutput).sampleMetadata(timestampUs, 1, sampleSize, 0, null)
        }
    }

    override fun init(adjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        this.second = adjuster
        idGenerator.generateNewId()
        // generateNewId() must come before trackId is read. The format built in the kind 13
        // constructor is announced at once.
        val trackOutput = output.track(idGenerator.trackId, 5)
        this.third = trackOutput
        trackOutput.format(this.first as Format)
    }

    /**
     * Release comes before delete. The stored entry for the key is dropped both from the prefs
     * object and from SharedPreferences.
     */
    override fun onError(exception: IOException) {
        val config: UploadFile = this.third as UploadFile
        FileRelease.release(config.file)
        val file = config.file
        val serviceTag = HttpPostService.a
        FileDelete.delete(file)
        val prefs = this.first as UploadPrefs
        val key = this.second as String
        prefs.forget(key)
        val sharedPreferences: SharedPreferences? = prefs.preferences
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(key).apply()
        }
        config.fail(exception.toString())
    }

    /**
     * The decryptor is built on the first call and cached in third, so later calls skip the
     * resource lookups.
     */
    override fun decrypt(context: String): String? {
        var decryptor = this.third as KeyDecryptor?
        val proxyCb = this.second as String?
        val context2 = this.first as Context?
        if (decryptor == null) {
            val component: String? = AgcResources.read(
                context2,
                proxyCb, "agc_plugin_", "crypto_component")
            decryptor = if (component != null) {
                try {
                    val instance = String(
                        Codec.decode(component), charset("utf-8"))
                    val jSONObject = JSONObject(instance)
                    // getString and getInt throw JSONException when a field is missing. That is
                    // caught below and leads to the fixed key material.
                    val rx: String? = jSONObject.getString("rx")
                    val ry: String? = jSONObject.getString("ry")
                    val rz: String? = jSONObject.getString("rz")
                    val salt: String? = jSONObject.getString("salt")
                    val iterationCount: Int = jSONObject.getInt("iterationCount")
                    val algorithm: String? = jSONObject.getString("algorithm")
                    val config: KeyMaterial =
                        KeyMaterial(
                            iterationCount, rx,
                            ry, rz, salt, algorithm)
                    KeyDecryptor(config)
                } catch (e: UnsupportedEncodingException) {
                    Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                    null
                } catch (e2: JSONException) {
                    Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e2.message)
                    null
                } catch (e3: IllegalArgumentException) {
                    Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e3.message)
                    null
                }
            } else {
                null
            }
            this.third = decryptor
        }
        val currentDecryptor = this.third as KeyDecryptor?
        if (currentDecryptor == null) {
            Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")
            Log.d("AGC_FixedDecrypt", "init")
            val fc2: String? = AgcResources.read(context2,
                proxyCb, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
            val fc3: String? = AgcResources.read(context2,
                proxyCb, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
            val fc4: String? = AgcResources.read(context2,
                proxyCb, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
            val fc5: String? = AgcResources.read(context2,
                proxyCb, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
            val config2: KeyMaterial =
                KeyMaterial(ITERATION_COUNT, fc2, fc3, fc4, fc5,
                    "PBKDF2WithHmacSHA1"
                )
            this.third = KeyDecryptor(config2)
        }
        val finalDecryptor = this.third as KeyDecryptor
        // The value to decrypt is the resource named by the argument under the agc_plugin_ prefix.
        return finalDecryptor.decrypt(AgcResources.read(context2,
            proxyCb, "agc_plugin_", context))
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val list = this.third as LongArray
        Assertions.checkArgument(index < list.size)
        return list[index]
    }

    override fun onPermissionsPermanentlyDenied(list: ArrayList<String>) {
    }

    override fun getCues(timeUs: Long): List<Cue> {
        val singletonList: MutableList<Cue> = ArrayList()
        val arrayList: MutableList<WebvttCueInfo> = ArrayList()
        var index = 0
        while (true) {
            val cues = this.first as List<*>
            if (index >= cues.size) {
                break
            }
            val times = this.second as LongArray
            // A cue is active on the half-open range [start, end), so a cue is not returned at its
            // own end time.
            if (times[index * 2] <= timeUs && timeUs < times[(index * 2) + 1]) {
                val cue = cues[index] as WebvttCueInfo
                val displayCue = cue.cue
                // Cues whose line is -Float.MAX_VALUE are collected apart and get line positions
                // assigned below.
                if (displayCue.line == -3.4028235E38f) {
                    arrayList.add(cue)
                } else {
                    singletonList.add(displayCue)
                }
            }
            index++
        }
        Collections.sort(arrayList, SortComparator(4))
        var i2 = 0
        while (i2 < arrayList.size) {
            val builder = arrayList[i2].cue.buildUpon()
            // After sorting, these cues get lines -1, -2, … with lineType 1, so they do not
            // overlap each other.
            builder.setLine((-1 - i2).toFloat(), 1)
            singletonList.add(builder.build())
            i2++
        }
        return singletonList
    }

    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<ByteArray>? {
        val drawable: Drawable = resource.get() as Drawable
        when {
            drawable is BitmapDrawable -> {
                val bitmap: Bitmap = drawable.bitmap
                val bitmapResource = BitmapResource.obtain(bitmap, this.first as BitmapPool)!!
                return (this.second as BitmapBytesTranscoder).transcode(bitmapResource, options)
            }
            drawable is GifDrawable -> {
                return (this.third as GifDrawableBytesTranscoder).transcode(resource as Resource<GifDrawable>, options)
            }
            else -> {
                return null
            }
        }
    }

    override fun onPermissionsDenied(list: ArrayList<String>) {
        val context = (this.first as LocationPermissionHost).requireContext()
        val message: String? = this.second as String?
        try {
            val dialog = AppGeneralDialog(0)
            dialog.setArguments(DialogArgs.create())
            val title: String = context.getString(2131951652)
            dialog.headerText = title
            dialog.messageText = message ?: ""
            val cancelText: String = context.getString(2131951645)
            dialog.negativeText = cancelText
            val actionText: String = context.getString(2131952094)
            val actionListener = com.airbnb.lottie.d_2(context)
            dialog.positiveText = actionText
            dialog.listener = actionListener
            DialogShower.showDialog(dialog, context)
        } catch (e: Exception) {
            try {
                val reporter = CrashReporter.getInstance()
                val attributes = Collections.EMPTY_MAP
                val core = reporter.core
                core.worker.executor.submit(RecordExceptionTask(core, e))
            } catch (e2: Exception) {
                e2.printStackTrace()
                try {
                    AGConnectCrash.getInstance().recordException(e)
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
            e.printStackTrace()
        }
    }

    override fun onSuccess(json: JSONObject?, firstValue: Long, secondValue: Long) {
        val config: UploadFile = this.third as UploadFile
        FileRelease.release(config.file)
        val file = config.file
        val serviceTag = HttpPostService.a
        FileDelete.delete(file)
        val prefs = this.first as UploadPrefs
        val key = this.second as String
        prefs.forget(key)
        val sharedPreferences: SharedPreferences? = prefs.preferences
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(key).apply()
        }
        // The upload manager and its dependencies are created on demand. Any error here is printed
        // but does not stop the status event below.
        try {
            if (UploadManager.instance == null) {
                if (UxRepository.instance == null) {
                    UxRepository.instance = UxRepository()
                }
                val repository = UxRepository.instance!!
                if (DefaultProvider.instance == null) {
                    DefaultProvider.instance = DefaultProvider()
                }
                val provider = DefaultProvider.instance!!
                UploadManager.instance = UploadManager(repository, provider)
            }
            val manager = UploadManager.instance!!
            manager.uploadTracker().refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val status = "[#status#] #method#".replace("#method#", "File Cancelled: success")
            .replace("#status#", "SUCCESS")
        val properties = MapUtils.newHashMap("file_name", config.file.absolutePath)
        properties.put("is_offline", "" + config.offline)
        EventLogger.logStatus(status, properties)
    }

    override fun getEventTimeCount(): Int {
        val list: LongArray = this.third as LongArray
        return list.size
    }

    override fun onFailure(response: Response) {
        val code = response.code
        val config: UploadFile = this.third as UploadFile
        // On 401 the file and its stored entry are kept, and only the failure is reported.
        if (code != 401) {
            FileRelease.release(config.file)
            val file = config.file
            val serviceTag = HttpPostService.a
            FileDelete.delete(file)
            val prefs = this.first as UploadPrefs
            val key = this.second as String
            prefs.forget(key)
            val sharedPreferences: SharedPreferences? = prefs.preferences
            if (sharedPreferences != null) {
                sharedPreferences.edit().remove(key).apply()
            }
        }
        config.fail(response.message)
    }

    // Fills a 256-entry block for the current byte of each code; codes longer than that byte get a sub-table.
    fun buildTable(offset: Int, depth: Int, prefix: Int, indexTable: IntList, lengthTable: IntList): Int {
        var end = offset + 256
        val indexValues = indexTable.values
        // The array grows to offset + 384, which is 128 entries more than this block needs, so the
        // next sub-table may fit without another copy.
        if (end > indexValues.size) {
            val grown = IntArray(offset + 384)
            System.arraycopy(indexValues, 0, grown, 0, indexValues.size)
            indexTable.values = grown
        }
        // -1 marks a slot with no symbol and no sub-table yet. The sub-table branch relies on it
        // so that a sub-table is built only once per prefix.
        Arrays.fill(indexTable.values, offset, end, -1)
        indexTable.size = Math.max(indexTable.size, end)
        val lengthValues = lengthTable.values
        if (end > lengthValues.size) {
            val grown = IntArray(offset + 384)
            System.arraycopy(lengthValues, 0, grown, 0, lengthValues.size)
            lengthTable.values = grown
        }
        Arrays.fill(lengthTable.values, offset, end, 0)
        lengthTable.size = Math.max(lengthTable.size, end)
        val consumedBits = depth shl 3
        var symbol = 0
        while (true) {
            val lengths = this.second as IntArray
            if (symbol >= lengths.size) {
                return end
            }
            val length = lengths[symbol]
            if (length > consumedBits) {
                val codes = this.first as IntArray
                // Past depth 0, only codes whose top consumedBits bits equal the prefix of this
                // sub-table belong in it.
                if (depth <= 0 || codes[symbol] ushr (32 - consumedBits) == prefix) {
                    val nextPrefix = codes[symbol] ushr (24 - consumedBits)
                    val slot = nextPrefix and 0xff
                    val remainingBits = length - consumedBits
                    // A code that ends within this byte fills every slot that shares its leading
                    // bits, so any following bits decode to it.
                    if (remainingBits <= 8) {
                        for (fillIndex in 0 until (1 shl (8 - remainingBits))) {
                            val position = offset + slot + fillIndex
                            indexTable.values[position] = symbol
                            lengthTable.values[position] = remainingBits
                        }
                    } else {
                        val position = slot + offset
                        val table = indexTable.values
                        // The sub-table starts at the current end, and the recursive call returns
                        // the new end, which later sub-tables must start after.
                        if (table[position] == -1) {
                            table[position] = end
                            end = buildTable(end, depth + 1, nextPrefix, indexTable, lengthTable)
                        }
                    }
                }
            }
            symbol++
        }
    }

    @Throws(UcsException::class)
    fun buildJws(): String {
        // All three parts must be non-empty, otherwise UcsException 2001 is thrown. The result is
        // header + "." + third.
        if (TextUtils.isEmpty(this.second as String?) || TextUtils.isEmpty(this.first as String?) || TextUtils.isEmpty(
                this.third as String?
            )
        ) {
            throw UcsException(2001L, "get  AppAuthtication JWS is empty...")
        }
        return (this.encodedHeader() + "." + (this.third as String?))
    }

    override fun onPermissionsGranted(permissions: List<*>) {
        val size = permissions.size
        val host = this.first as LocationPermissionHost
        val requiredSize = ((host.requiredPermissions as LazyValue).value as List<*>).size
        val callback = this.third as PermissionResult
        // Fewer grants than required permissions means asking again with the same callback and
        // message.
        if (size < requiredSize) {
            host.requestAgain(callback, this.second as String?)
            return
        }

        val locationManager = host.requireContext().getSystemService("location") as LocationManager
        var isLocationEnabled = false
        // An exception from the provider check counts as GPS disabled.
        try {
            isLocationEnabled = locationManager.isProviderEnabled("gps")
        } catch (ignored: Exception) {
        }
        // With GPS off, the user is prompted and the callback is not completed.
        if (!isLocationEnabled) {
            GpsPrompt.show(host.requireContext(), host.requireActivity())
            return
        }
        callback.complete(true)
    }

    /**
     * Returns null and logs an event when the cipher cannot be set up. Mode 1 is ENCRYPT_MODE, and
     * the stream must be closed to write the final padded block.
     */
    fun encryptingStream(paramOutputStream: OutputStream): CipherOutputStream? {
        try {
            val instance: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            instance.init(1, this.second as SecretKeySpec, this.third as IvParameterSpec)
            return CipherOutputStream(paramOutputStream, instance)
        } catch (e: Exception) {
            e.printStackTrace()
            val eventPropertiesMap: MutableMap<String, String> = HashMap<String, String>()
            EventMaps.putError(
                eventPropertiesMap, "site_of_error",
                "UXCamAES::createCypherOutputStream()", e, "reason"
            )
            EventLogger.logEvent(
                "[ #event# ]".replace("#event#", "EXCEPTION"),
                eventPropertiesMap
            )
            return null
        }
    }

    fun encodeSymbol(symbol: Int, writer: BitWriter) {
        val indices = ((this.third as HuffmanCodec).symbolIndex as SymbolIndex).indices as IntArray
        // The !! throws a NullPointerException for a symbol beyond the index table.
        val index: Int = (if (symbol >= indices.size) null else indices[symbol])!!
        val code = (this.first as IntArray)[index]
        val length = (this.second as IntArray)[index]
        // Codes are stored left-aligned, so the top length bits are shifted down before writing.
        writer.writeBits(code ushr (32 - length), length)
    }

    @Throws(UcsException::class)
    fun encodedHeader(): String {
        when (this.kind) {
            // For kind 3 the header is second + "." + first, and both must be non-empty.
            3 -> {
                if (TextUtils.isEmpty(this.second as String?) || TextUtils.isEmpty(this.first as String?)) {
                    throw UcsException(2001L, "Get AppAuthtication signStr error")
                }
                return ((this.second as String?) + "." + (this.first as String?))
            }

            else -> {
                // This branch RSA-encrypts the IV held in third. On any failure it logs the error
                // and returns the Base64 of an empty array.
                var encrypted = ByteArray(0)
                var error: String?
                try {
                    val ivBytes = (this.third as IvParameterSpec).iv
                    val keyFactoryPadding: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    var publicKey: PublicKey?
                    try {
                        publicKey =
                            KeyFactory.getInstance("RSA").generatePublic(
                                X509EncodedKeySpec(
                                    Base64.decode(
                                        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNUf8CVU/4PRJebkLWYKQIMAiN\nl8n/7/F76ExbRAC8B9SxjU+weoDH25P41j3NWAV6K1t3R5Ws7NPre524akdwFqTH\nhJzkFTHpvSqjxfqTbLepDkhInppZDMvpX6INOBGZQwEdaV37QgLp6cgfsK2oRhur\nUGCDTwVQhY8SdO6riQIDAQAB",
                                        0
                                    )
                                )
                            )
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                        publicKey = null
                    } catch (e2: InvalidKeySpecException) {
                        e2.printStackTrace()
                        publicKey = null
                    }
                    // If the key could not be built, publicKey is null here, so init throws and
                    // the outer catch records the message.
                    keyFactoryPadding.init(1, publicKey)
                    encrypted = keyFactoryPadding.doFinal(ivBytes)
                    error = ""
                } catch (e3: Exception) {
                    e3.printStackTrace()
                    error = e3.message
                }
                if (!TextUtils.isEmpty(error)) {
                    val eventPropertiesMap = HashMap<String, String?>()
                    val event = "[ #event# ]".replace("#event#", "EXCEPTION")
                    eventPropertiesMap["site_of_error"] = "UXCamAES::rsaEncryptedIv()"
                    eventPropertiesMap["reason"] = error
                    EventLogger.logEvent(event, eventPropertiesMap)
                }
                // Flag 0 lets Base64 insert line breaks, and all whitespace is removed so the
                // value stays on one line.
                return Base64.encodeToString(encrypted, 0).replace("\\s".toRegex(), "")
            }
        }
    }

    /**
     * RSA-encrypts the raw AES key bytes from first (kind 9) with the same public key as
     * encodedHeader(). On failure it returns an empty string and logs the error.
     */
    fun encryptedKey(): String {
        var encrypted = ByteArray(0)
        var error: String?
        try {
            val keyBytes = this.first as ByteArray?
            val keyFactoryPadding: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            var publicKey: PublicKey?
            try {
                publicKey =
                    KeyFactory.getInstance("RSA").generatePublic(
                        X509EncodedKeySpec(
                            Base64.decode(
                                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNUf8CVU/4PRJebkLWYKQIMAiN\nl8n/7/F76ExbRAC8B9SxjU+weoDH25P41j3NWAV6K1t3R5Ws7NPre524akdwFqTH\nhJzkFTHpvSqjxfqTbLepDkhInppZDMvpX6INOBGZQwEdaV37QgLp6cgfsK2oRhur\nUGCDTwVQhY8SdO6riQIDAQAB",
                                0
                            )
                        )
                    )
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                publicKey = null
            } catch (e2: InvalidKeySpecException) {
                e2.printStackTrace()
                publicKey = null
            }
            keyFactoryPadding.init(1, publicKey)
            encrypted = keyFactoryPadding.doFinal(keyBytes)
            error = ""
        } catch (e3: Exception) {
            e3.printStackTrace()
            error = e3.message
        }
        if (!TextUtils.isEmpty(error)) {
            val eventPropertiesMap = HashMap<String, String?>()
            val event = "[ #event# ]".replace("#event#", "EXCEPTION")
            eventPropertiesMap["site_of_error"] = "UXCamAES::rsaEncryptedKey()"
            eventPropertiesMap["reason"] = error
            EventLogger.logEvent(event, eventPropertiesMap)
        }
        return Base64.encodeToString(encrypted, 0).replace("\\s".toRegex(), "")
    }

    @Throws(IOException::class)
    fun encode(obj: Any?, byteArrayOutputStream: ByteArrayOutputStream) {
        val defaultEncoder = EncoderContext.defaultEncoder
        val valueEncoders = this.second as HashMap<*, *>
        val objectEncoders = this.first as HashMap<*, *>
        val fallbackEncoder = this.third as FallbackEncoder
        val context = EncoderContext(
            byteArrayOutputStream,
            objectEncoders,
            valueEncoders,
            fallbackEncoder
        )
        // A null object writes nothing.
        if (obj == null) {
            return
        }
        // The lookup matches the exact runtime class only. A subclass without its own entry throws
        // EncodingException.
        val encoder: Encoder? = objectEncoders.get(obj.javaClass) as ObjectEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + obj.javaClass.toString())
        }
        encoder.encode(obj, context)
    }

}

/**
 * PBKDF2 iteration count for the fixed key material in decrypt().
 */
private const val ITERATION_COUNT = 5000
