package com.caltavik.mimetra.ui.mimetra;

import lambdas.OwnerProvider;
import lambdas.StoreOwnerProducer;
import lambdas.ViewModelFactoryProducer;
import lambdas.ViewModelOwnerLambda;

import Ag.i_2;

import Bh.d_2;
import Bh.f_2;
import Bh.l_2;

import Hg.g_2;

import Ph.t_2;

import adapters.MainListAdapter;

import bindings.ListFragmentBinding;

import factories.AdapterFactory;

import mainlist.MainListLoader;
import mainlist.MainListViewModel;

import util.RecyclerViewUtils;

import Zh.G_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.mimetra.R;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Shows the main list in a RecyclerView, using the binding from list_fragment.
 */
public final class MainListFragment extends Hilt_MainListFragment {
    public ListFragmentBinding binding;
    public final A3.a_2 viewModel;

    public final l_2 adapter = g_2.g(new AdapterFactory(this, 25));

    public MainListFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(9, this);
        // One ownerLazy is shared by both store-owner producers and the factory producer, so all
        // three resolve the same owner.
        d_2 ownerLazy = g_2.f(f_2.NONE, new ViewModelOwnerLambda(ownerProvider, 9));
        viewModel = i_2.h(
                this,
                t_2.a(MainListViewModel.class),
                new StoreOwnerProducer(ownerLazy, 18),
                new StoreOwnerProducer(ownerLazy, 19),
                new ViewModelFactoryProducer(this, ownerLazy, 9));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Ph.i_2.f(inflater, "inflater");

        ListFragmentBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_fragment,
                container,
                false);
        Ph.i_2.e(binding, "inflate(...)");

        // Kept in a field because onViewCreated reads it after onCreateView returns.
        this.binding = binding;

        View root = binding.getRoot();
        Ph.i_2.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Ph.i_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ListFragmentBinding binding = this.binding;
        // binding is set only in onCreateView, so null here means that step never ran. The method
        // never continues past this branch.
        if (binding == null) {
            Ph.i_2.n("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Ph.i_2.c(recyclerView);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setAdapter((MainListAdapter) adapter.getValue());

        // This runs on every view creation, so a recreated view starts a new MainListLoader.
        G_2.v(
                LifecycleOwnerKt.getLifecycleScope(this), 
                null, 
                null, 
                new MainListLoader(this, null), 
                3);
    }
}
