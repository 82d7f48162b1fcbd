/*
 * A suspendable Kotlin coroutine body bound to one ResourceWorker. When run, it rethrows any
 * failure carried by the resume result. Otherwise it posts a SourceTask for the worker's source to
 * the shared ServiceHub dispatcher and finishes with Unit.
 */
package app.session4;

import app.util2.ResourceWorker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import services.ServiceHub;
import startup.SourceTask;

public final class FlushLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResourceWorker owner;

    public FlushLambda(ResourceWorker workerThread, Continuation completion) {
        super(2, completion);

        this.owner = workerThread;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        // The worker's source must be a SessionSource, or the cast throws ClassCastException.
        ServiceHub.instance.dispatcher.dispatch(new SourceTask((SessionSource) owner.source));

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; each copy keeps the same owner and only swaps the
        // completion.
        return new FlushLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for this call and runs its body at once.
        return ((FlushLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
