package taskexec

import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** Scrambled names for WorkManager's TaskExecutor. */
typealias WorkTaskExecutor = TaskExecutor
typealias WorkTaskExecutorImpl = TaskExecutor

/** The scrambled name of TaskExecutor.executeOnTaskThread. */
fun TaskExecutor.execute(runnable: Runnable) = executeOnTaskThread(runnable)
