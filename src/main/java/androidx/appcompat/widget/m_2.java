package androidx.appcompat.widget;

import app.container.ConfigStore;
import app.container.Factory;
import tasks.Scheduler;

public final class m_2 implements Factory {
    final Scheduler scheduler;

    public m_2(int kind, Scheduler scheduler) { this.scheduler = scheduler; }

    @Override public ConfigStore get() { return new ConfigStore(scheduler); }
}
