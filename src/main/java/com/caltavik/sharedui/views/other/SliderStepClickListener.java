/*
 * Click handler that moves a TextSizeChooserView's slider by one step size, up or down depending
 * on direction.
 */
package com.caltavik.sharedui.views.other;

import android.view.View;

import com.google.android.material.slider.Slider;

public final class SliderStepClickListener implements View.OnClickListener {

    public final TextSizeChooserView chooser;
    // 0 steps the slider up, anything else steps it down
    public final int direction;

    public SliderStepClickListener(TextSizeChooserView chooser, int type) {
        this.direction = type;
        this.chooser = chooser;
    }

    @Override
    public final void onClick(View it) {

        // The default branch comes first but still covers every direction except 0.
        switch (direction) {
            default: {
                int defaultSize = TextSizeChooserView.defaultSize;
                // Steps down only while the value is above valueFrom, so a click at the minimum
                // does nothing.
                if (this.chooser.getSlider().getValue() > this.chooser.getSlider().getValueFrom()) {
                    Slider slider = this.chooser.getSlider();
                    slider.setValue(slider.getValue() - this.chooser.getSlider().getStepSize());
                }
                break;
            }
            case 0: {
                int defaultSize = TextSizeChooserView.defaultSize;
                // Likewise steps up only while the value is below valueTo; for example, value 12
                // with step 2 and valueTo 20 becomes 14.
                if (this.chooser.getSlider().getValue() < this.chooser.getSlider().getValueTo()) {
                    Slider slider = this.chooser.getSlider();
                    slider.setValue(slider.getValue() + this.chooser.getSlider().getStepSize());
                }
                break;
            }
        }


    }
}
