package models

import androidx.lifecycle.ViewModel

/**
 * The contacts sample's screen view model (written here: posts.video.LazyValueFactory case 2 registers it
 * with an InitializerViewModelFactoryBuilder and the tree declared it nowhere, like navigation.ContactsGraph
 * of the same sample). No caller reads a member of it.
 */
class ScreenViewModel : ViewModel()
