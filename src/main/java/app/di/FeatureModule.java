/*
 * The service component returned by AppComponent2.serviceComponentBuilder(), a new one per
 * build(). It holds only the application component, through which its readers reach application
 * bindings.
 */
package app.di;

import app.service.ForegroundServiceInjector;
import app.service.ServiceInjector;
import app.sync.SyncJobInjector;
import app.sync.SyncServiceInjector;

import di.core.ComponentType;

public final class FeatureModule
    implements ServiceInjector,
        ForegroundServiceInjector,
        SyncServiceInjector,
        SyncJobInjector,
        dagger.hilt.android.components.ServiceComponent,
        ComponentType {

  public final AppComponent2 appComponent;

  public FeatureModule(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }
}
