package app.quran.reading

/**
 * Forwards the font size unchanged and may suspend while emitting.
 */
suspend fun ReadingViewModel.setFontSize(value: Float) {
    fontSizeFlow.emit(value)
}
