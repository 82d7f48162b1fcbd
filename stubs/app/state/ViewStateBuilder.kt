/*
 * Stand-in for an outside SDK's (a session recorder's) view-state record as app/render/MultiPlatformAdapter.kt (captureViewState)
 * fills it under this readable name: a state text (on/off, seek progress) and named values (content_desc, scroll_x,
 * scroll_y).
 */
package app.state

class ViewStateBuilder {
    @JvmField
    var state: String? = null

    @JvmField
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun add(value: Any?, key: String) {
        values[key] = value
    }
}
