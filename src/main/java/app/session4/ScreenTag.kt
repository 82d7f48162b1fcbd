/*
 * Holds a screen tag's name, type, tagger and flags; only name is mutable, and toString prints
 * every field labelled Screen.
 */
package app.session4

data class ScreenTag(
    var name: String = "",
    val isUserTagged: Boolean = false,
    val screenTagType: ScreenTagType = ScreenTagType.ACTIVITY_MANUAL,
    val isFragment: Boolean = false,
    val tagger: String = ""
) {
    override fun toString(): String =
        "Screen(name=$name, isUserTagged=$isUserTagged, screenTagType=$screenTagType, isFragment=$isFragment, tagger=$tagger)"
}
