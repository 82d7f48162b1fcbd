/*
 * Exposes each thumb of a Slider as an accessibility virtual view, using the thumb's index in
 * getValues() as its id. n hit-tests a point against each thumb's bounds and o lists the ids. u
 * fills a node with the thumb's range, actions, description and bounds, and s moves a thumb
 * through SliderAccess for scroll and set-progress actions. The Rect r serves n and u as shared
 * scratch space.
 */
package com.google.android.material.slider;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.math.MathUtils;

public final class b_2 extends touchhelper.VirtualViewHelper {
    /**
     * Each updateBoundsForVirtualViewId call overwrites this, so its contents are valid only right
     * after such a call.
     */
    public final Rect r = new Rect();
    public final Slider q;

    public b_2(Slider slider) {
        super(slider);
        this.q = slider;
    }

    @Override
    public final int n(float x, float y) {
        // Coordinates are truncated to int. Where thumb bounds overlap, the lowest index wins, and
        // -1 means no thumb was hit.
        for(int index = 0; index < this.q.getValues().size(); ++index) {
            Slider slider = this.q;
            Rect bounds = this.r;
            slider.updateBoundsForVirtualViewId(index, bounds);
            if (bounds.contains((int)x, (int)y)) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public final void o(ArrayList virtualViewIds) {
        for(int index = 0; index < this.q.getValues().size(); ++index) {
            virtualViewIds.add(index);
        }

    }

    @Override
    public final boolean s(int virtualViewId, int action, Bundle arguments) {
        Slider slider = this.q;
        boolean enabled = slider.isEnabled();
        if (!enabled) {
            return false;
        } else {
            float increment;
            // 4096 scrolls forward, 8192 scrolls backward
            if (action != 4096 && action != 8192) {
                // 16908349 is the set-progress action
                if (action != 16908349 || arguments == null || !arguments.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                    return false;
                }

                // Set-progress needs the progress argument in the bundle. A missing argument, or a
                // snap that returns false, reports the action as not handled.
                if (!SliderAccess.snapThumbToValue(slider, virtualViewId, arguments.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE"))) {
                    return false;
                }
            } else {
                increment = slider.getStepSize();
                // A step size of 0 is replaced by 1 so that the step count below stays finite.
                if (increment == 0.0F) {
                    increment = 1.0F;
                }

                // take bigger steps so a full sweep needs at most about 20 actions
                float stepCount = (slider.getValueTo() - slider.getValueFrom()) / increment;
                float delta;
                if (stepCount <= 20.0F) {
                    delta = increment;
                } else {
                    // For example, a range of 0 to 100 with step 1 gives 100 steps, so delta is
                    // round(5) times 1, which is 5; a range of 0 to 10 gives 10 steps and keeps
                    // delta at 1.
                    delta = (float)Math.round(stepCount / 20.0F) * increment;
                }

                increment = delta;
                if (action == 8192) {
                    increment = -delta;
                }

                delta = increment;
                if (slider.isRtl()) {
                    // In right-to-left layout the sign flips again, so a backward scroll there
                    // raises the value.
                    delta = -increment;
                }

                // Clamping into valueFrom..valueTo makes a step past either end land exactly on
                // that end.
                delta = MathUtils.clamp((Float)slider.getValues().get(virtualViewId) + delta, slider.getValueFrom(), slider.getValueTo());
                if (!SliderAccess.snapThumbToValue(slider, virtualViewId, delta)) {
                    return false;
                }
            }

            SliderAccess.updateHaloHotspot(slider);
            slider.postInvalidate();
            this.invalidateVirtualView(virtualViewId);
            return true;
        }
    }

    @Override
    public final void u(int virtualViewId, NodeInfoWrapper node) {
        node.addAction(NodeAction.SET_PROGRESS);
        Slider slider = this.q;
        List values = slider.getValues();
        float value = (Float)values.get(virtualViewId);
        float valueFrom = slider.getValueFrom();
        float valueTo = slider.getValueTo();
        if (slider.isEnabled()) {
            // Scroll actions are offered only while the slider is enabled and only toward a side
            // with room: there is no backward action at valueFrom and no forward action at
            // valueTo.
            if (value > valueFrom) {
                node.addActionId(8192);
            }

            if (value < valueTo) {
                node.addActionId(4096);
            }
        }

        AccessibilityNodeInfo.RangeInfo rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, value);
        node.nodeInfo.setRangeInfo(rangeInfo);
        node.setClassName(SeekBar.class.getName());
        StringBuilder description = new StringBuilder();
        if (slider.getContentDescription() != null) {
            description.append(slider.getContentDescription());
            description.append(",");
        }

        String text;
        // Whole values print without decimals and others with two, so 3.0 gives "3" and 3.25 gives
        // "3.25".
        if ((int)value == value) {
            text = "%.0f";
        } else {
            text = "%.2f";
        }

        String formattedValue = String.format(text, (Float)values.get(virtualViewId));
        // With several thumbs, the last and the first each get their own label string and middle
        // thumbs get an empty one; a lone thumb gets a third string.
        if (values.size() > 1) {
            if (virtualViewId == slider.getValues().size() - 1) {
                text = slider.getContext().getString(2131952233);
            } else if (virtualViewId == 0) {
                text = slider.getContext().getString(2131952234);
            } else {
                text = "";
            }
        } else {
            text = slider.getContext().getString(2131952235);
        }

        // The description reads label, comma, space, value, preceded by the content description
        // and a comma when one is set.
        description.append(String.format(Locale.US, "%s, %s", text, formattedValue));
        node.setDescription(description.toString());

        Rect bounds = this.r;
        slider.updateBoundsForVirtualViewId(virtualViewId, bounds);
        node.nodeInfo.setBoundsInParent(bounds);
    }
}
