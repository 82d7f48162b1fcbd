package app.sync;

/**
 * One of the service component's injector interfaces (a Hilt X_GeneratedInjector role). Implemented by
 * app/di/FeatureModule or ServiceModule; the services inject inline, so it declares no members.
 */
public interface SyncServiceInjector {}
