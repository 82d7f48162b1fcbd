/*
 * Stand-in for Glide's RegistryFactory.createAndInitRegistry (package-private in glide 4.16), which the registry
 * supplier branch of app/app/util/NetworkStateHolder calls: the library's own method, reached by reflection.
 */
package registry

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.module.GlideModule

object RegistryBuilder {
    @JvmStatic
    fun create(glide: Glide, modules: List<GlideModule>, appModule: AppGlideModule?): Registry {
        val m = Class.forName("com.bumptech.glide.RegistryFactory").getDeclaredMethod(
            "createAndInitRegistry", Glide::class.java, List::class.java, AppGlideModule::class.java
        )
        m.isAccessible = true
        return m.invoke(null, glide, modules, appModule) as Registry
    }
}
