package injection;

/**
 * The application component's injector interface for BootReceiver (a Hilt X_GeneratedInjector role). Implemented by
 * app/di/AppComponent2, which injects nothing through it (the receiver injects inline), so it declares no members.
 */
public interface BootReceiverInjector {}
