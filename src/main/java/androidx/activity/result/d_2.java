package androidx.activity.result;

import app.container.ConsentInformation;
import app.container.Provider;

/** Kind 22: an update's parts; 24: the consent record; 25: builds the consent manager. */
public final class d_2 implements Provider {
    public final Object a, b, c;

    public d_2(Object a, Object b, Object c, int kind, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override public ConsentInformation get() {
        return new ConsentInformation((Provider) a, (Provider) b, (Provider) c);
    }
}
