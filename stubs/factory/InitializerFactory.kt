/*
 * The ViewModel factory that app/app/cache/TaggedHolder.kt (tag 28) builds from its registered initializers under
 * this readable name: the served lifecycle-viewmodel's initializer factory (InitializerViewModelFactory is internal
 * there), built through its public InitializerViewModelFactoryBuilder from the same initializers.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import initializer.ClassInitializer
import kotlin.reflect.KClass

class InitializerFactory(vararg initializers: ClassInitializer) :
    ViewModelProvider.Factory by InitializerViewModelFactoryBuilder().apply({
        for (item in initializers) {
            @Suppress("UNCHECKED_CAST")
            addInitializer(item.clazz as KClass<ViewModel>, item.initializer as CreationExtras.() -> ViewModel)
        }
    }).build()
