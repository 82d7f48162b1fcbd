package Ii

/** Stand-in for a UXCam SDK config singleton (minified name): s is the shared instance. */
class a {
    companion object {
        @JvmField var s: a? = null
    }
}
