package com.google.android.material.slider;

import java.lang.reflect.Method;

/**
 * Stand-in for BaseSlider's private steps that its accessibility helper (slider.b_2) calls under
 * minified names: s(value, index) snapThumbToValue and v() updateHaloHotspot. Private in material
 * 1.11, so they are reached by reflection; a failure counts as "not changed".
 */
public final class SliderAccess {
    private SliderAccess() {
    }

    public static boolean snapThumbToValue(BaseSlider<?, ?, ?> slider, int index, float value) {
        try {
            Method m = BaseSlider.class.getDeclaredMethod("snapThumbToValue", int.class, float.class);
            m.setAccessible(true);
            return (Boolean) m.invoke(slider, index, value);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static void updateHaloHotspot(BaseSlider<?, ?, ?> slider) {
        try {
            Method m = BaseSlider.class.getDeclaredMethod("updateHaloHotspot");
            m.setAccessible(true);
            m.invoke(slider);
        } catch (ReflectiveOperationException e) {
            // nothing to update
        }
    }
}
