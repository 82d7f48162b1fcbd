package di.entry;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point for building fragment components (Hilt's
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint), implemented by app/di/ActivityComponent.
 */
public interface ActivityFactoryEntry extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {}
