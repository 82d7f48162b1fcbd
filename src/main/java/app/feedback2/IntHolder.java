/*
 * Immutable SelectionPair subtype that carries one int, fixed at construction.
 */
package app.feedback2;

import app.common.SelectionPair;

public final class IntHolder extends SelectionPair {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
