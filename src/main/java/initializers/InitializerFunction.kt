package initializers

import androidx.lifecycle.viewmodel.CreationExtras
import models.ScreenViewModel

/**
 * The view-model initializer posts.video.LazyValueFactory case 2 hands to
 * InitializerViewModelFactoryBuilder.addInitializer for ScreenViewModel (written here: the tree declared it
 * nowhere). Its only use, kind 10, builds a new ScreenViewModel from the creation extras.
 */
class InitializerFunction(@JvmField val kind: Int) : (CreationExtras) -> ScreenViewModel {
    override fun invoke(extras: CreationExtras): ScreenViewModel = ScreenViewModel()
}
