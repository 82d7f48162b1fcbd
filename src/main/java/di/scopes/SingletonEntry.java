package di.scopes;

/**
 * An entry point on the application (singleton) component (a Hilt generated EntryPoint role).
 * Implemented by app/di/AppComponent2, which injects nothing through it (its readers inject inline), so
 * it declares no members.
 */
public interface SingletonEntry {}
