package app.container;

/** Builds anew on each get(). */
public interface Factory extends Provider {
}
