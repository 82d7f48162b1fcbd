/*
 * Wraps a single ServiceFactory; AppComponent2 hands one out through index 24.
 */
package app.di;

public final class ProviderHolder {

  public final ServiceFactory provider;

  public ProviderHolder(ServiceFactory provider) {
    this.provider = provider;
  }
}
