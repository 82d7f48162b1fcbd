/*
 * A list iterator over either the slots of an array up to size or one value treated as a
 * one-element list. mode records which constructor was used and selects how next and previous
 * behave. The bounds come from the PersistentIterator index and size, and moving past either end
 * throws NoSuchElementException.
 */
package collections;

import java.util.NoSuchElementException;

public final class SingletonOrArrayIterator extends PersistentIterator {
    public final int mode;
    public final Object source;

    public SingletonOrArrayIterator(Object[] obj, int index, int size) {
        super(index, size);
        this.mode = 0;
        this.source = obj;
    }

    public SingletonOrArrayIterator(Object obj, int index) {
        // The size is 1, so index is 0 before the value and 1 after it. next and previous return
        // the same object and only toggle the index.
        super(index, 1);
        this.mode = 1;
        this.source = obj;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    // Reads at the index and then advances, so the array needs at least size
                    // slots.
                    return ((Object[]) this.source)[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasNext()) {
                    this.index++;
                    return this.source;
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    // Steps back first and then reads, so next followed by previous returns the
                    // same element.
                    int i = this.index - 1;
                    this.index = i;
                    return ((Object[]) this.source)[i];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.source;
                }
                throw new NoSuchElementException();
        }
    }
}
