/*
 * When any deferred task completes, sets the owner's completion result to null; the task itself is
 * ignored.
 */
package unnamed;

public final class TaskCompleteListener2 implements CompletionListener {
    public BindRequest owner;

    @Override
    public final void onComplete(DeferredTask2 deferredTask2) {
        this.owner.completion.setResult(null);
    }
}
