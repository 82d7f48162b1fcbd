package uimodel

/** Stand-in for a Compose-side UI value (SDK internal); only stored and read back. */
open class UiValue
