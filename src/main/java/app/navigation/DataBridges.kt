package app.navigation

import di.Provider2

/**
 * Bundles the remote-access and database providers into one constructor argument.
 */
class DataBridges(
    val firebaseHuaweiAccessBridge: Provider2,
    val appDatabase: Provider2,
) {
    // UserSessionManager reads the Firebase/Huawei access bridge under this name.
    val platformServices: Provider2 get() = firebaseHuaweiAccessBridge
}
