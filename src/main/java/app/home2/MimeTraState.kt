package app.home2

/**
 * State of the God Names screen (MimeTraViewModel.state): LoadingState until the repository answers,
 * then SuccessState with the names or FailureState with the exception.
 */
abstract class MimeTraState

/** The screen's first state, before the repository has answered. */
object LoadingState : MimeTraState()
