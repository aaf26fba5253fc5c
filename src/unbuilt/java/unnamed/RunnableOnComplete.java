/*
 * Runs the stored PendingAction when a deferred task completes; both mode values end in the same
 * run call.
 */
package unnamed;

public final class RunnableOnComplete implements CompletionListener {
    public PendingAction action;
    public final byte mode;

    public RunnableOnComplete(byte b) {
        this.mode = b;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(DeferredTask2 deferredTask2) {
        if (this.mode != 0) {
            this.action.run();
            return;
        }
        this.action.run();
    }
}
