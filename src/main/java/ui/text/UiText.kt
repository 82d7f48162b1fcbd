package ui.text

/**
 * A text for the UI given either as a plain string (DirectString) or as a string resource with its
 * format arguments (StringResource); the two subclasses are its only kinds.
 */
sealed class UiText
