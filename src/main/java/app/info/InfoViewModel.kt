package app.info

import androidx.lifecycle.ViewModel

/**
 * The info screen's view model (ServiceFactory2 case 32), which takes no dependency. Written here:
 * nothing in the tree declared it and no screen reads a member yet.
 */
class InfoViewModel : ViewModel()
