/*
 * Stand-in for androidx.core's LocaleList compat helper as app/util4/MiscUtils.kt reaches it under this readable
 * name: the first locale of a platform LocaleList.
 */
package compat

import android.os.LocaleList
import java.util.Locale

object LocaleListHelper {
    @JvmStatic fun firstLocale(list: LocaleList): Locale = list.get(0)
}
