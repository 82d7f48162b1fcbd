/*
 * Stand-ins for Compose ui-text's internal font resolution pieces under their minified names, as
 * app/compose/screen/ScreenHelpers.createLoader builds them: a (AndroidFontLoader over a context), b_2
 * (AndroidFontResolveInterceptor with a font-weight adjustment), v_2.a (the configuration's
 * fontWeightAdjustment, API 31+) and k (FontFamilyResolverImpl over the two). The library keeps those classes
 * internal; k holds the public createFontFamilyResolver(context), which builds the same loader and interceptor
 * from that context.
 */
package Q0

import android.content.Context
import android.os.Build
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver

class a(val context: Context)

class b_2(val fontWeightAdjustment: Int)

object v_2 {
    @JvmStatic
    fun a(context: Context): Int =
        if (Build.VERSION.SDK_INT >= 31) context.resources.configuration.fontWeightAdjustment else 0
}

// FontFamily.Resolver is sealed to its library, so the stand-in holds the resolver rather than being one.
class k(val fontLoader: a, val interceptor: b_2) {
    val resolver: FontFamily.Resolver = createFontFamilyResolver(fontLoader.context)
}
