package theme

/**
 * Posted on the EventBus when the settings list's dark-theme switch changes; carries the new state.
 */
class ThemeChangedEvent(val isDarkTheme: Boolean)
