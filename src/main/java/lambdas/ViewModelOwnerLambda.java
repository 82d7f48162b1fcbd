package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of the owner lazy of a fragment's `by viewModels()` (`lazy(NONE) { ownerProducer() }`):
 * runs the owner producer it was built with and casts its result to ViewModelStoreOwner. Not in the
 * tree: written from its one caller, MainListFragment (kind 9).
 */
public final class ViewModelOwnerLambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerLambda(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
