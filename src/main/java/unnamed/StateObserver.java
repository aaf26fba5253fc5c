/*
 * Callbacks for state changes and resets; both default to no-ops.
 */
package unnamed;

public interface StateObserver {
    default void onStateChanged(boolean availableAccountsChanged) {}

    default void onReset() {}
}
