/*
 * Runs each submitted task at once on the calling thread, so execute returns only after the task
 * finishes, and the task's exceptions reach the caller.
 */
package executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor{
    public static final DirectExecutor INSTANCE = new DirectExecutor();
    public DirectExecutor(){
    }

    @Override
    public void execute(Runnable runnable){
        runnable.run();
    }
}
