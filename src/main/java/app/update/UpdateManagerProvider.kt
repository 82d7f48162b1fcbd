/*
 * Lazy initializer for InAppUpdateController: mode 0 builds the Play AppUpdateManager for the host
 * activity, any other mode yields the version code.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class UpdateManagerProvider(
    val host: InAppUpdateController,
    val mode: Int
) : () -> Any {

    override fun invoke(): Any = when (mode) {
        0 -> AppUpdateManagerFactory.create(host.activity)
        else -> {
            host.coreDependencyBridge.get().javaClass
            // current version code
            78
        }
    }
}
