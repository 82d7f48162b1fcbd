/*
 * Abstract binding base pairing a SwitchMaterial toggle with four AppTextView fields, all public
 * final and fixed in the constructor. The one mutable field, hidden, starts false; setHidden is
 * left to a subclass, which decides how the flag reaches the text views.
 */
package app.binding;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ToggleTextBinding extends androidx.databinding.i {

    public final SwitchMaterial toggle;
    public final AppTextView firstText;
    public final AppTextView secondText;
    public final AppTextView thirdText;
    public final AppTextView fourthText;
    public boolean hidden;

    public ToggleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SwitchMaterial toggle, AppTextView firstText, AppTextView secondText, AppTextView thirdText, AppTextView fourthText) {
        super(bindingComponent, root, 0);
        this.toggle = toggle;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setHidden(boolean z);
}
