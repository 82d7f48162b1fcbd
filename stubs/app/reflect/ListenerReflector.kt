/*
 * Stand-in for an outside SDK's reflective listener lookup as app/render/MultiPlatformAdapter.kt (captureViewState) calls it under this
 * readable name: reads the named private field (e.g. mOnCheckedChangeListener) from the view's class or a superclass;
 * null when no class declares it or it can't be read.
 */
package app.reflect

object ListenerReflector {
    @JvmStatic
    fun find(target: Any, fieldName: String): Any? {
        var cls: Class<*>? = target.javaClass
        while (cls != null) {
            try {
                val field = cls.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(target)
            } catch (e: NoSuchFieldException) {
                cls = cls.superclass
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}
