/*
 * Holds one process-wide concurrent map, shared through a static field.
 */
package app.credential;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CredentialCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
