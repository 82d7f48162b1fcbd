/*
 * Abstract binding base that holds one ConnectAccountView as a public final field, set once in the
 * constructor after the root view, component and 0 go to the superclass.
 */
package app.binding;

import android.view.View;

import com.caltavik.settings.ui.view.ConnectAccountView;

public abstract class AccountViewBinding extends androidx.databinding.i {

    public final ConnectAccountView accountView;

    public AccountViewBinding(androidx.databinding.DataBindingComponent component, View root, ConnectAccountView accountView) {
        super(component, root, 0);
        this.accountView = accountView;
    }
}
