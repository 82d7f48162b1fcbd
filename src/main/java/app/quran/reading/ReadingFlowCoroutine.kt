/*
 * Pushes the given reading mode into the view model's mode flow.
 */
package app.quran.reading

import app.reading.ReaderViewModel as ReadingViewModel

import settings.ReadingMode

suspend fun ReadingViewModel.setReadingMode(value: ReadingMode) {
    readingModeFlow.emit(value)
}
