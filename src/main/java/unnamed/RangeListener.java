/*
 * Callbacks that report insertions and removals as a start position plus a count, and moves as an
 * old and a new position.
 */
package unnamed;

public interface RangeListener {
    void onInserted(int firstInsertedPosition, int inserterCount);
    void onRemoved(int firstRemovedPosition, int removerCount);
    void onMoved(int oldPosition, int newPosition);
}
