package app.common;

/**
 * Common parent of the one-value request arguments (IntHolder, ObjectHolder) that the request
 * runners receive and cast back to read their value.
 */
public abstract class SelectionPair {
}
