/*
 * Draws a row of clickable step markers, one highlighted, for an onboarding pager. Construction
 * reads count, size, spacing, shape and colors from XML and builds one shared active and one
 * shared inactive drawable from a reused GradientDrawableBuilder. It then builds the steps; only
 * after that does changing stepsNumber rebuild them. The pager's scroll reaches onPageScrolled,
 * which moves the highlight and passes the scroll to listener.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caltavik.sharedui.R
import app.util3.AppUtils

class StepsIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    // Set by the onboarding screen to its pager's page count; a change after construction rebuilds the steps.
    var stepsNumber  = 3
        set(value) {
            field = value
            // The guard keeps the assignment during init, made before the drawables exist, from
            // building steps; init builds them itself.
            if (built) { removeAllViews(); buildSteps() }
        }
    private var built = false
    var stepSpacing = 0
    var stepSize = 0
    var shape = ShapeType.OVAL
    var stepViews : ArrayList<View>? = arrayListOf()
    var listener: StepIndicatorListener? = null
    val activeDrawable: LayerDrawable
    val inactiveDrawable: LayerDrawable

    init {

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StepsIndicatorView)

        val inactiveColor =attributes.getResourceId(
            R.styleable.StepsIndicatorView_emptyColor,
            0
        )
        val activeColor =  attributes.getResourceId(
            R.styleable.StepsIndicatorView_fillColor,
            0
        )
        stepSpacing =   attributes.getDimensionPixelSize(R.styleable.StepsIndicatorView_spaceBetweenStep, 0)
        stepSize =  attributes.getDimensionPixelSize(R.styleable.StepsIndicatorView_stepSize, 0)
        // Without the attribute the count is 0, so no steps show until stepsNumber is set.
        stepsNumber = attributes.getInt( R.styleable.StepsIndicatorView_stepCount, 0)
        shape = ShapeType.entries[attributes.getInt(R.styleable.StepsIndicatorView_shape, 1)]
        val colorKey = if (activeColor == 0){R.color.colorPrimary}else{activeColor}
        val inActiveColorKey = if (inactiveColor == 0){ R.color.colorSeparator}else{inactiveColor}

        val drawableBuilder = GradientDrawableBuilder().apply {
            shape = this@StepsIndicatorView.shape
            // 20 is passed unscaled, so the corners are 20 px at any density.
            cornerRadius = 20f.toFloat()
            solidColor = ContextCompat.getColor(context, colorKey)
        }
        activeDrawable = drawableBuilder.build()

        // Only the color changes for the second build; shape and radius carry over from the first.
        drawableBuilder!!.solidColor = ContextCompat.getColor(context, inActiveColorKey)
        inactiveDrawable = drawableBuilder.build()

        buildSteps()
        attributes.recycle()
        built = true
    }

    /**
     * Told each step change: a step click (offset 0) or the onboarding pager's scroll (position, offset and offset
     * pixels as ViewPager2 reports them), which sets the screen's button label from it.
     */
    fun interface StepIndicatorListener {
        fun onStepChanged(position: Int, offset: Float, pixels: Int)
    }

    // The onboarding pager's scroll, forwarded: highlights the page's step and tells the listener.
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        setCurrentStep(position)
        listener?.onStepChanged(position, positionOffset, positionOffsetPixels)
    }

    fun buildSteps() {
        // Zero means unset: 10 dp spacing and 20 dp size are written back and kept by later
        // rebuilds.
        stepSpacing = if (stepSpacing == 0){ AppUtils.dpToPx(10) }else stepSpacing
        stepSize = if (stepSize == 0){ AppUtils.dpToPx(20) }else stepSize

        stepViews   = arrayListOf()

        // With 3 steps of 20 dp and 10 dp spacing on each side, the row is 3 × 40 = 120 dp wide.
        for (i in 0..<stepsNumber) {
            val stepView = View(context)
            val layoutParams = LinearLayout.LayoutParams(
                stepSize , stepSize
            )
            layoutParams.setMargins(stepSpacing, 0, stepSpacing, 0)
            stepView.layoutParams = layoutParams
            stepView.background = inactiveDrawable
            // A click only informs the listener; the highlight moves when setCurrentStep or
            // onPageScrolled is called.
            stepView.setOnClickListener { listener?.onStepChanged(i, 0f, 0)}
            if (shape == ShapeType.RECTANGLE){
                // Changing the same LayoutParams object before addView makes rectangle steps 50 dp
                // wide and stepSize tall.
                layoutParams.width = AppUtils.dpToPx(50)
            }
            addView(stepView)
            stepViews?.add(stepView)
        }
        setCurrentStep(0)

    }

    fun setCurrentStep(step: Int) {


        // An out-of-range step, or no steps, leaves every background as it is.
        if (stepViews.isNullOrEmpty() || step < 0 || step >= stepViews!!.size) return
        for (i in 0 until stepViews!!.size) {
            stepViews!![i].background = inactiveDrawable
        }
        stepViews!![step].background = activeDrawable
    }

    /**
     * The property's setter already has the JVM name setStepsNumber, so Java sees this as
     * rebuildSteps; the assignment below already rebuilds after init, then this rebuilds again.
     */
    @JvmName("rebuildSteps")
    fun setStepsNumber(stepsNumber: Int) {
        this.stepsNumber = stepsNumber
        removeAllViews()
        buildSteps()
    }
}
