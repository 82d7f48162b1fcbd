/*
 * The lifecycle ViewModel initializer that app/app/cache/TaggedHolder.kt (tag 28, the builder of an initializer
 * factory) registers per class under this readable name: the class and the function that creates its ViewModel
 * (lifecycle-viewmodel's ViewModelInitializer, whose members are internal to that library).
 */
package initializer

import kotlin.reflect.KClass

class ClassInitializer(@JvmField val clazz: KClass<*>, @JvmField val initializer: Function1<*, *>)
