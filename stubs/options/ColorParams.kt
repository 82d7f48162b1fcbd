/*
 * Stand-in for the colour-scheme parameters builder (androidx.browser CustomTabColorSchemeParams.Builder) that the
 * custom-tabs builder branch of app/app/util/NetworkStateHolder keeps, under kind 17 of a multi-role holder; no
 * caller reads a member of it.
 */
package options

class ColorParams(@JvmField val kind: Int) {
    @JvmField val builder = androidx.browser.customtabs.CustomTabColorSchemeParams.Builder()
}
