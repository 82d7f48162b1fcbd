package state

/** Stand-in for AGConnect auth's sign-in states passed to its state listeners. */
enum class AuthState { SIGNED_IN, SIGNED_OUT, TOKEN_UPDATED, TOKEN_INVALID }
