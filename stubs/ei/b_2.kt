package ei

/** Stand-in for UXCam's uploaded-file bookkeeping (minified name): c records a finished upload. */
object b_2 {
    @JvmStatic fun c(file: java.io.File) { android.util.Log.d("UXCam", "uploaded " + file.name) }
}
