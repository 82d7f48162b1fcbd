package androidx.viewpager2.widget

/** Stand-in (scrambled name) for a runnable that hands a failure status to the delegate of a holder (kind 5). */
class n_2(private val target: Any?, private val status: Int, private val kind: Int) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        ((target as? helpers.Holder)?.delegate as? (Any?) -> Unit)?.invoke(status)
    }
}
