/*
 * Holds two selection entries and a listener table created per instance.
 */
package unnamed;

public final class SelectionState {
    public SelectionEntry first;
    public SelectionEntry second;
    public final KeyedTable listeners = new KeyedTable();
}
