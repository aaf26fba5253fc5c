/*
 * Runs one of two deferred actions picked by kind: non-zero updates a HideableViewController with
 * false when its state is inactive, and zero detaches and finishes a PendingOperation.
 */
package unnamed;

public final class DeferredTaskRunnable3 implements Runnable {
    public Object target;
    public final byte kind;

    public DeferredTaskRunnable3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object object = this.target;
        if (this.kind != 0) {
            HideableViewController controller = (HideableViewController) object;
            if (!controller.state.isActive()) {
                controller.update(false);
            }
            return;
        }
        PendingOperation operation = (PendingOperation) object;
        // The callback is cleared first, so finish runs with none attached.
        operation.setCallback(null);
        operation.finish();
    }
}
