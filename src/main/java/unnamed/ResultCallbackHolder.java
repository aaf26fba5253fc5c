package unnamed;

/** Cancels the bridge's task once the token asks for cancellation. */
public final class ResultCallbackHolder implements Runnable {
    public TaskCompletionBridge bridge;

    @Override
    public final void run() {
        this.bridge.task.trySetCanceled();
    }
}
