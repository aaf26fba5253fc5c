/*
 * Mutable holder for a single tab strip controller reference.
 */
package unnamed;

public final class Holder3 {
    public VerticalTabStripController delegate;
}
