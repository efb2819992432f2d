/*
 * Accepts a task to run; the implementation picks the thread.
 */
package tasks;

public interface Scheduler {
    void execute(Runnable task);
}
