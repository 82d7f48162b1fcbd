/*
 * An editable iterator that moves both ways over a PersistentVectorBuilder. The builder splits its
 * elements between a trie of full 32-slot leaves under root and a tail array holding the rest.
 * Positions below the tail offset are read through a TrieIterator, and later positions index
 * straight into tail. Each edit goes through the builder, then the iterator re-reads size and
 * modCount and resets the trie iterator. Changes made to the builder by other code are caught by
 * checkForComodification.
 */
package collections;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentListIterator extends PersistentIterator {
    public final PersistentVectorBuilder list;
    /**
     * The builder modCount this iterator last saw. A mismatch means the list changed outside this
     * iterator.
     */
    public int expectedModCount;
    /**
     * Position of the element last returned by next or previous. It is -1 before any move and
     * after add or remove, and remove and set throw while it is -1.
     */
    public int lastReturned;
    public TrieIterator trieIterator;

    public PersistentListIterator(PersistentVectorBuilder vectorBuilder, int i) {
        super(i, vectorBuilder.size);
        this.list = vectorBuilder;
        this.expectedModCount = vectorBuilder.modCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.modCount()) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Points the trie iterator at the current index, reusing the existing one where possible. The
     * tail offset is size - 1 rounded down to a multiple of 32. For size 70 it is 64, so positions
     * 0 to 63 are in the trie and 64 to 69 in tail. For size 64 it is 32, so the tail is never
     * empty. The index is clamped to the offset, and the height is shift / 5 + 1 levels.
     */
    public final void resetTrieIterator() {
        Object[] objArr = this.list.root;
        if (objArr == null) {
            // With no root, every element lives in tail, and next and previous read tail directly.
            this.trieIterator = null;
            return;
        }
        int legal = this.index;
        int trieSize = this.list.size;
        int i = (trieSize - 1) & (-32);
        if (legal > i) {
            legal = i;
        }
        int i2 = (this.list.shift / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(objArr, legal, i, i2);
            return;
        }
        trieIterator.index = legal;
        trieIterator.tailOffset = i;
        trieIterator.height = i2;
        // The path array only ever grows, so a shallower trie reuses the larger array.
        if (trieIterator.path.length < i2) {
            trieIterator.path = new Object[i2];
        }
        trieIterator.path[0] = objArr;
        // When the clamped index sits exactly at the tail offset, the trie iterator is marked as
        // being at the tail and reset one position earlier.
        int inc = legal == i ? 1 : 0;
        trieIterator.atTailIndex = inc != 0;
        trieIterator.reset(legal - inc, 1);
    }
    @Override // java.util.ListIterator
    public final void add(Object element) {
        checkForComodification();
        int i = this.index;
        // Inserts before the cursor and steps past the new element, so the next call to next
        // returns the element that was next before the insert.
        this.list.add(i, element);
        this.index = i + 1;
        // An insert can change size, modCount and the trie layout, so all three are re-read from
        // the builder.
        this.size = this.list.size();
        this.expectedModCount = this.list.modCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }
    @Override // collections.PersistentIterator, java.util.ListIterator, java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i;
        TrieIterator trieIterator = this.trieIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.list;
        // With no trie, the index is already a tail position.
        if (trieIterator == null) {
            Object[] tail = persistentVectorBuilder.tail;
            this.index = i + 1;
            return tail[i];
        } else if (trieIterator.hasNext()) {
            this.index++;
            return trieIterator.next();
        } else {
            Object[] tail2 = persistentVectorBuilder.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            return tail2[i2 - trieIterator.tailOffset];
        }
    }
    @Override // collections.PersistentIterator, java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index - 1;
        TrieIterator trieIterator = this.trieIterator;
        PersistentVectorBuilder persistentVectorBuilder = this.list;
        if (trieIterator == null) {
            Object[] tail = persistentVectorBuilder.tail;
            int i = this.index - 1;
            this.index = i;
            return tail[i];
        }
        int i2 = trieIterator.tailOffset;
        // Above the tail offset the previous element is in tail; at or below it, the trie holds
        // it.
        if (this.index > i2) {
            Object[] tail2 = persistentVectorBuilder.tail;
            int i3 = this.index - 1;
            this.index = i3;
            return tail2[i3 - i2];
        }
        this.index -= 1;
        return trieIterator.previous();
    }
    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.removeAt(i);
        int i2 = this.lastReturned;
        // After next, lastReturned is index - 1, so the cursor moves back onto the removed slot.
        // After previous, lastReturned equals index, so the cursor stays. For example, next
        // returning element 3 leaves index 4, and removing it sets index to 3.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = this.list.size();
        this.expectedModCount = this.list.modCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.set(i, element);
        // Adopts the builder's new modCount so this iterator's own write does not trip the next
        // check. lastReturned is kept, so set can be called again on the same element.
        this.expectedModCount = this.list.modCount();
        // Reset so later reads go through the builder's current root.
        resetTrieIterator();
    }
}
