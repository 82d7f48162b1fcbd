package fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a dialog fragment on the given fragment manager, tagged with its class name, unless it is
 * already added (written here: FavoritePostsFragment shows its alert dialog through it and the tree
 * declared it nowhere; FragmentUtils.show does the same from a context).
 */
fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
    if (dialog.isAdded) return
    dialog.show(fragmentManager, dialog.javaClass.simpleName)
}
