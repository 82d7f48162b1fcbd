/*
 * Holds one shared static HashMap, created empty, for any code to fill.
 */
package app.cache3;

import java.util.HashMap;

public abstract class ResourceCache {

	// Static ......................................................................................

	public static final HashMap entries = new HashMap(0);
}
