/*
 * Holds only the application component, in the same shape as FeatureModule, for the job-service
 * injector interface it implements.
 */
package app.di;

import app.job.JobServiceInjector;

import di.core.ComponentType;

public final class ServiceModule
    implements JobServiceInjector,
        ComponentType {

  public final AppComponent2 appComponent;

  public ServiceModule(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }
}
