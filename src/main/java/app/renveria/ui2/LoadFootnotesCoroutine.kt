/*
 * Pushes every emitted Arabic text size into a row until its coroutine is cancelled.
 */
package app.renveria.ui2

import app.renveria.settings.TextSizeState

class LoadFootnotesCoroutine(private val holder: DuaaViewHolder) {
    suspend fun run() {
        TextSizeState.arabicTextSize.collect {
            holder.updateTextSizeForArabic(it)
        }
    }
}
