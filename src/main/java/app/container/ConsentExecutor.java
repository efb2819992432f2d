/*
 * Runs tasks on one lazily created worker thread, or inline when the caller already is that
 * worker. The constructor's thread factory names each new thread from threadCounter and stores it
 * in workerThread, which execute compares with the calling thread.
 */
package app.container;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {
    public final ThreadPoolExecutor pool;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public WeakReference<Thread> workerThread = new WeakReference(null);

    public ConsentExecutor() {
        ConsentThreadFactory factory = new ConsentThreadFactory(this);
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        ThreadPoolExecutor tpe = 
            new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, workQueue, factory);
        // With core timeout allowed, the lone thread exits after 30 idle seconds; the next task
        // starts a fresh one and replaces workerThread.
        tpe.allowCoreThreadTimeOut(true);
        this.pool = tpe;
    }

    @Override
    public void execute(Runnable action) {
        Thread currentThread = Thread.currentThread();
        Thread expectedThread = this.workerThread.get();
        if (currentThread == expectedThread) {
            action.run();
        } else {
            this.pool.execute(action);
        }
    }
}
