package app.task

/** Stand-in for the platform text-input host handed to the input service (Compose internal); only passed along. */
open class InputHost
