/*
 * Serves as a one-argument callback for HomeFragment, picked by kind. Kind 0 reads the argument as
 * a Post and dismisses its uid in a view-model coroutine. Any other kind reads it as a MenuItem
 * and starts the settings screen.
 */
package app.home

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.caltavik.domain.model.post.Post
import com.caltavik.main.ui.screen.main.HomeFragment
import kotlinx.coroutines.launch
import app.defaults.DefaultHolder as SettingsNavigator
import settingsstart.SettingsStarter

class HomeActionHandler(val fragment: HomeFragment, val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = when (kind) {
        // launch returns at once; the dismissal runs later on viewModelScope, which is cancelled
        // when the view model is cleared.
        0 -> { val post = it as Post; val viewModel = fragment.viewModel; val postId = post.uid; viewModel.viewModelScope.launch { AddDismissedKeyCoroutine(viewModel, postId).run() }; Unit }
        else -> { it as MenuItem; val bridge = fragment.mainDependencyBridge; bridge.settingsAccessBridge.get() as SettingsNavigator; SettingsStarter.start(bridge.fragmentActivity, "NONE"); Unit }
    }
}
