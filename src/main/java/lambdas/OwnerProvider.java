package lambdas;

import com.caltavik.mimetra.ui.mimetra.MainListFragment;

import kotlin.jvm.functions.Function0;

/**
 * The ownerProducer of a fragment's `by viewModels()` (`{ this }`): gives back the fragment it was
 * built with, as the ViewModelStoreOwner the view model lives in. Not in the tree: written from its
 * one caller, MainListFragment (kind 9).
 */
public final class OwnerProvider implements Function0 {
    public final int kind;
    public final Object target;

    public OwnerProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return (MainListFragment) target;
    }
}
