/*
 * Holds byte and number helpers plus a Room counter update. updateDuaaCount reads a dua's count
 * row, then writes either an incremented copy or a new row starting at 1. toHexString and
 * hexToBytes convert in opposite directions and return empty results on null or malformed input,
 * and AppUtils.deriveRootKey decodes its hex inputs through hexToBytes. The packing helpers put
 * float bits in the low half of a Long with bit 32 set, and loadGlideModule builds a module by
 * reflection.
 */
package app.util5

import app.database.dao.AppDatabase2
import app.database.dao.DuaaCountQuery
import app.database.dao.EntityWriteAction
import androidx.room.util.performSuspending
import android.text.TextUtils
import com.caltavik.duas.data.model.entity.DuaaCountEntity
import com.caltavik.duas.data.model.entity.DuaaEntity
import com.bumptech.glide.module.GlideModule
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import logging.Logger as TasbihSyncer

object ByteUtils {
    suspend fun updateDuaaCount(audioPlayerService: AppDatabase2, dhikr: DuaaEntity) {
        // The lookup runs read-only outside a transaction, and each write below runs in one as a
        // separate call.
        val item =
            performSuspending(
                audioPlayerService.database,
                true,
                false,
                DuaaCountQuery(dhikr.id),
            ) as DuaaCountEntity?

        if (item != null) {
            // An existing row keeps its id, dhikrId and category and gains one, so 4 becomes 5.
            // The EntityWriteAction code is 0 here and 1 for a new row.
            val updatedCount = item.totalCount + 1
            val entity =
                DuaaCountEntity(
                    item.id,
                    item.dhikrId,
                    category = item.category,
                    totalCount = updatedCount,
                )

            val action = EntityWriteAction(audioPlayerService, arrayOf(entity), 0)
            performSuspending(
                audioPlayerService.database,
                false,
                true,
                action,
            )
        } else {
            // A first use creates a row with id 0, count 1 and the dua's category.
            val statsEntity =
                DuaaCountEntity(
                    category = dhikr.category,
                    dhikrId = dhikr.id,
                    totalCount = 1,
                    id = 0,
                )

            val action = EntityWriteAction(audioPlayerService, arrayOf(statsEntity), 1)
            performSuspending(
                audioPlayerService.database,
                false,
                true,
                action,
            )
        }
    }

    @JvmStatic
    fun toHexString(byteArray: ByteArray?): String {
        val hexArray =
            byteArray?.let {
                StringBuilder().apply {
                    for (i in it.indices) {
                        // Masking with 255 drops the sign, and single digits get a leading zero,
                        // so [0x0A, -1] yields 0aff.
                        val hex = Integer.toHexString(it[i].toInt() and 255)
                        if (hex.length == 1) {
                            append('0')
                        }
                        append(hex)
                    }
                }.toString()
            } ?: return ""
        return hexArray
    }

    @JvmStatic
    fun closeQuietly(closeable: u2.f_2?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    @JvmStatic
    fun transformCoordinates(
        latitude: Double,
        longitude: Double,
    ): eh.a? {
        // Bounds are inclusive, so 90 and -180 pass, while latitude 91 is logged and returns null.
        if (!(latitude < -90.0) && !(latitude > 90.0) && !(longitude < -180.0) && !(longitude > 180.0)) {
            return AppUtils.transformLatLon(latitude, longitude, 1)
        }
        ah.b_2.c("CoordinateUtil", "transform latLon is not Valid Coordinates")
        return null
    }

    @JvmStatic
    fun packDouble(value: Double): Long {
        // Both packers narrow to float and place its bits under 0x100000000, which sets bit 32;
        // packInt(1) gives 0x13F800000.
        return packFloatBits(4294967296L, value.toFloat())
    }

    @JvmStatic
    fun packInt(value: Int): Long {
        return packFloatBits(4294967296L, value.toFloat())
    }

    @JvmStatic
    fun hexToBytes(hexString: String?): ByteArray {
        if (TextUtils.isEmpty(hexString)) {
            return ByteArray(0)
        }
        val hexStringIgnoreCase: String
        try {
            hexStringIgnoreCase = hexString!!.uppercase(Locale.ENGLISH)
        } catch (e2: Throwable) {
            TasbihSyncer.error("HexUtil", "hex string toUpperCase exception : ${e2.message}")
            return ByteArray(0)
        }
        // Length rounds down, so an odd trailing character is ignored and ABC decodes only AB.
        val length = hexStringIgnoreCase.length / 2
        val byteArray = ByteArray(length)
        try {
            val hexArray = hexStringIgnoreCase.toByteArray(charset("UTF-8"))
            for (i in 0 until length) {
                val highNibble = String(byteArrayOf(hexArray[i * 2]), charset("UTF-8"))
                val lowNibble = String(byteArrayOf(hexArray[i * 2 + 1]), charset("UTF-8"))
                // For A1, the high digit 10 shifts to 160, narrows to -96, and XOR with 1 gives
                // byte 0xA1, stored as -95. A non-hex digit throws NumberFormatException and
                // yields an empty array.
                byteArray[i] =
                    ((java.lang.Byte.decode("0x$highNibble").toInt() shl 4).toByte().toInt() xor
                        java.lang.Byte.decode("0x$lowNibble").toInt()).toByte()
            }
            return byteArray
        } catch (e: UnsupportedEncodingException) {
            TasbihSyncer.error("HexUtil", "hex string 2 byte array exception : ${e.message}")
            return ByteArray(DEFAULT_VALUE)
        } catch (e: NumberFormatException) {
            TasbihSyncer.error("HexUtil", "hex string 2 byte array exception : ${e.message}")
            return ByteArray(DEFAULT_VALUE)
        }
    }

    @JvmStatic
    fun loadGlideModule(className: String): GlideModule {
        val moduleClass: Class<*>
        try {
            moduleClass = Class.forName(className)
        } catch (e5: ClassNotFoundException) {
            throw IllegalArgumentException(
                "Unable to find GlideModule implementation",
                e5,
            )
        }
        var glideModule: Any? = moduleClass
        try {
            // Every construction failure goes through throwModuleError, which always throws, so
            // the type check below sees only a constructed instance.
            glideModule = moduleClass.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwModuleError(moduleClass, e)
        } catch (e2: IllegalAccessException) {
            throwModuleError(moduleClass, e2)
        } catch (e3: NoSuchMethodException) {
            throwModuleError(moduleClass, e3)
        } catch (e4: InvocationTargetException) {
            throwModuleError(moduleClass, e4)
        }
        // An instance that is not a GlideModule is rejected
        if (glideModule !is GlideModule) throw RuntimeException(
            "Expected instanceof GlideModule, but found: $glideModule",
        )
        return glideModule
    }

    @JvmStatic
    fun throwModuleError(
        clazz: Class<*>,
        e: ReflectiveOperationException,
    ) {
        throw RuntimeException(
            "Unable to instantiate GlideModule implementation for $clazz",
            e,
        )
    }

    @JvmStatic
    fun packFloatBits(
        packedValue: Long,
        value: Float,
    ): Long {
        val rawBits = java.lang.Float.floatToRawIntBits(value)
        // Masking to 32 bits stops a negative float from sign-extending over the high half; -1.0f
        // contributes 0xBF800000.
        val packed = packedValue or (rawBits.toLong() and 4294967295L)
        // Reads the unit-type table so that its holder class is initialised
        Z0.o_2.b
        return packed
    }

    /**
     * Size of the array hexToBytes returns after a decoding error.
     */
    const val DEFAULT_VALUE = 0
}
