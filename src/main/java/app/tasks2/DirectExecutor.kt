package app.tasks2

import java.util.concurrent.Executor

/** An executor that executes tasks on the current thread. */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        // Runs on the calling thread, and any exception thrown by the command reaches the caller.
        command.run()
    }
}
