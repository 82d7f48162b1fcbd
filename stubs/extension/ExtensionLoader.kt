package extension

import java.lang.reflect.Constructor

/** Stand-in for media3's extension loader: the constructor of an optional extractor class, found by name. */
class ExtensionLoader(private val className: String, private vararg val parameterTypes: Class<*>) {
    @Throws(ClassNotFoundException::class)
    fun getConstructor(): Constructor<*>? = Class.forName(className).getConstructor(*parameterTypes)
}
