package uistate

/** Stand-in for the Compose-side owner of a UI state value (an SDK internal); the app only passes it along. */
open class StateHost
