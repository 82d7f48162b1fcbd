package app.update

/** The kind of message a snackbar shows, which picks its colour (MultiPurposeHelper.showSnackbar). */
enum class MessageType {
    SUCCESS,
    ERROR,
    NORMAL,
}
