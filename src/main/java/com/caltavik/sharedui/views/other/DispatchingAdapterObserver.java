/*
 * Forwards RecyclerView adapter change callbacks to one target, according to a mode fixed at
 * construction. In mode 1 every range callback goes through onChanged, which calls
 * onAdapterChanged(true) on the target. In mode 2 each callback calls dispatch() on the target.
 * Mode 0 ignores every change except an insert at the start, which may scroll the target's
 * RecyclerView. The type the target must have depends on the mode, and a mismatch fails with
 * ClassCastException when the first callback arrives.
 */
package com.caltavik.sharedui.views.other;

import actions.ActionDispatcher;

import app.adapter.GeneralListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import handlers.AdapterChangeHandler;

import app.util3.ViewHelpers;

public final class DispatchingAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final int mode;
    /**
     * Cast on each callback to GeneralListAdapter in mode 0, AdapterChangeHandler in mode 1 or
     * ActionDispatcher in mode 2.
     */
    public final Object target;

    public DispatchingAdapterObserver(Object target , int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** The callbacks' shared step (onChanged), under the name they call it by. */
    public void a() {
        onChanged();
    }



    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (mode) {
            case 0:
                break;
            case 1:
                a();
                break;
            case 2:
                ((ActionDispatcher) target).dispatch();
                break;
        }

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (mode) {
            // Reached by every mode other than 1 and 2; the library's default forwards to the
            // two-argument overload, which does nothing for those modes.
            default:
                super.onItemRangeChanged(positionStart, itemCount, payload);
                break;
            case 1:
                a();
                break;
            case 2:
                ((ActionDispatcher) target).dispatch();
                break;
        }

    }

    @Override
    public void onItemRangeRemoved(int startIndex, int itemCount) {
        switch (mode) {
            case 0:
                break;
            case 1:
                a();
                break;
            case 2:
                ((ActionDispatcher) target).dispatch();
                break;
        }

    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {

        switch (mode) {
            case 0:
                // Keeps the list at the top when items are inserted at the start while it is scrolled near it
                if (positionStart == 0 && ViewHelpers.firstVisiblePosition(((GeneralListAdapter) target).getRecyclerView()) <= 1)
                    ((GeneralListAdapter) target).getRecyclerView().scrollToPosition(positionStart);
                break;
            case 1:
                a();
                break;
            // Unlike the other callbacks, every mode other than 0 and 1 dispatches here, not only
            // mode 2.
            default:
                ((ActionDispatcher) target).dispatch();
                break;
        }


    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (mode) {
            case 0:
                break;
            case 1:
                a();
                break;
            case 2:
                ((ActionDispatcher) target).dispatch();
                break;
        }

    }

    @Override
    public void onChanged() {
        // Called by the framework for full data-set changes and, through a(), for every range
        // change in mode 1; that path always passes true.
        switch (mode) {
            case 0:
                break;
            case 1:
                ((AdapterChangeHandler) target).onAdapterChanged(true);
                break;
            case 2:
                ((ActionDispatcher) target).dispatch();
                break;
        }

    }
}
