/*
 * Mutable holder for a single ReleaseTracker reference, with no logic of its own.
 */
package unnamed;

public final class CachedStateHolder {
    public ReleaseTracker state;
}
