package unnamed;

/** Lifecycle callbacks for a component with a staged native initialization. */
public interface ActorLifecycleListener {
    void onShow();

    void onHide();

    void onError(Exception error);

    void onDismiss();

    boolean isReady();

    /** Defaults to false. */
    default boolean isSync() {
        return false;
    }

    /** Defaults to finishing the native initialization directly. */
    default void initializeNative() {
        finishNativeInitialization();
    }

    void finishNativeInitialization();

    void onResume();

    void onPause();

    boolean isActive();

    void runOnUiThread(Runnable r);
}
