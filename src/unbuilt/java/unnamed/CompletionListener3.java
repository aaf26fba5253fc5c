/*
 * Completion listener that passes each finished task to its owner's handler.
 */
package unnamed;

public final class CompletionListener3 implements CompletionListener {
    public final byte flag;
    public CompletionOwner owner;

    public CompletionListener3(byte b) {
        this.flag = b;
    }

    @Override
    public final void onComplete(DeferredTask2 asyncTask) {
        CompletionOwner completionOwner = this.owner;
        // Both values of flag lead to the same handleResult call on the owner's handler.
        if (this.flag != 0) {
            completionOwner.handler.handleResult(asyncTask);
        } else {
            completionOwner.handler.handleResult(asyncTask);
        }
    }
}
