package app.home2

import app.mimetra.GodName

/**
 * Holds the list the repository returned when the fetch succeeded.
 */
data class SuccessState(val mimeTra: List<GodName>) : MimeTraState()
