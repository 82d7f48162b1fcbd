/*
 * Handles a tasbih add/edit dialog button: mode 0 closes the dialog, and any other mode saves the
 * typed text. Saving keeps the id, translation, transliteration, personal flag and count of the
 * tasbih the dialog holds, or builds a new personal entry with id 0, empty extras and a zero
 * count. It then hands the entry to the dialog's callback and dismisses the dialog.
 */
package tasbih.dialog

import android.view.View
import android.widget.Toast
import app.text.text
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import com.caltavik.tasbih.ui.dialog.TasbihAddEditDialog

class TasbihDialogClickListener(
    private val dialog: TasbihAddEditDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {

            0 -> {
                dialog.dismiss()
            }

            else -> {
                val binding = dialog.binding

                // An empty edit text shows a toast and leaves the dialog open.
                if (binding.editText.text().isNotEmpty()) {
                    val existing = dialog.tasbihLazy.value
                    val tasbih = existing?.let {
                        TasbihEntity(
                            id = it.id,
                            text = binding.editText.text(),
                            translation = it.translation,
                            transliteration = it.transliteration,
                            isPersonal = it.isPersonal,
                            totalCount = it.totalCount
                        )
                    } ?: TasbihEntity(
                        id = 0,
                        text = binding.editText.text(),
                        translation = "",
                        transliteration = "",
                        isPersonal = true,
                        totalCount = 0
                    )

                    // The callback may be null; the dialog still closes.
                    dialog.callback?.invoke(tasbih)
                    dialog.dismiss()

                } else {
                    Toast.makeText(
                        dialog.requireContext(),
                        "Please enter a valid inputs",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
