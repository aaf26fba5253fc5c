/*
 * Listener for cancel, error, progress and start events; range, stop and finish default to doing
 * nothing.
 */
package unnamed;

public interface LifecycleObserver3 {
    void onCancel();

    void onError();

    void onProgress(int progress, int maxProgress);

    void onStart();

    default void onRange(int offset, int count) {
    }

    default void onStop() {
    }

    default void onFinish() {
    }
}
