/*
 * Observer callbacks where only onReset and onItemSelected must be implemented; the other five
 * default to doing nothing.
 */
package unnamed;

public interface StateObserver2 {
    void onReset();

    void onItemSelected(int position);

    default void onSuggestionShown(
            String suggestion, int position, boolean isFirst, boolean isAutofill, boolean isTts) {}

    default void onVisibilityChanged(boolean visible) {}

    default void onDismissed() {}

    default void onFocusChanged(boolean focused) {}

    default void onEnabledChanged(boolean enabled) {}
}
