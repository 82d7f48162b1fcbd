/*
 * Pairs a ServiceFactory with an int id, both fixed at construction.
 */
package app.di;

public final class ProviderKey {

  public final int id;
  public final ServiceFactory provider;

  public ProviderKey(ServiceFactory provider, int id) {
    this.id = id;
    this.provider = provider;
  }
}
