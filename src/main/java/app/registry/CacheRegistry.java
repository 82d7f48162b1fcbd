/*
 * Holds one process-wide HashMap, created empty with initial capacity zero.
 */
package app.registry;

import java.util.HashMap;

public abstract class CacheRegistry {

    public static final HashMap cache = new HashMap(0);
}
