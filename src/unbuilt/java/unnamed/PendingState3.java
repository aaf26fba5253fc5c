/*
 * A plain holder pairing a PendingValue with a boolean flag; it has no behaviour of its own.
 */
package unnamed;

public final class PendingState3 {
    public PendingValue state;
    public boolean hasPendingChange;
}
