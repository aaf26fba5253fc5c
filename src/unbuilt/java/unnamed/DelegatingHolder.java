/*
 * Holds a single public LayoutCallbacks reference as a CompatHelperProvider and has no behavior of
 * its own.
 */
package unnamed;

public final class DelegatingHolder implements CompatHelperProvider {
    public LayoutCallbacks delegate;
}
