package mainlist;

import adapters.MainListAdapter;

import app.home2.MimeTraViewModel;
import app.home2.SuccessState;

import com.caltavik.mimetra.ui.mimetra.MainListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The coroutine MainListFragment launches in its lifecycle scope on each view creation: collects the
 * view model's state and hands the names of each SuccessState to the list's adapter (loading and
 * failure states leave the list as it is). Not in the tree: written from its one caller.
 */
public final class MainListLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainListFragment fragment;

    public MainListLoader(MainListFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MimeTraViewModel viewModel = (MimeTraViewModel) fragment.viewModel.getValue();
        FlowCollector<Object> collector = (state, cont) -> {
            if (state instanceof SuccessState) {
                ((MainListAdapter) fragment.adapter.getValue()).submitList(((SuccessState) state).getMimeTra());
            }
            return Unit.INSTANCE;
        };
        // The state flow never completes, so this runs until the lifecycle scope is cancelled.
        return viewModel.getState().collect(collector, continuation);
    }
}
