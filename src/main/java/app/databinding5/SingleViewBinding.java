package app.databinding5;

import android.view.View;

/**
 * Base binding that only forwards its arguments to ViewDataBinding.
 */
public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding {

    public SingleViewBinding(Object obj, View view, int i4) {
        super(obj, view, i4);
    }
}
