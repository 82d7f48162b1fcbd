package callbacks

import app.adapter.GeneralListAdapter
import app.prefs.PreferenceStore

/*
 * Members the settings callbacks of this package (RadioGroupCheckedHandler, CheckedChangeHandler) call under
 * other names than the tree declares them (written here, the tree declared none of these names):
 * - put(key, value, runSync): PreferenceStore.putBoolean.
 * - GeneralListAdapter.refresh(): rebinds every row, so the rows read the flags just written.
 */

internal fun PreferenceStore.put(key: String, value: Boolean, runSync: Boolean) = putBoolean(key, value, runSync)

internal fun GeneralListAdapter.refresh() = notifyDataSetChanged()
