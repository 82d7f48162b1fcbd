/*
 * Not in the first commit: written from its callers. The component handed to the popup editor
 * (PopupThekerDialog.dialogComponent, also named DialogComponent): kind 20 is the popup list's
 * "add" path, with first the popup being edited (null for a new one) and second the
 * PopupListFragment whose view model saves it (app/popup5/PopupDialogClickListener).
 */
package callbacks

class DispatchingCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
