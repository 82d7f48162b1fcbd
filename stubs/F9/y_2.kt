/*
 * Stand-in for UXCam's offline-upload callback (SDK not served here) under its minified name, as the app's
 * multi-role class k3.c_2 fills it: a_3 = context, b = the request builder, c = the upload task, d = the video
 * file filter.
 */
package F9

class y_2 {
    @JvmField var a_3: android.content.Context? = null
    @JvmField var b: Any? = null
    @JvmField var c: app.session4.a0_2? = null
    @JvmField var d: java.io.FilenameFilter? = null
}
