/*
 * Holds one process-wide mutable HashMap, shared by every caller through a static field.
 */
package app.cache2;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
