/*
 * Reports the peek count, start and end, and receives peek change events. Unless an implementer
 * overrides the defaults, peeking is enabled and the offset is zero.
 */
package unnamed;

public interface PeekListener {
    int getPeekCount();

    int getPeekEnd();

    int getPeekStart();

    default boolean isPeekEnabled() {
        return true;
    }

    default void onPeekHeightChanged(int i) {
    }

    default void onPeekIndexChanged(int i) {
    }

    default void onPeekInsets(StripModel windowInsets) {
    }

    default void onPeekStateChanged(int i, boolean z) {
    }

    default int getPeekOffset() {
        return 0;
    }
}
