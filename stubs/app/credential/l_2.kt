/*
 * Stand-in for UXCam's file-path helper (SDK not served here) under the minified name the app's multi-role
 * class k3.c_2 uses: k(external) = the folder holding one sub-folder per recorded session; p(name) tells a
 * recorded video file by its name.
 */
package app.credential

object l_2 {
    @JvmStatic
    fun k(external: Boolean): String = (Di.b_2.j().filesDir.path) + "/UXCam/"

    @JvmStatic
    fun p(name: String?): Boolean = name != null && name.endsWith(".mp4")
}
