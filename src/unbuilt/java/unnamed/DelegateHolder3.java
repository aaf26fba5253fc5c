/*
 * Holds a single mutable reference to a DelegateTarget.
 */
package unnamed;

public final class DelegateHolder3 {
    public DelegateTarget delegate;
}
