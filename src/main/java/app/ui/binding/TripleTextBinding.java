/*
 * Holds typed references to a constraint-layout root and three text views. It defines no bound
 * variables; the constructor passes the component and root view up and then stores the four views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends androidx.databinding.i
{
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView thirdTextView;
    
    /**
     * Arguments are stored as given, in the order root, first, second, third.
     */
    public TripleTextBinding(final DataBindingComponent component, final View view, final ConstraintLayout rootLayout, final AppCompatTextView firstTextView, final AppCompatTextView secondTextView, final AppCompatTextView thirdTextView) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
