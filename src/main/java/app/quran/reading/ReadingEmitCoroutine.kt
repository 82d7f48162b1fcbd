/*
 * Signals the view model's events flow with a bare Unit value.
 */
package app.quran.reading

import app.reading.ReaderViewModel as ReadingViewModel

suspend fun ReadingViewModel.emitReadingEvent() {
    events.emit(Unit)
}
