/*
 * Stand-in for androidx.webkit's boundary cast (org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
 * .castToSuppLibClass) under the name app/bridge/DelegatingWrapper.kt's web-message-listener role calls: wraps a
 * WebView invocation handler in the given boundary interface. A thin forward to the library.
 */
package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object BoundaryProxy {
    @JvmStatic
    fun <T : Any> create(boundaryInterface: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler)
}
