package di.entry;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's entry point for its default view-model factory (Hilt's
 * DefaultViewModelFactories.ActivityEntryPoint), implemented by app/di/ActivityComponent.
 */
public interface ActivityViewModelEntry
    extends DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent {}
