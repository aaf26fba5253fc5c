package unnamed;

/** Runs posted tasks in order on the thread its traits choose. */
public interface AccessibilityFlag {
    void postDelayed(Runnable task, long delayMillis);
}
