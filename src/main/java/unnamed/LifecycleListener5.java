/*
 * Lifecycle callback interface in which all eleven methods have empty default bodies, so an
 * implementer overrides only the events it needs.
 */
package unnamed;

public interface LifecycleListener5 {
    default void onClose() {
    }

    default void onDestroy() {
    }

    default void onFinish() {
    }

    default void onHide() {
    }

    default void onPause() {
    }

    default void onReset() {
    }

    default void onResume() {
    }

    default void onShow() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onVisibilityChanged(boolean visible) {
    }
}
