package B0

/** Stand-in for a UXCam SDK state singleton (minified name): j is the shared instance. */
class f0_2 {
    companion object {
        @JvmField var j: f0_2? = null
    }
}
