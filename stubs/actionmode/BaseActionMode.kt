package actionmode

/** Scrambled name for AppCompat's ActionMode. */
typealias BaseActionMode = androidx.appcompat.view.ActionMode
