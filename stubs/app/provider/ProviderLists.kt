/*
 * Stand-in for the measurement SDK's list of all its flags, which each flag supplier of
 * app/render/MultiPlatformAdapter.kt (kinds 19 to 29) reads before its flag. Measurement fetches nothing here (README): no flag is listed.
 */
package app.provider

object ProviderLists {
    @JvmField
    val all: List<*>? = emptyList<Any?>()
}
