/*
 * A Kotlin suspend lambda that starts four startup coroutines, AppStartupTask, ConfigStartupTask,
 * PreloadStartupTask and ScheduleStartupTask, as children of the scope it is invoked with.
 * invoke() goes through create(), which stores the scope, and then runs invokeSuspend, which reads
 * the stored scope back.
 */
package app.di;

import kotlin.ResultKt;

import com.caltavik.muslimday.TheApplication;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Launches the application's startup tasks in the given scope. */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured by create() and read back as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final TheApplication application;

    public StartupCoroutine(TheApplication application, Continuation completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Creates a new instance per call to carry the scope. An instance made only by the
        // constructor has a null scope, and its invokeSuspend would fail at the first launch.
        StartupCoroutine coroutine = new StartupCoroutine(application, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Always returns Unit, whatever invokeSuspend returns.
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        TheApplication application = this.application;
        // Each task is passed a null completion, because launch supplies its own. With an empty
        // context and DEFAULT start, each child is scheduled on the scope's dispatcher, and the
        // order of these lines does not fix the order in which they finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupTask(application, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigStartupTask(application, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadStartupTask(application, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleStartupTask(application, null));
        // Returns as soon as the four launches are made, not when the children complete.
        return Unit.INSTANCE;
    }
}
