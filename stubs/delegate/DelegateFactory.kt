package delegate

/** Stand-in for an SDK factory that makes its default delegate. */
interface DelegateFactory {
    fun createDefault(): Any?
}
