/*
 * Builds a general toolbar with a title, an optional logo and a menu. The init block inflates
 * bind_toolbar, reads the AppToolbarGeneral styled attributes, and applies the side-nav icon,
 * title text and gravity, logo, navigation icon, a posted menu setup and the background. View
 * getters use the data binding normally and findViewById in edit mode, where the binding stays
 * unassigned. The title and the logo exclude each other, and the public setters let callers change
 * the title, icon, listeners and background after construction.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar.LayoutParams as Z0_2
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ButtonBindingBase
import app.ui.binding2.ToolbarBindingBase
import com.caltavik.sharedui.R
import com.caltavik.sharedui.views.widgets.AppToolbar
import app.facebook2.DrawableLoader
import app.auth2.CompletionListener
import toolbarstyle.applySideNavIcon
import uiutils.UiUtils
import app.util3.AppUtils
import viewext.setVisible

class AppToolbarGeneral @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        /**
         * Serves as the "absent" marker, so an attribute that explicitly resolves to 0 counts as
         * unset.
         */
        private const val DEFAULT_VALUE = 0
        /** Read (and discarded) by CompletionListener when a menu item of this toolbar is clicked. */
        const val ENABLE_SCROLL_BEHAVIOR = true

        @JvmStatic
        fun inflateMenu(
            hasSideNav: Boolean,
            menuResId: Int,
            toolbar: AppToolbarGeneral,
            actionText: String
        ) {
            // Side navigation with no menu inflates the default action menu; a non-zero menuResId
            // always inflates that menu; otherwise nothing is inflated.
            if (hasSideNav && menuResId == 0) {
                // Add a default menu
                toolbar.appToolbar.inflateMenu(R.menu.m_section_action)
                if (!toolbar.isInEditMode) {
                    // This is the only place the lateinit actionButtonBinding is set; on every
                    // other path it stays uninitialized and reading it throws.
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

    private lateinit var binding: ToolbarBindingBase

    lateinit var actionButtonBinding: ButtonBindingBase
    private val navigationIconResId: Int

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.bind_toolbar, this)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = DataBindingUtil.inflate(inflater, R.layout.bind_toolbar, this, true)
        }

        // obtain styled attributes
        val array = context.obtainStyledAttributes(attrs, R.styleable.AppToolbarGeneral)

        // read attr values
        val title = array.getString(8) ?: ""
        // Stored so setNavigationIconVisibility can reapply it; the indices are positions in
        // R.styleable.AppToolbarGeneral.
        navigationIconResId = array.getResourceId(5, DEFAULT_VALUE)
        val hasSideNav = array.getBoolean(7, true)
        val showLogo = array.getBoolean(6, false)
        val backgroundResId = array.getResourceId(0, DEFAULT_VALUE)
        val backgroundColor = array.getColor(1, DEFAULT_VALUE)
        val menuResId = array.getResourceId(3, DEFAULT_VALUE)
        val prepareMenu = array.getBoolean(4, false)
        val actionText = array.getString(2) ?: ""
        val titleGravityCenter = array.getBoolean(9, false)

        // use attribute values
        applySideNavIcon(context, appToolbar, hasSideNav)

        setTitle(title)
        setTitleGravityCenter(titleGravityCenter)
        // Runs after setTitle, so its setTitleVisibility call decides the title's final
        // visibility; with showLogo true and the title "Home", the argument is false, the logo
        // stays hidden and the title is shown.
        setLogoVisibility(showLogo && title.isBlank())

        // init navigation icon
        updateNavigationIcon(navigationIconResId, hasSideNav)

        // View.post defers the menu work until after construction.
        appToolbar.post(ToolbarUpdateRunnable(prepareMenu, menuResId, this, actionText, 1))

        // init background
        if (backgroundResId != DEFAULT_VALUE) {
            setToolbarBackground(backgroundResId)
        } else {
            val builder = GradientDrawableBuilder()
            // No stroke is set here; the drawable gets only a fill, 0 without a color attribute
            // and -1 with one, and the tint below supplies the color.
            builder.solidColor = if (backgroundColor != 0) -1 else 0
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
     * These getters have no backing field, so init can use them before their declaration; in edit
     * mode they use findViewById because the binding is never assigned.
     */
    private val appToolbar: AppToolbar
        get() = if (isInEditMode) findViewById(R.id.toolbar)!! else binding.toolbar

    private val tvTitle: TextView
        get() = if (isInEditMode) findViewById(R.id.tv_title)!! else binding.titleText

    private val ivLogo: ImageView
        get() = if (isInEditMode) findViewById(R.id.iv_logo)!! else binding.icon

    val toolbar: AppToolbar
        get() = appToolbar

    fun setTitle(@StringRes resId: Int) {
        setTitle(context.getText(resId))
    }

    fun setTitle(title: CharSequence?) {
        // Null and empty titles hide the view, and null is stored as an empty string.
        setTitleVisibility(!(title == null || title.isEmpty()))
        this.tvTitle.text = title ?: ""
    }

    // The title as a property, as the prayer settings screens set it (setTitle under the JVM name titleText).
    var title: CharSequence?
        get() = tvTitle.text
        @JvmName("setTitleText") set(value) = setTitle(value)

    fun setTitleVisibility(visible: Boolean) {
        tvTitle.setVisible(visible)
    }

    /**
     * A non-zero id loads that drawable; zero clears the icon only without side navigation, and
     * otherwise keeps the current one.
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

    /**
     * Showing the logo hides the title and hiding the logo shows the title, whatever the title's
     * text.
     */
    fun setLogoVisibility(visible: Boolean) {
        setTitleVisibility(!visible)
        ivLogo.setVisible(visible)
    }

    fun setNavigationIconVisibility(hasSideNav: Boolean) {
        updateNavigationIcon(navigationIconResId, hasSideNav)
    }

    fun setNavigationOnClickListener(onClickListener: (Any?) -> Any?) {
        appToolbar.setNavigationOnClickListener(ToolbarClickListener(1, onClickListener))
    }

    fun setOnMenuItemClickListener(callback: (Any?) -> Any?) {
        appToolbar.setOnMenuItemClickListener(CompletionListener(3, callback))
    }

    fun setTitleGravityCenter(center: Boolean) {
        // Creates new params on every call, so the layout's size and margins are replaced by
        // wrap-content with no margins, leaving gravity as the only positioning.
        val params = Z0_2(Z0_2.WRAP_CONTENT, Z0_2.WRAP_CONTENT)
        params.gravity = if (center) Gravity.CENTER else Gravity.START
        tvTitle.layoutParams = params
    }

    fun setToolbarBackground(resId: Int) {
        appToolbar.setBackgroundResource(resId)
    }

    /**
     * Both overloads replace the toolbar background, so calling either one after construction
     * drops the drawable built in init.
     */
    fun setToolbarBackground(drawable: Drawable) {
        appToolbar.background = drawable
    }
}
