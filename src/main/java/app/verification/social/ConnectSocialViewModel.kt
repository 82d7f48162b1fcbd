/*
 * Holds two lazy dependencies: the connect use case and session manager.
 */
package app.verification.social

import androidx.lifecycle.ViewModel

class ConnectSocialViewModel(
    val connectSocialAccountUseCase: dagger.Lazy<*>,
    val appSessionManager: dagger.Lazy<*>,
) : ViewModel()
