package app.network2;

import java.util.concurrent.Semaphore;

/**
 * Bounds how many crash uploads are on the wire at once (written here: app/net/CrashUploader holds
 * one with a single permit and the tree declared none). app/network/request/RequestTask takes a
 * permit for the length of each call.
 */
public final class RequestLock extends Semaphore {
    public RequestLock(int permits) {
        super(permits);
    }
}
