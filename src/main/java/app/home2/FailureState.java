/*
 * Failure state that wraps an exception. equals and hashCode both delegate to that exception, so
 * the exception must not be null.
 */
package app.home2;

public final class FailureState extends MimeTraState {
    public final Exception throwable;

    public FailureState(Exception exc) {
        this.throwable = exc;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            // Two states are equal only when their exceptions are equal under Exception.equals,
            // which is identity unless a subclass overrides it.
            return object instanceof FailureState && this.throwable.equals(((FailureState)object).throwable) ? true : false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureState(throwable=" + this.throwable + ")";
    }
}
