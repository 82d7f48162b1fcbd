/*
 * Base for an immutable list whose edit operations return a new list instead of changing this one.
 * Subclasses supply the edits and a builder. plusAll appends every element through that builder
 * and builds a fresh list. contains uses indexOf, and both iterator forms start listIterator at
 * position 0.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentList extends kotlin.collections.AbstractList implements List, Collection, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * plusAll only appends to the builder and then builds it, so the builder must already hold
     * this list's elements.
     */
    public abstract PersistentVectorBuilder builder();

    public abstract PersistentList filter(ElementPredicate predicate);

    public abstract PersistentList insertAt(int i, Object obj);

    public abstract PersistentList plus(Object obj);

    public abstract PersistentList removeAt(int i);

    public abstract PersistentList setAt(int i, Object obj);

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        // indexOf returns -1 when the element is absent.
        return indexOf(element) != -1;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty argument is contained in any list and returns true at once. Otherwise the loop
        // stops at the first element this list lacks.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public PersistentList plusAll(Collection elements) {
        PersistentVectorBuilder vectorBuilder = builder();
        vectorBuilder.addAll(elements);
        return vectorBuilder.build();
    }

    @Override // java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        return new U.a(this, fromIndex, toIndex);
    }

    public PersistentList() {
        super();
    }
}
