/*
 * Abstract binding with no view fields. Its constructor forwards its three arguments unchanged to
 * the superclass, and inflate supplies a fixed layout ID, the root, the attach flag and
 * DataBindingUtil's default component to inflateInternal.
 */
package app.databinding5;

import android.view.View;

public abstract class SingleViewBinding extends androidx.databinding.i {

    public SingleViewBinding(Object obj, View view, int i4) {
        super(obj, view, i4);
    }

    /**
     * Inflates fragment_guest_auth (2131558496), the one layout the onboarding mapper binds to
     * SingleViewBindingImpl.
     */
    public static SingleViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558496, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
