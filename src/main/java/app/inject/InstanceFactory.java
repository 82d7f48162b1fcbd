/*
 * Provider that returns one fixed object on every get. of rejects null with a
 * NullPointerException, while the constructor stores whatever it is given.
 */
package app.inject;

import dagger.Lazy;

public final class InstanceFactory implements InstanceProvider, Lazy {
    public final Object instance;

    public InstanceFactory(Object obj) {
        this.instance = obj;
    }

    public static InstanceFactory of(Object obj) {
        if (obj == null) {
            throw new NullPointerException(
                    "instance cannot be null");
        }
        return new InstanceFactory(obj);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
