/*
 * Completion handler that, when run, tries to wait on the next child after key. If there is no
 * child or the wait is refused, it closes the request's handler list and looks for a child again.
 * Only when that second attempt also fails does it finalize request with payload and run the
 * after-completion step.
 */
package unnamed;

public final class RetryOnFailureTask extends AbstractJobNode {
    public Job3 engine;
    public CompletionState request;
    public CancellableScope key;
    public Object payload;

    @Override
    public final void handleException(Throwable t) {
        Job3 s = this.engine;
        CompletionState request = this.request;
        CancellableScope key = this.key;
        Object payload = this.payload;
        s.getClass();
        CancellableScope child = Job3.nextChild(key);
        // A null child and a refused wait both lead to closing the handler list.
        if (child == null || !s.tryWaitForChild(request, child, payload)) {
            HandlerList task = request.handlers;
            ListMarker task2 = new ListMarker();
            task2.kind = 2;
            task.close(task2, 2);
            // Check once more after the handler list has been closed.
            CancellableScope nextChild = Job3.nextChild(key);
            if (nextChild == null || !s.tryWaitForChild(request, nextChild, payload)) {
                s.afterCompletion(s.finalizeState(request, payload));
            }
        }
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }
}
