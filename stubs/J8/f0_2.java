/* Stand-in for Guava's RegularImmutableList under its minified name: an unmodifiable list; e = the empty one. */
package J8;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class f0_2 extends AbstractList<Object> {
    public static final f0_2 e = new f0_2(new Object[0]);

    private final List<Object> items;

    f0_2(Object[] items) {
        this.items = Arrays.asList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
