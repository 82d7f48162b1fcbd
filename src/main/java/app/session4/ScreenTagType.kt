package app.session4

/**
 * How a screen name was tagged (ScreenTag.screenTagType); only the manual activity tag, ScreenTag's
 * default, is used.
 */
enum class ScreenTagType {
    ACTIVITY_MANUAL
}
