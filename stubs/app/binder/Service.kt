/*
 * Stand-ins for an outside SDK's AIDL service interface and its Stub under the names app/compose/util/ComposeHelpers.kt
 * uses: asInterface gives the local object when the binder lives in this process, else a proxy that only carries the
 * binder (the calls the service would take are not used here).
 */
package app.binder

import android.os.IBinder
import android.os.IInterface

interface ServiceInterface : IInterface

object ServiceStub {
    private class Proxy(private val remote: IBinder?) : ServiceInterface {
        override fun asBinder(): IBinder? = remote
    }

    @JvmStatic
    fun asInterface(binder: IBinder?): ServiceInterface {
        val local = binder?.queryLocalInterface(binder.interfaceDescriptor ?: "")
        return local as? ServiceInterface ?: Proxy(binder)
    }
}
