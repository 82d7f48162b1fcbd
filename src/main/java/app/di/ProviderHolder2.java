/*
 * Wraps a single ServiceFactory; AppComponent2 hands one out through index 25.
 */
package app.di;

public final class ProviderHolder2 {

  public final ServiceFactory provider;

  public ProviderHolder2(ServiceFactory provider) {
    this.provider = provider;
  }
}
