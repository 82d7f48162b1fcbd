/*
 * Shows an alert screen of a Lottie animation, a title, a description and an action button, chosen
 * by an integer type. The type and a noStroke flag come from XML at construction and can change
 * later through setType, which looks the type up in typesMap and fills each part from its
 * TitleOptions. In the layout editor the layout is inflated directly and parts are found by id; at
 * run time they come from a binding.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AnyRes
import androidx.annotation.StringRes
import app.dispatch2.DispatchingSupplier
import app.ui.binding2.LottieBindingBase
import com.airbnb.lottie.LottieAnimationView
import com.caltavik.sharedui.R
import com.caltavik.sharedui.R.string as AppStrings
import com.caltavik.sharedui.R.raw as AlertResources
import com.caltavik.sharedui.views.widgets.AppButton
import com.caltavik.sharedui.views.widgets.AppTextView
import extensions.setTextAndVisibility
import ui.clicks.ActionClickListener

class ScreenAlertView(context: Context, val attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    @Suppress("UNCHECKED_CAST")
    private val typesMap: HashMap<Int, TitleOptions> by lazy(DispatchingSupplier(this, 12) as () -> HashMap<Int, TitleOptions>)

    var currentType: Int? = null
        private set

    /**
     * Inflated and attached to this view the first time a part getter is used outside the layout
     * editor.
     */
    private val binding by lazy {
        LottieBindingBase.inflate(
            LayoutInflater.from(context),
            this@ScreenAlertView,
            true
        )
    }

    private val tvTitle get() = if (isInEditMode) findViewById<AppTextView>(R.id.title)!! else binding.subtitleText
    private val tvDescription get() = if (isInEditMode) findViewById<AppTextView>(R.id.detail)!! else binding.titleText
    private val btnAction get() = if (isInEditMode) findViewById<AppButton>(R.id.action)!! else binding.button
    private val lottieView get() = if (isInEditMode) findViewById<LottieAnimationView>(R.id.lottieView)!! else binding.animationView

    init {
        if (isInEditMode) {
            View.inflate(getContext(), R.layout.screen_error_all, this)

        }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ScreenAlertView)
        // -1 is the type used when the attribute is absent; setType still records it.
        val type = attributes.getInteger(R.styleable.ScreenAlertView_report_type, -1)
        val noStroke = attributes.getBoolean(R.styleable.ScreenAlertView_noStroke, true)
        setType(type, noStroke)
        attributes.recycle()
    }

    fun getStringById(@StringRes id: Int): String {
        return context.getString(id)
    }

    fun setType(type: Int, noStroke: Boolean) {
        // Repeating the current type does nothing, so a call with the same type but another
        // noStroke is ignored.
        if ((currentType != null && currentType == type)) return
        currentType = type

        // A type missing from typesMap changes no view, yet currentType already holds it.
        typesMap[type]?.run {
            lottieView.visibility = View.VISIBLE

            // A position of 0 means no animation, so the Lottie view is hidden instead.
            if (position != 0) {
                setAnimationImage(position)
            } else {
                lottieView.visibility = View.GONE
            }

            setTitle(label)
            setDescription(detail)
            setAction(hint)
            // Plays once more after the first run when noStroke is false; otherwise it plays once.
            lottieView.repeatCount = if (!noStroke) 1 else 0

        }
    }

    fun setActionListener(listener: (s: String) -> Unit) {
        btnAction.setOnClickListener {
            // The click always reports an empty string.
            listener.invoke("")

        }
    }

    /**
     * The form most screens use (ViewActionHandler): the action button reports this view and the
     * type shown at click time (ActionClickListener case 3).
     */
    fun setActionListener(listener: (ScreenAlertView, Int?) -> Any?) {
        btnAction.setOnClickListener(ActionClickListener(3, listener, this))
    }

    private fun setAnimationImage(@AnyRes animation: Int) {
        // Only loads and plays outside the layout editor.
        if (!isInEditMode) {
            lottieView.run {
                setAnimation(animation)
                playAnimation()
            }
        }

    }

    private fun setImageRes(resource: Int) {
        lottieView.setImageResource(resource)

    }

    private fun setAction(hint: CharSequence?) {
        btnAction.setTextAndVisibility(hint, true, true)

    }

    private fun setTitle(hint: CharSequence?) {
        tvTitle.setTextAndVisibility(hint, true, true)

    }

    private fun setDescription(hint: CharSequence?) {
        tvDescription.setTextAndVisibility(hint, true, true)

    }

    override fun setVisibility(visibility: Int) {
        // Animations on both the Lottie view and this view are cleared before any visibility
        // change, shown or hidden.
        lottieView.clearAnimation()
        clearAnimation()

        super.setVisibility(visibility)
    }
}
