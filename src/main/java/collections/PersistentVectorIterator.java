/*
 * A read-only iterator that moves both ways over a vector given as a root trie, a tail array, a
 * size and a trie height. Positions below the tail offset come from a TrieIterator; the offset is
 * size - 1 rounded down to a multiple of 32. The remaining positions come from tail at index minus
 * that offset.
 */
package collections;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends PersistentIterator {
    public final Object[] tail;
    public final TrieIterator trieIterator;

    /**
     * The arguments are the start index, size, root, trie height and tail. The height goes to
     * TrieIterator unchanged.
     */
    public PersistentVectorIterator(int index, int i, Object[] objArr, int i2, Object[] objArr2) {
        super(index, i);
        this.tail = objArr2;
        int trieSize = (i - 1) & (-32);
        // The trie iterator cannot start past the end of the trie, so a start position inside the
        // tail is clamped to the offset. The outer index keeps the real position.
        if (index > trieSize) {
            index = trieSize;
        }
        this.trieIterator = new TrieIterator(objArr, index, trieSize, i2);
    }
    @Override
    public Object next() {
        if (hasNext()) {
            if (trieIterator.hasNext()) {
                this.index++;
                return trieIterator.next();
            }
            int i = this.index;
            this.index = i + 1;
            // For example, size 40 gives offset 32, so index 35 reads tail[3].
            return tail[i - trieIterator.tailOffset];
        }
        throw new NoSuchElementException();
    }
    @Override
    public Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            TrieIterator trieIterator = this.trieIterator;
            int i2 = trieIterator.tailOffset;
            if (i > i2) {
                Object[] objArr = this.tail;
                int i3 = i - 1;
                this.index = i3;
                return objArr[i3 - i2];
            }
            this.index = i - 1;
            return trieIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
