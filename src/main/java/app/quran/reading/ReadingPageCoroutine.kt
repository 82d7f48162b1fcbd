/*
 * Emits the value field of the given ReadingPageSource into the view model's page flow.
 */
package app.quran.reading

import app.reading.ReaderViewModel as ReadingViewModel

import theme.ThemeMode as ReadingPageSource

suspend fun ReadingViewModel.setReadingPage(value: ReadingPageSource) {
    pageFlow.emit(value.value)
}
