/*
 * Supplies a new ConfigStore bound to the given scheduler on each get(); the kind argument is not
 * kept.
 */
package androidx.appcompat.widget;

import app.container.ConfigStore;
import app.container.Factory;
import tasks.Scheduler;

public final class ConfigFactory implements Factory {
    final Scheduler scheduler;

    public ConfigFactory(int kind, Scheduler scheduler) { this.scheduler = scheduler; }

    @Override public ConfigStore get() { return new ConfigStore(scheduler); }
}
