package callbacks

/**
 * The sign-out completion that app/verification/social/SocialLoginAction passes to SignOutHelper.signOut (kind 10)
 * before it starts a new Google sign-in. Not in the first commit; written from that caller, which launches the
 * sign-in intent at once and reads nothing back, so the completion's result is dropped.
 */
class SignOutCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
