package app.browser;

/**
 * One of the activity component's injector interfaces (a Hilt X_GeneratedInjector role). Implemented by
 * app/di/ActivityComponent; activities are injected by app/home/ActivityInjector, so it declares no members.
 */
public interface BrowserActivityInjector {}
