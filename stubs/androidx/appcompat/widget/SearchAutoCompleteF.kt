/*
 * Stand-in for the minified field f of appcompat's SearchView.SearchAutoComplete that
 * app/runner/TaskRunnable.kt reads and clears: its private mHasPendingShowSoftInputRequest, reached by
 * reflection.
 */
package androidx.appcompat.widget

private val pendingShowSoftInput by lazy {
    SearchView.SearchAutoComplete::class.java.getDeclaredField("mHasPendingShowSoftInputRequest").apply { isAccessible = true }
}

var SearchView.SearchAutoComplete.f: Boolean
    get() = pendingShowSoftInput.getBoolean(this)
    set(value) { pendingShowSoftInput.setBoolean(this, value) }
