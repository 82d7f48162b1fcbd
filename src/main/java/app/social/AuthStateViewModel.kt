package app.social

import androidx.lifecycle.ViewModel
import app.session2.AuthRepository

/**
 * The signed-in state view model as the object graph builds it (ServiceFactory2 case 41, over the
 * app's AuthRepository). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class AuthStateViewModel(val authRepository: AuthRepository) : ViewModel()
