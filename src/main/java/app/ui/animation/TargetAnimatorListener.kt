/*
 * Acts as one animator listener for many unrelated targets. The kind given at construction picks
 * the branch, and each branch casts target to the type it expects, so a mismatched pair fails with
 * ClassCastException when the event arrives. End events handle kinds 0 to 14, and every other kind
 * falls to a side-sheet branch. Start acts only for kinds 1, 11 and 13, cancel only for kinds 1
 * and 3, and all other kinds fall to the adapter's empty defaults.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewOverlay

import androidx.appcompat.widget.ActionBarOverlayLayout

import animated.AnimatedElement

import app.cache.TaggedHolder

import app.core2.IncludedLayouts

import callback.AnimationEndCallback

import drawable.AnimatedTintDrawable

import indicator.AnimatedIndicator

import label.LabelDrawable

import offset.TranslationController

import popup.AnimatedPopup

import settings.prayer.ProviderLambda

import toggle.AnimatedToggleView

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.checkbox.a
import com.google.android.material.internal.A_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.slider.e_2
import com.google.android.material.textfield.i
import com.google.android.material.transformation.ExpandableTransformationBehavior

class TargetAnimatorListener(
    val target: Any,
    val kind: Int,
) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    when (kind) {
      0 -> {
        val transformationBehavior = target as ExpandableTransformationBehavior
        transformationBehavior.b = null
      }

      // Kind 1 re-enables the toggle and its inner view on end and on cancel, undoing the disable
      // done at start, so they stay unusable only while the animation runs.
      1 -> {
        val toggleView = target as AnimatedToggleView
        toggleView.setEnabled(true)
        val innerView = toggleView.innerView
        innerView.setEnabled(true)
      }

      2 -> {
        val behavior = target as HideBottomViewOnScrollBehavior<*>
        behavior.h = null
      }

      // Kind 3 clears the same two fields here and in onAnimationCancel, so a cancelled animation
      // leaves the layout as a finished one would.
      3 -> {
        val layout = target as ActionBarOverlayLayout
        layout.w = null
        layout.j = false
      }

      4 -> {
        val sheetBehavior = target as BottomSheetBehavior<*>
        sheetBehavior.K(5)
        val viewRef = sheetBehavior.y0
        if (viewRef != null && viewRef.get() != null) {
          (sheetBehavior.y0.get() as View).requestLayout()
        }
      }

      5 -> {
        val layouts = target as IncludedLayouts
        // Clears the stored animator only if it is the one ending, so an animation already
        // replaced by a newer one cannot null out its successor.
        if ((layouts.currentAnimator as ValueAnimator?) == animation) {
          layouts.currentAnimator = null
        }
      }

      6 -> {
        super.onAnimationEnd(animation)
        val slider = target as e_2
        val contentView = A_2.f(slider)
        val overlayHolder = if (contentView == null) null else TaggedHolder(contentView)
        val labels = slider.l.iterator()
        while (labels.hasNext()) {
          val label = labels.next() as LabelDrawable
          (overlayHolder!!.overlay as ViewOverlay).remove(label)
        }
      }

      7 -> {
        val endIconDelegate = target as i
        endIconDelegate.q()
        endIconDelegate.r.start()
      }

      8 -> {
        val provider = target as ProviderLambda
        provider.invoke()
      }

      9 -> {
        val endCallback = target as AnimationEndCallback
        endCallback.invoke()
      }

      // Kind 10 detaches itself after notifying, so later runs of the same animator no longer
      // reach this element.
      10 -> {
        val element: AnimatedElement
        element = target as AnimatedElement
        element.onAnimationFinished()
        animation.removeListener(this)
      }

      11 -> {
        val tintDrawable = target as AnimatedTintDrawable
        // Iterates a copy of the callback list, so changes made to the original during setTintList
        // do not affect the loop. On end the whole color list is applied as the tint.
        val callbacks = ArrayList(tintDrawable.animationCallbacks).iterator()
        while (callbacks.hasNext()) {
          val animationCallback = callbacks.next() as a
          val colorStateList = animationCallback.b.o
          if (colorStateList != null) {
            tintDrawable.setTintList(colorStateList)
          }
        }
      }

      // Kind 12 restarts the same animation each time it ends, looping until stopped is set or the
      // popup window is gone or no longer showing.
      12 -> {
        val animatedPopup = target as AnimatedPopup
        if (!animatedPopup.stopped) {
          val popupWindow = animatedPopup.popupWindow
          if (popupWindow != null && popupWindow.isShowing) {
            animation.start()
          }
        }
      }

      // Kind 13 resets the indicator to state 0 with no running animator. No cancel branch is
      // needed, because Animator.cancel is followed by onAnimationEnd.
      13 -> {
        val animatedIndicator = target as AnimatedIndicator
        animatedIndicator.animationState = 0
        animatedIndicator.runningAnimator = null
      }

      14 -> {
        val controller = target as TranslationController

        controller.targetView.setTranslationY(0f)
        controller.applyOffset(0f)
      }

      else -> {
        // The view obtained from p is laid out again only when it is non-null.
        val sideSheetBehavior = target as SideSheetBehavior<*>
        sideSheetBehavior.x(5)
        val sheetView = sideSheetBehavior.p?.get() as View?
        if (sheetView != null) {
          sheetView.requestLayout()
        }
      }
    }
  }

  override fun onAnimationCancel(animation: Animator) {
    when (kind) {
      1 -> {
        val toggleView = target as AnimatedToggleView
        toggleView.setEnabled(true)
        val innerView = toggleView.innerView
        innerView.setEnabled(true)
      }

      3 -> {
        val layout = target as ActionBarOverlayLayout
        layout.w = null
        layout.j = false
      }

      else -> super.onAnimationCancel(animation)
    }
  }

  override fun onAnimationStart(animation: Animator) {
    when (kind) {
      1 -> {
        val toggleView = target as AnimatedToggleView
        toggleView.setEnabled(false)
        val innerView = toggleView.innerView
        innerView.setEnabled(false)
      }

      11 -> {
        val tintDrawable = target as AnimatedTintDrawable
        val callbacks = ArrayList(tintDrawable.animationCallbacks).iterator()
        while (callbacks.hasNext()) {
          val animationCallback = callbacks.next() as a
          val checkBox = animationCallback.b
          val colorStateList = checkBox.o
          if (colorStateList != null) {
            // On start a single color is chosen for the state set in s, falling back to the list's
            // default color when no state matches.
            val tint = colorStateList.getColorForState(checkBox.s, colorStateList.defaultColor)
            tintDrawable.setTint(tint)
          }
        }
      }

      13 -> {
        val animatedIndicator = target as AnimatedIndicator
        // Start records the animator and state 2, which the end branch resets to null and 0.
        animatedIndicator.stateView.setState(0, false)
        animatedIndicator.animationState = 2
        animatedIndicator.runningAnimator = animation
      }

      else -> super.onAnimationStart(animation)
    }
  }
}
