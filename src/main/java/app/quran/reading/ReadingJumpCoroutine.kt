/*
 * Emits the given reading orientation into the view model's jump-event flow.
 */
package app.quran.reading

import app.reading.ReaderViewModel as ReadingViewModel

import settings.ReadingOrientation

suspend fun ReadingViewModel.jumpToReading(settingsValue: ReadingOrientation) {
    jumpEvents.emit(settingsValue)
}
