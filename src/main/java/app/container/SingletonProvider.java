/*
 * Caches the source's first non-null result under the object's lock; a null result is fetched
 * again on the next get().
 */
package app.container;

public final class SingletonProvider implements Provider {
    final Provider source;
    Object value;

    SingletonProvider(Provider source) { this.source = source; }

    public static Provider of(Provider source) { return new SingletonProvider(source); }

    @Override public synchronized Object get() {
        if (value == null) value = source.get();
        return value;
    }
}
