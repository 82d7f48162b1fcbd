/*
 * Abstract full-box base whose version constant is fixed at zero and whose type is null.
 */
package app.session4;

import java.util.HashSet;

public abstract class SampleEntryBox extends FullBox {

    public static final int version;

    static {
        version = 0;
        HashSet set = new HashSet();
        set.add(14);
        set.add(15);
    }
    protected SampleEntryBox() {
        super(null);
    }
}
