package toolbarstyle

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar helper named by AppToolbarGeneral and AppSearchToolbar, run once from their init with the
 * hasSideNav attribute: with a side nav the toolbar gets the theme's navigation ("up") indicator,
 * which updateNavigationIcon keeps unless an explicit icon is given; without one nothing is set.
 */
fun applySideNavIcon(context: Context, toolbar: Toolbar, hasSideNav: Boolean) {
    if (!hasSideNav) return
    val value = TypedValue()
    if (context.theme.resolveAttribute(androidx.appcompat.R.attr.homeAsUpIndicator, value, true) && value.resourceId != 0) {
        toolbar.navigationIcon = AppCompatResources.getDrawable(context, value.resourceId)
    }
}
