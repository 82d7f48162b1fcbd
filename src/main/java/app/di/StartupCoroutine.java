package app.di;

import app.navigation3.ResultChecks;

import com.caltavik.muslimday.TheApplication;

import continuation.ResumeCallback;

import coroutinebase.SuspendBlock;

import coroutines.TaskLauncher;
import coroutines.TaskScope;

import functions.TwoArgFunction;

import lang.UnitValue;

/** Launches the application's startup tasks in the given scope. */
public final class StartupCoroutine extends SuspendBlock implements TwoArgFunction {

    /**
     * Captured by create() and read back as a TaskScope in invokeSuspend.
     */
    public Object scope;
    public final TheApplication application;

    public StartupCoroutine(TheApplication application, ResumeCallback completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final ResumeCallback create(Object scope, ResumeCallback completion) {
        StartupCoroutine coroutine = new StartupCoroutine(application, completion);
        // Without this, a coroutine built by the constructor alone has a null scope and
        // invokeSuspend would fail its cast target.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Always returns UnitValue, whatever invokeSuspend returns.
        StartupCoroutine coroutine = (StartupCoroutine) create((TaskScope) scope, (ResumeCallback) completion);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        TaskScope scope = (TaskScope) this.scope;
        TheApplication application = this.application;
        // All four tasks share the captured scope and each gets a null completion.
        TaskLauncher.launch(scope, new AppStartupTask(application, null));
        TaskLauncher.launch(scope, new ConfigStartupTask(application, null));
        TaskLauncher.launch(scope, new PreloadStartupTask(application, null));
        TaskLauncher.launch(scope, new ScheduleStartupTask(application, null));
        return UnitValue.INSTANCE;
    }
}
