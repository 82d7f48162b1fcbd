package app.widget;

/**
 * The application component's injector interface for the app's widget (a Hilt X_GeneratedInjector role).
 * Implemented by app/di/AppComponent2, which injects nothing through it (its readers inject inline), so
 * it declares no members.
 */
public interface WidgetInjector {}
