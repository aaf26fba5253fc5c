package unnamed;

/**
 * Marker interface adding nothing beyond ReadOnlyIterator3.
 */
public interface TabGroupSyncListener4 extends ReadOnlyIterator3 {
}
