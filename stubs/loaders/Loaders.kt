/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Glide's model loaders: the loader, its factory, the registry that builds a loader for a
 * model and data class, the resource-id-to-Uri loader and a wrapping loader. The stand-in
 * registry builds no loader, so the resource loader loads nothing.
 */
package loaders

import android.content.res.Resources

interface ModelLoader<Model, Data> { fun handles(model: Model): Boolean }

class ModelLoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelLoader<*, *> = WrappedLoader(ResourceWrapper(0), 0)
}

interface LoaderFactory { fun build(registry: ModelLoaderRegistry): ModelLoader<*, *> }

class ResourceWrapper(@JvmField val kind: Int)

class WrappedLoader(@JvmField val wrapper: ResourceWrapper, @JvmField val kind: Int) : ModelLoader<Any?, Any?> {
    override fun handles(model: Any?): Boolean = false
}

class ResourceUriLoader(@JvmField val resources: Resources, @JvmField val uriLoader: ModelLoader<*, *>) : ModelLoader<Int, Any?> {
    override fun handles(model: Int): Boolean = true
}
