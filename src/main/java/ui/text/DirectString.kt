/*
 * UiText variant holding a ready string instead of a resource id.
 */
package ui.text

data class DirectString(val value: String) : UiText()
