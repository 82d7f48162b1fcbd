/*
 * Reacts to flow emissions for the Dravaza screen. One mode feeds the fragment's list adapter, and
 * the other reports the outcome of a favorite change. $favorite is the flag captured at
 * construction, and its meaning depends on the mode. Each emit returns Unit.INSTANCE without
 * suspending.
 */
package app.dravaza;

import app.adapter.GeneralListAdapter;
import app.result.ApiResult;
import app.ui.listeners.FavoriteChangeListener;

import com.caltavik.quran.ui.screen.dravaza.DravazaFragment;

import items.DravazaDetailsWrapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Mode 0 takes a list emission for a DravazaFragment; any other mode takes an ApiResult for a
 * FavoriteChangeHandler. thisRef must match the mode, or the cast fails.
 */
public final class DravazaStateCollector implements FlowCollector {
    public final int mode;
    public final Object thisRef;
    public final boolean $favorite;

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                final List list = (List) o;
                ArrayList filtered = new ArrayList();
                // Keeps items whose details carry any non-null favorite value, whatever its truth.
                // For example, [a with false, b with null] keeps only a.
                for (final Object next : list) {
                    if (((DravazaDetailsWrapper) next).getDravazaDetails().getFavorite() != null) {
                        filtered.add(next);
                    }
                }
                // The filtered list is always built but is used only when $favorite is true;
                // otherwise the full emitted list is submitted.
                if (!this.$favorite) {
                    filtered = null;
                }
                List submitItems;
                if (filtered != null) {
                    submitItems = filtered;
                } else {
                    submitItems = list;
                }
                ((GeneralListAdapter) ((DravazaFragment) this.thisRef).getAdapter())
                        .submitItems(submitItems, () -> { });
                return Unit.INSTANCE;
            }
            default: {
                final ApiResult result = (ApiResult) o;
                final boolean success = result instanceof ApiResult.SuccessResult;
                final FavoriteChangeListener listener = (FavoriteChangeListener) this.thisRef;
                final boolean favorite = this.$favorite;
                // Success reports (true, favorite), and error or failure reports (false,
                // !favorite), the flag flipped back. EmptyResult reports nothing, and any other
                // subtype throws NoWhenBranchMatchedException.
                if (success) {
                    listener.onFavoriteChangedResult(true, favorite);
                } else if (!(result instanceof ApiResult.ErrorResult) && !(result instanceof ApiResult.FailureResult)) {
                    if (!(result instanceof ApiResult.EmptyResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    listener.onFavoriteChangedResult(false, !favorite);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DravazaStateCollector(final Object thisRef, final boolean $favorite, final int mode) {
        this.mode = mode;
        this.thisRef = thisRef;
        this.$favorite = $favorite;
    }
}
