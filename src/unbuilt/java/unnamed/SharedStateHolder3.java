/*
 * A mutable holder for one ViewTreeUpdater reference, shared by everything that holds this object.
 */
package unnamed;

public final class SharedStateHolder3 {
    public ViewTreeUpdater source;
}
