/*
 * The minified name under which app/lambda2/MultiTypeDispatcher.kt implements androidx.core's
 * InputConnectionCompat.OnCommitContentListener (its commitContent is the listener's onCommitContent).
 */
package androidx.swiperefreshlayout.widget

typealias j_2 = androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
