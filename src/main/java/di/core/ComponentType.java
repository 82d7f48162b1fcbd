package di.core;

/**
 * Marks the decompiled Dagger components in app/di/ (the activity, view-model and service components) as
 * generated components; it declares no members.
 */
public interface ComponentType extends dagger.hilt.internal.GeneratedComponent {}
