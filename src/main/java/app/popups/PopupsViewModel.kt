package app.popups

import androidx.lifecycle.ViewModel
import app.versionfeatures.LazyFeature

/**
 * The popups list view model as the object graph builds it (ServiceFactory2 case 30, over the popup
 * settings taken lazily). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class PopupsViewModel(val popupSettings: LazyFeature) : ViewModel()
