package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.constants.MainListScreen1
import app.home2.MimeTraViewModel

/**
 * The god names (MimeTra) list screen: the content of the MainListScreen destination (ComposableRouteContent case 0)
 * and the composable that ViewActionHandler id 10, its restart step, calls again; both call it in its compiled form
 * (view model, composer, changed flags). Not in the first commit: written from those callers and from its body,
 * app/constants/MainListScreen1 (any variant but 0), a Scaffold content that draws the loading, list or failure view
 * of the view model's state.
 */
object ScreenContents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun MimeTraContent(viewModel: MimeTraViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MimeTraScreen(viewModel) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun MimeTraScreen(viewModel: MimeTraViewModel) {
        val state = viewModel.state.collectAsState()
        Scaffold(content = MainListScreen1(1, viewModel, state) as @Composable (PaddingValues) -> Unit)
    }
}
