package di.app;

/**
 * The application component's injector interface for the Application (the Hilt App_GeneratedInjector role).
 * Implemented by app/di/AppComponent2, which injects nothing through it (its readers inject inline), so
 * it declares no members.
 */
public interface ApplicationEntry {}
