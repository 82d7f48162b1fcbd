package app.util;

/**
 * Firebase Performance's injection module (FirebasePerformanceModule), whose library is not on the
 * class path here: it holds the app, the installations and the remote-config and transport
 * providers that app.perf.DelegatingProvider hands out by kind. Written from that caller.
 */
public final class PerfModule {

  public final Object app;
  public final Object installations;
  public final Object remoteConfigProvider;
  public final Object transportProvider;

  public PerfModule(Object app, Object installations, Object remoteConfigProvider,
      Object transportProvider) {
    this.app = app;
    this.installations = installations;
    this.remoteConfigProvider = remoteConfigProvider;
    this.transportProvider = transportProvider;
  }
}
