/*
 * Builds a search toolbar. The init block inflates bind_search into this FrameLayout, reads the
 * AppSearchToolbar styled attributes, and applies the hint, navigation icon, menu and background
 * to the inner toolbar. In edit mode the binding is never assigned, so every view getter falls
 * back to findViewById. Menu setup is posted rather than done inline, and the companion
 * inflateMenu chooses between the default action menu and a custom one.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ButtonBindingBase
import app.ui.binding2.SearchBindingBase
import com.caltavik.sharedui.R
import com.caltavik.sharedui.views.widgets.AppToolbar
import app.facebook2.DrawableLoader
import app.auth2.CompletionListener
import toolbarstyle.applySideNavIcon
import uiutils.UiUtils
import app.util3.AppUtils

class AppSearchToolbar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        /**
         * Also serves as the "not set" marker: an attribute that resolves to 0, whether a resource
         * id or a color, is treated the same as an absent one.
         */
        private const val DEFAULT_VALUE = 0
        /** Read (and discarded) by CompletionListener when a menu item of this toolbar is clicked. */
        const val ENABLE_SCROLL_BEHAVIOR = true

        @JvmStatic
        fun inflateMenu(
            hasSideNav: Boolean,
            menuResId: Int,
            toolbar: AppSearchToolbar,
            actionText: String
        ) {
            // Side navigation with no menu resource inflates the default action menu; any non-zero
            // menuResId inflates that menu whatever hasSideNav is; no side navigation and no menu
            // inflates nothing.
            if (hasSideNav && menuResId == 0) {
                // Add a default menu
                toolbar.appToolbar.inflateMenu(R.menu.m_section_action)
                if (!toolbar.isInEditMode) {
                    // This is the only assignment of the lateinit actionButtonBinding, so reading
                    // it after the custom-menu path or in edit mode throws; the !! throws if
                    // bindActionButton returns null.
                    toolbar.actionButtonBinding = UiUtils.bindActionButton(
                        toolbar.appToolbar.menu.findItem(R.id.action_button)
                    )!!
                    toolbar.actionButtonBinding.button.text = actionText
                }
            } else if (menuResId != 0) {
                // Inflate the custom menu
                toolbar.appToolbar.inflateMenu(menuResId)
            }
        }
    }

    private lateinit var binding: SearchBindingBase

    lateinit var actionButtonBinding: ButtonBindingBase
    private val navigationIconResId: Int

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.bind_search, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.bind_search, this, true)
        }

        // obtain styled attributes
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppSearchToolbar)

        // read attr values
        val searchHint = array.getString(2)
        // The indices are positions within the R.styleable.AppSearchToolbar array; resource and
        // color reads fall back to DEFAULT_VALUE.
        navigationIconResId = array.getResourceId(6, DEFAULT_VALUE)
        val hasSideNav = array.getBoolean(7, true)
        val backgroundResId = array.getResourceId(0, DEFAULT_VALUE)
        val backgroundColor = array.getColor(1, DEFAULT_VALUE)
        val menuResId = array.getResourceId(4, DEFAULT_VALUE)
        val prepareMenu = array.getBoolean(5, false)
        val actionText = array.getString(3) ?: ""

        // use attribute values
        setHint(searchHint)

        // updateNavigationIcon runs after this, so whatever it writes to navigationIcon wins.
        applySideNavIcon(context, appToolbar, hasSideNav)

        // init navigationIcon
        updateNavigationIcon(navigationIconResId, hasSideNav)

        // View.post puts the menu work on the main-thread queue, so it runs after the constructor
        // returns.
        appToolbar.post(ToolbarUpdateRunnable(prepareMenu, menuResId, this, actionText, 0))

        // init background
        if (backgroundResId != DEFAULT_VALUE) {
            setToolbarBackground(backgroundResId)
        } else {
            val builder = GradientDrawableBuilder()
            // The fill is 0 when no color attribute is given and -1 otherwise; the tint applied
            // below supplies the actual color.
            builder.solidColor = if (backgroundColor == 0) 0 else -1
            builder.strokeWidth = 0.5f
            val value = TypedValue()
            builder.strokeColor =
                if (context.theme.resolveAttribute(R.attr.border_color, value, true)) value.data else 0
            builder.insetLeft = AppUtils.dpToPx(-2)
            builder.insetTop = AppUtils.dpToPx(-2)
            builder.insetRight = AppUtils.dpToPx(-2)
            setToolbarBackground(builder.build())
        }

        // init background color
        if (backgroundColor != DEFAULT_VALUE) {
            appToolbar.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }

        // recycle the set of attributes
        array.recycle()
    }

    /**
     * This getter has no backing field, so the init block can call it even though it is declared
     * later.
     */
    private val appToolbar: AppToolbar
        get() = if (isInEditMode) findViewById(R.id.toolbar)!! else binding.toolbar

    val searchView: AppSearchView
        get() = if (isInEditMode) findViewById(R.id.search_view)!! else binding.searchView

    val toolbar: AppToolbar
        get() = appToolbar

    private fun setHint(hint: CharSequence?) {
        if (hint != null)
            searchView.setHint(hint)
    }

    /**
     * A non-zero id loads that drawable; a zero id clears the icon only when there is no side
     * navigation, and otherwise leaves the current icon in place.
     */
    fun updateNavigationIcon(iconResId: Int, hasSideNav: Boolean) {
        if (iconResId != 0) {
            appToolbar.navigationIcon = if (iconResId != 0) {
                DrawableLoader.load(context, iconResId)
            } else {
                null
            }
        } else {
            if (!hasSideNav) {
                appToolbar.navigationIcon = null
            }
        }
    }

    fun setNavigationIconVisibility(hasSideNav: Boolean) {
        updateNavigationIcon(navigationIconResId, hasSideNav)
    }

    fun setNavigationOnClickListener(onClickListener: (Any?) -> Any?) {
        appToolbar.setNavigationOnClickListener(ToolbarClickListener(0, onClickListener))
    }

    fun setOnMenuItemClickListener(callback: (Any?) -> Any?) {
        appToolbar.setOnMenuItemClickListener(CompletionListener(2, callback))
    }

    fun setToolbarBackground(resId: Int) {
        appToolbar.setBackgroundResource(resId)
    }

    fun setToolbarBackground(drawable: Drawable) {
        appToolbar.background = drawable
    }
}
