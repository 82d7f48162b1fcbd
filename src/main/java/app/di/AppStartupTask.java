package app.di;

import android.content.Context;
import android.os.Handler;

import app.navigation3.ResultChecks;
import app.task.TaskRunnable;

import com.caltavik.muslimday.TheApplication;

import continuation.ResumeCallback;

import coroutinebase.SuspendBlock;

import coroutines.TaskScope;

import functions.TwoArgFunction;

import lang.UnitValue;

/** Posts a task to the main thread with a short delay. */
public final class AppStartupTask extends SuspendBlock implements TwoArgFunction {

    public final TheApplication application;

    /**
     * Arity 2 matches the two-argument invoke(scope, completion).
     */
    public AppStartupTask(TheApplication application, ResumeCallback completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final ResumeCallback create(Object value, ResumeCallback completion) {
        // The value argument is ignored, and only the application carries over to the new task.
        return new AppStartupTask(application, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh task on each call and runs it at once; the return value is always
        // UnitValue.
        AppStartupTask task = (AppStartupTask) create((TaskScope) scope, (ResumeCallback) completion);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        int flags = TheApplication.runtimeFlags;
        Context context = this.application;
        // Delay is 250 milliseconds, and the application's main looper makes TaskRunnable run on
        // the main thread.
        new Handler(context.getMainLooper()).postDelayed(new TaskRunnable(context, 11), 250L);
        return UnitValue.INSTANCE;
    }
}
