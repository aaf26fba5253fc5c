/*
 * Mutable holder pairing a primary and a secondary sync state.
 */
package unnamed;

public final class SyncStatePair {

    public SyncPrimaryState primary;

    public SyncSecondaryState secondary;
}
