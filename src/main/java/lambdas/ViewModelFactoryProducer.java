package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factoryProducer of a fragment's `by viewModels()`: the owner's default factory when the owner
 * has one, else the fragment's own defaultViewModelProviderFactory (the rule app/ui/actions/SdkCore's
 * fragment cases follow). Not in the tree: written from its one caller, MainListFragment (kind 9).
 */
public final class ViewModelFactoryProducer implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;
    public final int kind;

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy, int kind) {
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory fromOwner = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            if (fromOwner != null) {
                return fromOwner;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
