/*
 * Holds the card view and the three text views of a card item, which a subclass passes in already
 * found.
 */
package app.popupbinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends androidx.databinding.i {

    public final CardView cardView;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView unitText;

    /**
     * Passes 0 as the third base argument and stores each view unchanged, with no null checks, in
     * final fields.
     */
    public CardItemBinding(DataBindingComponent bindingComponent, View view, CardView cardView, TextView titleText, TextView valueText, TextView unitText) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

}
