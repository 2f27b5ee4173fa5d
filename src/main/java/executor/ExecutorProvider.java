package executor;

import java.util.concurrent.Executor;

/**
 * Executors that the futures code hands its listeners to.
 */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    /**
     * Runs each task at once on the calling thread.
     */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
