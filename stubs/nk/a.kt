/*
 * The webkit boundary's BoundaryInterfaceReflectionUtil under the minified name app/verification/social/MultiUseHelper.kt
 * calls: c is castToSuppLibClass, a thin forward to the library.
 */
package nk

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object a {
    @JvmStatic
    fun <T : Any> c(clazz: Class<T>, handler: InvocationHandler?): T? = BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)
}
