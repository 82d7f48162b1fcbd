package com.caltavik.quran.ui.screen.reading.book

import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding6.SimpleListBindingImpl
import reading.ReadingViewModel

/**
 * The pages list's orientation holder (written here: QuranPagesFragment builds it with its binding, reader
 * view model and snap helper, and the tree declared it nowhere). The fragment switches orientation itself
 * (applyPagesOrientation) and calls nothing on it, so it only keeps what it was given.
 */
class OrientationHelper(
    val binding: () -> SimpleListBindingImpl,
    val readingViewModel: () -> ReadingViewModel,
    val snapHelper: () -> LinearSnapHelper
)
