/*
 * Fragment that shows the main list in a RecyclerView. onCreateView inflates the data-bound layout
 * and stores the binding. onViewCreated then reads that binding, sets up the recycler, attaches
 * the lazily built adapter and launches a loading coroutine. The MimeTraViewModel is a lazy that
 * receives one shared owner lazy through its store, extras and factory producers.
 */
package com.caltavik.mimetra.ui.mimetra;

import lambdas.OwnerProvider;
import app.lambda2.ValueGetter;
import lambdas.ViewModelFactoryProducer;
import lambdas.ViewModelOwnerLambda;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapters.MainListAdapter;

import bindings.ListFragmentBinding;

import factories.AdapterFactory;

import mainlist.MainListLoader;
import app.home2.MimeTraViewModel;

import recycler.RecyclerViewUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.mimetra.R;

import androidx.lifecycle.LifecycleOwnerKt;

public final class MainListFragment extends Hilt_MainListFragment {
    /**
     * Assigned in onCreateView; onViewCreated throws if it is still unset.
     */
    public ListFragmentBinding binding;
    public final Lazy viewModel;

    /**
     * Built on the first getValue in onViewCreated and reused for later views of the same fragment
     * instance.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(this, 25));

    public MainListFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(9, this);
        // NONE mode is unsynchronized; the single ownerLazy is shared by all three producers
        // below, so the owner is resolved once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProvider, 9));
        // No ViewModel is created here; MimeTraViewModel is built on the first
        // viewModel.getValue().
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MimeTraViewModel.class),
                (Function0) new ValueGetter(ownerLazy, 18),
                (Function0) new ValueGetter(ownerLazy, 19),
                new ViewModelFactoryProducer(this, ownerLazy, 9));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ListFragmentBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.list_fragment,
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        this.binding = binding;

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ListFragmentBinding binding = this.binding;
        // If onCreateView never stored a binding, this throws UninitializedPropertyAccessException
        // naming the property.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        RecyclerViewUtils.setup(recyclerView);
        recyclerView.setAdapter((MainListAdapter) adapter.getValue());

        // Runs in the fragment's lifecycle scope rather than the view's, so it is cancelled when
        // the fragment is destroyed; DEFAULT start schedules it immediately.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), 
                EmptyCoroutineContext.INSTANCE, 
                CoroutineStart.DEFAULT, 
                new MainListLoader(this, null));
    }
}
