/*
 * Pushes the given font size into the view model's font-size flow.
 */
package app.quran.reading

import app.reading.ReaderViewModel as ReadingViewModel

suspend fun ReadingViewModel.setFontSize(value: Float) {
    fontSizeFlow.emit(value)
}
