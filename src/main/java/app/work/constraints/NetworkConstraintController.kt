/*
 * Checks WorkManager network constraints through a flow rather than synchronously. A work spec
 * counts as needing a network when its required network carries a request. For such specs
 * isCurrentlyConstrained fails with an error; otherwise it returns false. trackConstraints passes
 * the constraints and connectivityManager to collectNetworkState inside a callbackFlow.
 */
package app.work.constraints

import android.net.ConnectivityManager
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.ConstraintsState
import controllers.ConstraintController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.work.Constraints

internal class NetworkConstraintController(private val connectivityManager: ConnectivityManager) :
    ConstraintController {
    override fun isCurrentlyConstrained(workSpec: WorkSpec): Boolean =
        if (hasRequiredNetwork(workSpec)) error(
            "isCurrentlyConstrained() must never be called on"
                    + "NetworkRequestConstraintController. isCurrentlyConstrained() is called only on"
                    + " older platforms where NetworkRequest isn't supported",
        ) else false
    override fun hasRequiredNetwork(workSpec: WorkSpec) = workSpec.constraints.requiredNetwork.request != null
    override fun trackConstraints(constraints: Constraints): Flow<ConstraintsState> =
        callbackFlow { collectNetworkState(constraints, connectivityManager) }
}
