/*
 * Callbacks for panel show, focus, back and cancel events; each one defaults to doing nothing.
 */
package unnamed;

public interface PanelListener {
    default void onShow() {}
    default void onFocusChanged(boolean focused) {}
    default void onBack() {}
    default void onCancel() {}
}
