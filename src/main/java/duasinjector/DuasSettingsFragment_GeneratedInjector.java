package duasinjector;

/**
 * One fragment's injector interface on the fragment component (a Hilt X_GeneratedInjector role). Implemented by
 * app/di/AppComponent; the fragment's Hilt_ base injects its fields inline, so it declares no members.
 */
public interface DuasSettingsFragment_GeneratedInjector {}
