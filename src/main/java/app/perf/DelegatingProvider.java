/*
 * A ValueProvider whose get() depends on kind. Kinds 0 to 3 return one field of a PerfModule held
 * as the delegate, after a null check; any other kind forwards to a ValueProvider delegate. The
 * no-argument constructor makes a forwarding provider, kind 4, with no delegate, and AppComponent2
 * fills that delegate exactly once.
 */
package app.perf;

import app.util.PerfModule;

import com.google.firebase.FirebaseApp;

import di.checks.ProvideChecks;
import di.providers.ValueProvider;


import com.google.firebase.installations.FirebaseInstallationsApi;

import javax.inject.Provider;

/**
 * Provides one of the performance module's dependencies, chosen by kind, or forwards to a
 * delegate provider that is set later.
 */
public final class DelegatingProvider implements ValueProvider {

  public final int kind;
  /**
   * Not final, because the forwarding form starts null and is assigned from outside. Its runtime
   * type follows kind: a PerfModule for 0 to 3, a ValueProvider otherwise.
   */
  public Object delegate;

  public DelegatingProvider() {
    this.kind = 4;
  }

  public DelegatingProvider(PerfModule module, int kind) {
    this.kind = kind;
    this.delegate = module;
  }

  public final Object get() {
    switch (kind) {
      case 0:
        {
          FirebaseApp app = (FirebaseApp) ((PerfModule) delegate).app;
          ProvideChecks.checkNotNull(app);
          return app;
        }
      case 1:
        {
          FirebaseInstallationsApi installations =
              (FirebaseInstallationsApi) ((PerfModule) delegate).installations;
          ProvideChecks.checkNotNull(installations);
          return installations;
        }
      case 2:
        {
          com.google.firebase.inject.Provider remoteConfigProvider =
              (com.google.firebase.inject.Provider) ((PerfModule) delegate).remoteConfigProvider;
          ProvideChecks.checkNotNull(remoteConfigProvider);
          return remoteConfigProvider;
        }
      case 3:
        {
          com.google.firebase.inject.Provider transportProvider =
              (com.google.firebase.inject.Provider) ((PerfModule) delegate).transportProvider;
          ProvideChecks.checkNotNull(transportProvider);
          return transportProvider;
        }
      default:
        {
          // Every kind outside 0 to 3, negatives included, lands here. A PerfModule delegate fails
          // this cast with ClassCastException, and a null delegate throws IllegalStateException.
          Provider provider = (ValueProvider) this.delegate;
          if (provider == null) {
            throw new IllegalStateException();
          }
          return provider.get();
        }
    }
  }
}
