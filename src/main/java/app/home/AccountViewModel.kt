package app.home

import androidx.lifecycle.ViewModel
import app.feedback2.AuthRepositoryUser

/**
 * The account view model as the object graph builds it (ServiceFactory2 case 26, over an auth use
 * case). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class AccountViewModel(val authUseCase: AuthRepositoryUser) : ViewModel()
