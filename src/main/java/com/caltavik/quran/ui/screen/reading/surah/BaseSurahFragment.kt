package com.caltavik.quran.ui.screen.reading.surah

import android.util.Log
import androidx.paging.LoadState
import app.sync.BaseScreenFragment
import extensions.setLoading

/**
 * Base of the sura reading screen (SurahTranslationFragment, through Hilt_SurahTranslationFragment). Written
 * here: nothing in the tree declared it. It holds only what the fragment calls on its base: the progress shown
 * while the list loads (the screen's loading dialog), load errors shown as an error message, work posted to the
 * UI thread and a debug log.
 */
abstract class BaseSurahFragment : BaseScreenFragment() {

    fun runOnUiThread(action: () -> Unit) = requireActivity().runOnUiThread(action)

    /** The message is not shown: the loading dialog has none of its own. */
    fun showProgressBar(message: String) = setLoading(true)

    fun hideProgressBar() = setLoading(false)

    /** A failed load shows its error; loading and loaded states change nothing. */
    fun processErrorLoader(loadState: LoadState) {
        if (loadState is LoadState.Error) handleErrorLoader(loadState.error)
    }

    fun handleErrorLoader(error: Throwable) = showErrorMessage(error.localizedMessage ?: error.toString())

    fun log(message: String) {
        Log.d(javaClass.simpleName, message)
    }
}
