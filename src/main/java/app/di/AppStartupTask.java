/*
 * A Kotlin suspend lambda that, when run, posts a TaskRunnable over the application context to the
 * main thread's Looper with a 250 ms delay, then returns Unit without waiting for it.
 */
package app.di;

import android.content.Context;
import android.os.Handler;

import kotlin.ResultKt;
import app.task.TaskRunnable;

import com.caltavik.muslimday.TheApplication;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** Posts a task to the main thread with a short delay. */
public final class AppStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TheApplication application;

    public AppStartupTask(TheApplication application, Continuation completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries over only the application, so each run gets its own instance.
        return new AppStartupTask(application, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh task on each call and runs it at once; the return value is always
        // Unit.
        AppStartupTask task = (AppStartupTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the resumed result is a failure; invoke() passes Unit, which is not
        // one.
        ResultKt.throwOnFailure(result);
        int flags = TheApplication.runtimeFlags;
        Context context = this.application;
        // postDelayed returns at once, so the coroutine completes before the runnable runs on the
        // main thread.
        new Handler(context.getMainLooper()).postDelayed(new TaskRunnable(context, 11), 250L);
        return Unit.INSTANCE;
    }
}
