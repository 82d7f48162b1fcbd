package app.social

import androidx.lifecycle.ViewModel
import app.session2.AuthRepository

/**
 * The sign-in screen's view model as the object graph builds it (ServiceFactory2 case 1, over the
 * app's AuthRepository). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class AuthViewModel(val authRepository: AuthRepository) : ViewModel()
