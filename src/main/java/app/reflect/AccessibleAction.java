/*
 * Makes the given reflected field accessible when run as a privileged action, and returns null.
 */
package app.reflect;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class AccessibleAction implements PrivilegedAction {
    public final int mode;
    public final Field index;

    @Override
    public final Object run() {
        // setAccessible throws if the runtime refuses access to this field.
        this.index.setAccessible(true);
        return null;
    }

    public AccessibleAction(final Field index, final int mode) {
        this.mode = mode;
        this.index = index;
    }
}
