/*
 * Supplies an object on demand; callers cast the result themselves.
 */
package app.container;

public interface Provider {
    Object get();
}
