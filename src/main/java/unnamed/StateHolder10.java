/*
 * Mutable holder for one StateSnapshot reference, with no behaviour of its own.
 */
package unnamed;

public final class StateHolder10 {
    public StateSnapshot state;
}
