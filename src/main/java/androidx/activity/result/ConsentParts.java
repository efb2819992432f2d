package androidx.activity.result;

import app.container.ConsentInformation;
import app.container.Provider;

/** Kind 22: an update's parts; 24: the consent record; 25: builds the consent manager. */
public final class ConsentParts implements Provider {
    /**
     * kind and flags are not kept; get() casts a, b and c to Provider, so it suits only kind 25.
     */
    public final Object a, b, c;

    public ConsentParts(Object a, Object b, Object c, int kind, int flags) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override public ConsentInformation get() {
        return new ConsentInformation((Provider) a, (Provider) b, (Provider) c);
    }
}
