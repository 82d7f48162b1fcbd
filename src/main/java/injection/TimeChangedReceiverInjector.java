package injection;

/**
 * The application component's injector interface for TimeChangedReceiver (a Hilt X_GeneratedInjector role). Implemented by
 * app/di/AppComponent2, which injects nothing through it (the receiver injects inline), so it declares no members.
 */
public interface TimeChangedReceiverInjector {}
