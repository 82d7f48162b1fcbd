/*
 * Routes view model creation by membership in a: listed classes go to an internal mode-0 d_2, and
 * every other class goes to the delegate factory b. Listed classes cannot be built without
 * CreationExtras.
 */
package fj

import app.builders.ViewModelComponentBuilderImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

class f_2(
    @JvmField val a: jj.b_2,
    @JvmField val b: ViewModelProvider.Factory,
    componentBuilder: ViewModelComponentBuilderImpl
) : ViewModelProvider.Factory {

    /**
     * Built from the component builder in mode 0, so listed classes are resolved through providers
     * or assisted factories.
     */
    @JvmField
    val c: d_2 = d_2(componentBuilder, 0)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (a.containsKey(modelClass)) {
            throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        }
        return b.create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (a.containsKey(modelClass)) {
            return c.create(modelClass, extras)
        }
        return b.create(modelClass, extras)
    }

    companion object {
        /**
         * d_2 reads the creation callback from CreationExtras under this key.
         */
        @JvmField
        val d = HiltViewModelFactory.CREATION_CALLBACK_KEY
    }
}
