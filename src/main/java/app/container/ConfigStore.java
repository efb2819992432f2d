package app.container;

import android.os.Handler;
import android.os.Looper;

import tasks.Scheduler;

/** Runs a step on the scheduler, then its sequel on the main thread. */
public final class ConfigStore {
    final Scheduler scheduler;

    public ConfigStore(Scheduler scheduler) { this.scheduler = scheduler; }

    void run(Runnable step, Runnable then) {
        scheduler.execute(() -> {
            step.run();
            // A main-looper Handler makes then run on the UI thread after step, whichever thread
            // ran step.
            new Handler(Looper.getMainLooper()).post(then);
        });
    }
}
