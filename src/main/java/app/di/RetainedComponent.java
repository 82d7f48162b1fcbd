package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import di.providers.Provider2;
import di.providers.ValueProvider;
import di.scopes.RetainedEntry;

/**
 * Component for retained state, built from the application component.
 */
public final class RetainedComponent
    implements ActivityRetainedComponent,
        RetainedEntry,
        GeneratedComponent {

  public final AppComponent2 appComponent;

  public final ValueProvider serviceProvider;

  public final ServiceFactory serviceFactory;
  public final RetainedComponent self = this;

  public RetainedComponent(AppComponent2 appComponent) {
    this.appComponent = appComponent;
    // Index 0 goes through Provider2, while index 1 stays a plain factory.
    this.serviceProvider =
        Provider2.of(new ServiceFactory(appComponent, 0, 0));
    this.serviceFactory = new ServiceFactory(appComponent, 1, 0);
  }
}
