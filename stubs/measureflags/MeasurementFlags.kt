/*
 * Stand-ins for the measurement SDK's flag classes (zzoy, zzpk, zzrd) as app/media/ProfileMediaHelper.kt and
 * app/render/MultiPlatformAdapter.kt call them,
 * under the minified static names of the SDK version the app was built with; the served measurement 22.1.0 keeps
 * these flags private and names them otherwise. Measurement fetches nothing here (README): every flag reads its
 * empty value (false, 0, "").
 */
package measureflags

object zzoy {
    @JvmStatic fun zzb(): Long = 0L
    @JvmStatic fun zzl(): String = ""
    @JvmStatic fun zzak(): Long = 0L
    @JvmStatic fun zzau(): Long = 0L
    @JvmStatic fun zzN(): Long = 0L
    @JvmStatic fun zzU(): Long = 0L
    @JvmStatic fun zzK(): Long = 0L
    @JvmStatic fun zzS(): Long = 0L
    // read by app/render/MultiPlatformAdapter.kt (kinds 23 to 29)
    @JvmStatic fun zzal(): Long = 0L
    @JvmStatic fun zzaq(): Long = 0L
    @JvmStatic fun zzn(): Long = 0L
    @JvmStatic fun zzT(): String = ""
    @JvmStatic fun zzJ(): Long = 0L
    @JvmStatic fun zzP(): Long = 0L
    @JvmStatic fun zzR(): Long = 0L
}

// Boolean feature flags read by app/render/MultiPlatformAdapter.kt (kinds 19 to 22).
object zzpe {
    @JvmStatic fun zza(): Boolean = false
}

object zzpt {
    @JvmStatic fun zza(): Boolean = false
}

object zzql {
    @JvmStatic fun zzd(): Boolean = false
}

object zzqr {
    @JvmStatic fun zza(): Boolean = false
}

object zzpk {
    @JvmStatic fun zzb(): Boolean = false
}

object zzrd {
    @JvmStatic fun zzb(): Boolean = false
}
