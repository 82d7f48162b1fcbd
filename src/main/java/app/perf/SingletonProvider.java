/*
 * A ValueProvider that returns the library-wide instance of SettingsResolver for kind 0,
 * RemoteConfigManager for kind 1 and SessionManager for any other kind, calling the static
 * getInstance() on every get().
 */
package app.perf;

import app.util.PerfModule;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import di.checks.ProvideChecks;
import di.providers.ValueProvider;

import perfsettings.SettingsResolver;

/** Provides one of the performance-monitoring singletons, chosen by kind. */
public final class SingletonProvider implements ValueProvider {

  public final int kind;

  /**
   * The module argument is not kept; only kind decides the result.
   */
  public SingletonProvider(PerfModule module, int kind) {
    this.kind = kind;
  }

  public final Object get() {
    switch (kind) {
      case 0:
        {
          SettingsResolver resolver = SettingsResolver.getInstance();
          ProvideChecks.checkNotNull(resolver);
          return resolver;
        }
      case 1:
        {
          RemoteConfigManager manager = RemoteConfigManager.getInstance();
          ProvideChecks.checkNotNull(manager);
          return manager;
        }
      // Covers every kind except 0 and 1, negatives included.
      default:
        {
          SessionManager manager = SessionManager.getInstance();
          ProvideChecks.checkNotNull(manager);
          return manager;
        }
    }
  }
}
