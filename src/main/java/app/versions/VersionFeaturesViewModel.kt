package app.versions

import androidx.lifecycle.ViewModel
import app.versionfeatures.LazyFeature

/**
 * The version features view model as the object graph builds it (ServiceFactory2 case 22). Written
 * here: nothing in the tree declared it and no screen reads a member yet.
 */
class VersionFeaturesViewModel(val features: LazyFeature) : ViewModel()
