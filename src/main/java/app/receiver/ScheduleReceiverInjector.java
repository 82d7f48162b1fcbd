package app.receiver;

/**
 * The application component's injector interface for a scheduling broadcast receiver (a Hilt X_GeneratedInjector role).
 * Implemented by app/di/AppComponent2, which injects nothing through it (its readers inject inline), so
 * it declares no members.
 */
public interface ScheduleReceiverInjector {}
