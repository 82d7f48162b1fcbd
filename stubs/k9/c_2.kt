package k9

/** Stand-in for a UXCam SDK hook run after an upload (minified name); nothing to do here. */
object c_2 {
    @JvmStatic fun a() {}
}
