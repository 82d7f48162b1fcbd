/*
 * Lazily obtains one value from a wrapped Provider and returns that same value on every call,
 * using double-checked locking over the volatile instance field. The first get runs the provider
 * under the object's lock, stores the result and drops the provider reference. Later calls return
 * from the unlocked fast path.
 */
package app.inject;

import dagger.Lazy;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider, Lazy {
    /**
     * A sentinel distinct from every provided value, including null, so a null result is cached
     * like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider provider) {
        this.provider = provider;
    }

    public static Provider wrap(InstanceProvider provider) {
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object objProvide = this.instance;
        Object obj = UNINITIALIZED;
        if (objProvide == obj) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored the value between
                // the first read and acquiring the lock.
                objProvide = this.instance;
                if (objProvide == obj) {
                    objProvide = this.provider.get();
                    // The monitor is reentrant, so provider.get may call back into this get on the
                    // same thread and store a value first. If that inner call stored B and this
                    // call got A, the exception reports "B & A". A recursive result identical to A
                    // is accepted.
                    Object obj2 = this.instance;
                    if (obj2 != obj && obj2 != objProvide) {
                        StringBuilder sb =
                                new StringBuilder(
                                        "Scoped provider was invoked recursively returning different results: ");
                        sb.append(obj2);
                        sb.append(" & ");
                        sb.append(objProvide);
                        sb.append(
                                ". This is likely due to a circular dependency.");
                        throw new IllegalStateException(sb.toString());
                    }
                    this.instance = objProvide;
                    this.provider = null;
                }
            }
        }
        return objProvide;
    }
}
