/*
 * Stand-ins for UXCam SDK internals (SDK not served here) under the minified names k3.c_2's event roles use:
 * p1 = the event controller / rage-click detector (b = custom events stored, b() = current screen name,
 * c = click events, e = event JSON sent with the session), V_2 = a click event (e = marked as rage/custom).
 */
package app.session4

class V_2(
    @JvmField val a: String?,
    @JvmField val b: Float,
    @JvmField val c: String?,
    @JvmField val d: Map<String, Any?>?
) {
    @JvmField var e = false
}

class p1 {
    @JvmField val b: MutableList<Any?> = ArrayList()
    @JvmField val c: MutableList<V_2> = ArrayList()
    @JvmField val e = org.json.JSONArray()
    @JvmField var screenName: String? = null

    /** The screen currently shown. */
    fun b(): String? = screenName
}
