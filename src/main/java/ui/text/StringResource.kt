/*
 * UiText naming a string resource plus its format arguments.
 */
package ui.text

import androidx.annotation.StringRes

data class StringResource(
    @StringRes val resId: Int,
    val args: Array<Any> = emptyArray()
) : UiText() {
    /**
     * Arrays compare by reference, so args are compared element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is StringResource) return false
        return resId == other.resId && args.contentEquals(other.args)
    }

    override fun hashCode(): Int {
        return 31 * resId + args.contentHashCode()
    }
}
