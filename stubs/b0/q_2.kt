/*
 * Compose runtime's snapshot list under its minified name: the dialog host's list of dialog entries still to be
 * disposed (LazyTranslationContent kind 0 adds an entry to it, q_2 removes it again on dispose).
 */
package b0

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
