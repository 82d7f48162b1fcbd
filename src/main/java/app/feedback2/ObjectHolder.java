/*
 * SelectionPair subtype that holds one final object reference, null included, set at construction.
 */
package app.feedback2;

import app.common.SelectionPair;

public final class ObjectHolder extends SelectionPair {
    public final Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }
}
