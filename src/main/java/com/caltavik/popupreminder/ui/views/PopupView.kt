/*
 * Card view that shows one popup's text, with optional translation and transliteration lines, and
 * animates itself in and out. Outside edit mode init inflates the card layout and applies the
 * stored text size. onAttachedToWindow fades and grows the card in after a short offset.
 * dismissWithAnimation fades and shrinks it, then calls back the owner. setPopupEntity fills the
 * texts and visibility flags, and the text size applies only to the original text.
 */
package com.caltavik.popupreminder.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.caltavik.popupreminder.R
import app.popupbinding.CardItemBinding
import app.popup3.PopupEntity
import settings3.SettingsHolder

// The binding's fields in the generated (alphabetical) order of this view's names:
// tvOriginalText, tvTranslation, tvTransliteration.
private val CardItemBinding.tvOriginalText: TextView get() = titleText
/**
 * Maps the binding's generic names to this view's roles, so the layout's valueText holds the
 * translation and unitText the transliteration.
 */
private val CardItemBinding.tvTranslation: TextView get() = valueText
private val CardItemBinding.tvTransliteration: TextView get() = unitText

class PopupView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {
        private const val DEFAULT_TEXT_SIZE_SP = 17f
    }

    /**
     * Never assigned in edit mode, so the card and text accessors must not be used there.
     */
    private lateinit var binding: CardItemBinding

    private val cardView: CardView get() = binding.cardView
    private val tvOriginalText: TextView get() = binding.tvOriginalText
    private val tvTranslation: TextView get() = binding.tvTranslation
    private val tvTransliteration: TextView get() = binding.tvTransliteration

    init {
        if (isInEditMode) {
            inflate(context, R.layout.card_item, this)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.card_item,
                this,
                true
            )
            // The stored value goes through setupTextSize, which reads 0 to 2 as size steps and
            // other values as sp.
            setupTextSize(
                SettingsHolder.popupSettingsManager.get().preferences.getInt(0, "POPUP_TEXT_SIZE_SP")
            )
        }
    }

    /**
     * Over 500 ms the card fades out and shrinks toward its right edge at half height; fillAfter
     * keeps it hidden until onFinished runs, and the owner is left to remove it.
     */
    fun dismissWithAnimation(onFinished: () -> Unit) {
        val animationSet = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(1f, 0f).apply {
                fillAfter = true
                duration = 500
            })
            addAnimation(
                ScaleAnimation(
                    1f, 0f, 1f, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    fillAfter = true
                    duration = 500
                }
            )
            // The set's own duration is applied to both child animations too.
            duration = 500
        }

        cardView.startAnimation(animationSet)
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                onFinished()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        cardView.startAnimation(animationSet)
    }

    fun setPopupEntity(
        popupEntity: PopupEntity,
        showTranslation: Boolean,
        showTransliteration: Boolean
    ) {
        tvOriginalText.text = popupEntity.text
        // A null translation or transliteration keeps whatever text the field had before, so a
        // reused view can show an earlier popup's line if its flag is on.
        popupEntity.translation?.let { tvTranslation.text = it }
        popupEntity.transliteration?.let { tvTransliteration.text = it }

        // Visibility follows the flags only, even when the entity had no text for that line.
        setShowTranslation(showTranslation)
        setShowTransliteration(showTransliteration)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In edit mode binding is unset, so the card cannot be reached and no animation runs.
        if (isInEditMode) return

        cardView.apply {
            // Mirror of the dismiss animation: it grows from the right edge at half height and
            // fades in over 500 ms.
            val animationSet = AnimationSet(true).apply {
                addAnimation(AlphaAnimation(0f, 1f).apply {
                    fillAfter = true
                    duration = 500
                })
                addAnimation(
                    ScaleAnimation(
                        0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        fillAfter = true
                        duration = 500
                    }
                )
                duration = 500
                // The 200 ms start offset delays the entrance after attachment; fillAfter on the
                // children holds the end state once the animation stops.
                startOffset = 200
            }

            visibility = VISIBLE
            startAnimation(animationSet)
        }
    }

    fun setShowTranslation(show: Boolean) {
        tvTranslation.isVisible = show
    }

    fun setShowTransliteration(show: Boolean) {
        tvTransliteration.isVisible = show
    }

    /**
     * Only the original text is resized, and the translation and transliteration keep their layout
     * sizes.
     */
    fun setupTextSize(size: Int) {
        val sizeInSp = when (size) {
            // Sizes 0, 1 and 2 are steps of 17, 21 and 25 sp.
            0 -> DEFAULT_TEXT_SIZE_SP
            1 -> 21f
            2 -> 25f
            // Other values are taken as a size in sp, kept within the supported range
            else -> size.toFloat().coerceIn(DEFAULT_TEXT_SIZE_SP, 25f)
        }

        tvOriginalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)
    }
}
