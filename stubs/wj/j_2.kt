package wj

/** Stand-in for a UXCam SDK helper (minified name): q deletes what the fetcher holds, here nothing. */
object j_2 {
    @JvmStatic fun q(target: Any?) {
        if (target is java.io.File) target.delete()
    }
}
