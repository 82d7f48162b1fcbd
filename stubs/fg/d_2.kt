package fg

/** Stand-in for a UXCam SDK settings callback (minified name); only passed along. d() = the SDK's start
 * configuration, whose b is the app key. */
open class d_2 {
    class Config(@JvmField var b: String)

    private val config = Config("")

    fun d(): Config = config
}
