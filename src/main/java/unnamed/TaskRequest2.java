package unnamed;

/** Runs the holder when the token's task completes. */
public final class TaskRequest2 implements CompletionListener {
    public ResultCallbackHolder holder;

    @Override
    public final void onComplete(DeferredTask2 task) {
        this.holder.run();
    }
}
