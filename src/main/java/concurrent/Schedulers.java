/*
 * The shared scheduler, which hands each task to one ConsentExecutor instance.
 */
package concurrent;

import app.container.ConsentExecutor;
import tasks.Scheduler;

public final class Schedulers {
    public static final Scheduler DEFAULT = new ConsentExecutor()::execute;
}
