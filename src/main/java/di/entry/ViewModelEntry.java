package di.entry;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component's entry point for the view-model map (Hilt's
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint), implemented by app/di/ViewModelModule.
 */
public interface ViewModelEntry
    extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent {}
