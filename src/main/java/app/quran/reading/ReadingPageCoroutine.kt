package app.quran.reading

import settings.ReadingPageSource

suspend fun ReadingViewModel.setReadingPage(value: ReadingPageSource) {
    // Only the page number is emitted, not the source object itself.
    pageFlow.emit(value.pageNumber())
}
