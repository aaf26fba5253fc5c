/*
 * Default no-op methods let implementers override only the tab events they need.
 */
package unnamed;

public interface TabEventObserver2 {
    default void onEvent(TabModelOrchestrator tabModelOrchestrator) {
    }

    default void onHidden() {
    }

    default void onShown() {
    }
}
