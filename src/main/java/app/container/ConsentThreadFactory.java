package app.container;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

/**
 * Names each worker thread for the executor it serves and records the newest one, which lets that
 * executor detect calls made from its own worker.
 */
public final class ConsentThreadFactory implements ThreadFactory {
    public final ConsentExecutor executor;

    public ConsentThreadFactory(ConsentExecutor executor) {
        this.executor = executor;
    }

    @Override public Thread newThread(Runnable r) {
        // Counter starts at 1, so the first thread gets suffix 1 and each replacement after an
        // idle timeout gets the next number.
        Thread thread = new Thread(r, "Google consent worker #" + executor.threadCounter.getAndIncrement());
        // Remembered so that ConsentExecutor.execute() can run tasks inline on its own worker.
        executor.workerThread = new WeakReference<>(thread);
        return thread;
    }
}
