/*
 * Holds a single static HashMap, created empty; the final field is never reassigned.
 */
package app.di;

import java.util.HashMap;

public abstract class ClassCache {
  public static final HashMap cache = new HashMap(0);
}
