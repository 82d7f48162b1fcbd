/*
 * Continuation frame for StateCollector.buildCategories. When it is resumed, invokeSuspend stores
 * the incoming result, sets the sign bit of state, and calls buildCategories again with a null
 * first argument and this frame.
 */
package app.renveria.factory;

import app.home.StateCollector;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public final StateCollector owner;

    public RetryContinuation(StateCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.buildCategories(null, this);
    }
}
