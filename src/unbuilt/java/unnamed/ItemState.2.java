/*
 * Mutable record pairing a pending mutation with a position and a handled flag.
 */
package unnamed;

public final class ItemState {
    public PendingMutation mutation;
    public int position;
    public boolean handled;
}
