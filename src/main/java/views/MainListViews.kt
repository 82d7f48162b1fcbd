package views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home2.FailureState
import app.home2.SuccessState
import app.ui.compose.LazyTranslationContent

/**
 * The three views of the god names list body (app/constants/MainListScreen1, by the view model's state), called in
 * their compiled form (arguments, modifier or null for the default, composer, changed flags). Not in the first
 * commit: written from that caller. The list's items are LazyTranslationContent's last kind (one interval of all the
 * names, each drawn by MimeTraItemContent with the click callback and a dark-theme state, which shows the name in dark
 * theme and the transliteration otherwise); loading is a progress indicator, failure the error's message, which
 * retries when tapped.
 */
object MainListViews {
    @JvmStatic
    fun loading(modifier: Modifier?, composer: Composer, changed: Int) =
        call(composer, changed) {
            Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }

    @JvmStatic
    fun success(state: SuccessState, onItemClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        call(composer, changed) {
            val darkTheme = rememberUpdatedState(isSystemInDarkTheme())
            LazyColumn(modifier ?: Modifier) {
                LazyTranslationContent(state, onItemClick, darkTheme, 2).invoke(this)
            }
        }

    @JvmStatic
    fun failure(state: FailureState, onRetry: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        call(composer, changed) {
            Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(state.throwable.message ?: state.throwable.toString(), Modifier.clickable { onRetry() })
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
