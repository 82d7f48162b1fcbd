/*
 * Stand-in for Google Analytics for Firebase's consent source (play-services-measurement's zzal, which that
 * library keeps package-private): where a consent setting came from, each with the one-character code the
 * SDK writes into its consent strings ('0' for UNSET up to '9' for FAILSAFE). app/app/cache/TaggedHolder.kt
 * (tag 8) keeps one per consent type.
 */
package consent

enum class ConsentSource(private val code: Char) {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9');

    fun code(): Char = code
}
