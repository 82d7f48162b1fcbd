package app.verification

import androidx.lifecycle.ViewModel

/**
 * The social-account verification view model as the object graph builds it (ServiceFactory2 case 16,
 * over socialVerificationProvider, taken lazily). Written here: nothing in the tree declared it and no
 * screen reads a member yet.
 */
class SocialVerificationViewModel(val socialVerification: dagger.Lazy<*>) : ViewModel()
