package unnamed;

public interface LifecycleObserver3 {
    void onCancel();

    void onError();

    void onProgress(int progress, int maxProgress);

    void onStart();

    default void onRange(int i, int i2) {
    }

    default void onStop() {
    }

    default void onFinish() {
    }
}
