package di.providers;

import javax.inject.Provider;

/**
 * javax.inject.Provider under the name the decompiled components in app/di/ type their binding
 * fields with (AppComponent2, ActivityComponent, RetainedComponent, app/perf/).
 */
public interface ValueProvider<T> extends Provider<T> {}
