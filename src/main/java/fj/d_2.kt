/*
 * A view model factory that picks a creation path from the mode fixed at construction; only the
 * CreationExtras overload of create builds anything. Mode 0 takes a component builder and uses it
 * to create a view model component. It finds the requested class either in a map of providers
 * keyed by class name or through an assisted factory driven by a callback read from the extras.
 * Mode 1 hands the request to a standard initializer factory. Any other mode treats the target as
 * an activity and builds a retained-component view model from the application component. f_2
 * constructs this class in mode 0.
 */
package fj

import J8.k0_2
import J8.u_2
import app.builders.ViewModelComponentBuilderImpl
import app.di.AppComponent
import app.di.RetainedComponent
import app.di.ViewModelComponentImpl
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import java.io.Closeable
import javax.inject.Provider

// Factory whose behaviour depends on the mode: 0 builds injected view models,
// 1 uses the given initializers, anything else builds the retained-component view model.
class d_2 : ViewModelProvider.Factory {
    /**
     * Set once and read on every call to create to choose the branch.
     */
    @JvmField
    val a: Int

    /**
     * Its expected type follows the mode: a component builder for 0, an initializer array for 1,
     * and a ComponentActivity otherwise; any other type fails with a cast error in create.
     */
    @JvmField
    val b: Any?

    constructor(target: Any?, mode: Int) {
        a = mode
        b = target
    }

    /**
     * Fixes the mode at 1 so create forwards to these initializers.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) {
        a = 1
        b = initializers
    }

    /**
     * Every mode throws the same exception here, so callers must use the overload that takes
     * CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (a) {
        0 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        1 -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
        else -> throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (a) {
            0 -> {
                // Its a() method is called later through the closeable attached to the view model.
                val lifecycle = h_2()
                val componentBuilder = b as ViewModelComponentBuilderImpl
                extras.createSavedStateHandle()
                val component = ViewModelComponentImpl(
                    componentBuilder.appComponent as AppComponent,
                    componentBuilder.retainedComponent as RetainedComponent
                )
                // The view model component is taken from the entry point and is the source of all
                // the providers registered below.
                val viewModelComponent = dagger.hilt.EntryPoints.get(component, e_2::class.java) as ViewModelComponentImpl
                u_2.d(35, "expectedSize")
                // The builder receives exactly 35 entries below, each keyed by a class-name
                // string; e() produces the map that is searched with the requested class name.
                val providersBuilder = A2.k(35, 2)
                providersBuilder.q("Re.j", viewModelComponent.reJProvider)
                providersBuilder.q("Ze.f", viewModelComponent.zeFProvider)
                providersBuilder.q("pe.h", viewModelComponent.peHProvider)
                providersBuilder.q("df.d", viewModelComponent.dfDProvider)
                providersBuilder.q("cf.e", viewModelComponent.cfEProvider)
                providersBuilder.q("Ie.e", viewModelComponent.ieEProvider)
                providersBuilder.q("Se.b", viewModelComponent.seBProvider)
                providersBuilder.q("Pb.h", viewModelComponent.pbHProvider)
                providersBuilder.q("Qb.h", viewModelComponent.qbHProvider)
                providersBuilder.q("Te.d", viewModelComponent.teDProvider)
                providersBuilder.q("qe.k", viewModelComponent.qeKProvider)
                providersBuilder.q("Bd.j", viewModelComponent.bdJProvider)
                providersBuilder.q("Ue.e", viewModelComponent.ueEProvider)
                providersBuilder.q("dd.d", viewModelComponent.ddDProvider)
                providersBuilder.q("yc.b", viewModelComponent.ycBProvider)
                providersBuilder.q("Gc.E", viewModelComponent.gcEProvider)
                providersBuilder.q("re.c", viewModelComponent.reCProvider)
                providersBuilder.q("Ve.b", viewModelComponent.veBProvider)
                providersBuilder.q("mc.h", viewModelComponent.mcHProvider)
                providersBuilder.q("af.d", viewModelComponent.afDProvider)
                providersBuilder.q("Gc.N", viewModelComponent.gcNProvider)
                providersBuilder.q("ef.c", viewModelComponent.efCProvider)
                providersBuilder.q("Nd.q", viewModelComponent.ndQProvider)
                providersBuilder.q("Xe.e", viewModelComponent.xeEProvider)
                providersBuilder.q("rd.i", viewModelComponent.rdIProvider)
                providersBuilder.q("Ye.d", viewModelComponent.yeDProvider)
                providersBuilder.q("Yd.k", viewModelComponent.ydKProvider)
                providersBuilder.q("ue.l", viewModelComponent.ueLProvider)
                providersBuilder.q("te.o", viewModelComponent.teOProvider)
                providersBuilder.q("we.g", viewModelComponent.weGProvider)
                providersBuilder.q("We.e", viewModelComponent.weEProvider)
                providersBuilder.q("ve.l", viewModelComponent.veLProvider)
                providersBuilder.q("Sf.e", viewModelComponent.sfEProvider)
                providersBuilder.q("ff.u", viewModelComponent.ffUProvider)
                providersBuilder.q("hf.g", viewModelComponent.hfGProvider)
                // Yields null when the class name is not among the registered keys.
                val provider = providersBuilder.e().get(modelClass.name) as Provider<*>?
                val creationCallback = extras[f_2.d] as ((Any?) -> Any?)?
                dagger.hilt.EntryPoints.get(component, e_2::class.java) as e_2
                // A non-null entry means the class is created through an assisted factory rather
                // than a plain provider.
                val assistedFactory = k0_2.g.get(modelClass)
                val viewModel: ViewModel
                // Plain path: a creation callback is rejected, and a provider is required.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    // Assisted path: a class must not also have a plain provider, and a creation
                    // callback must come from the extras; the callback receives the assisted
                    // factory and returns the view model.
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    viewModel = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // When the view model is cleared, its closeables are closed, and that runs
                // lifecycle.a().
                val closeable = Closeable { lifecycle.a() }
                viewModel.addCloseable(closeable)
                viewModel as T
            }
            1 -> {
                // The stored initializers are spread into a fresh factory on each call.
                ViewModelProvider.Factory.from(*(b as Array<ViewModelInitializer<*>>)).create(modelClass, extras)
            }
            else -> {
                val stateHolder = com.huawei.agconnect.crash.internal.f_2(24, false)
                // The extras are stored on the holder and handed on with it to the created view
                // model.
                stateHolder.b = extras
                // The target is cast to an activity so that the application-level entry point can
                // supply the app component used to build the retained component.
                val appComponent = (dagger.hilt.android.EntryPointAccessors.fromApplication(b as ComponentActivity, gj.c_2::class.java) as AppComponent).appComponent
                val retainedComponent = RetainedComponent(appComponent)
                gj.d_2(retainedComponent, stateHolder) as T
            }
        }
    }
}
